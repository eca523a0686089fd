/*
 * Binding for the row_home_page_horizontal_ads layout, which exposes one RecyclerView and declares
 * no bindable variables. A caller either inflates the layout with an inflate overload or wraps an
 * already-inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which do the work. The concrete
 * subclass passes in the RecyclerView it finds in the inflated tree.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;

public abstract class RowHomePageHorizontalAdsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; it is the only view this binding
   * exposes.
   */
  @NonNull
  public final RecyclerView recyclerViewAds;

  protected RowHomePageHorizontalAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAds = recyclerViewAds;
  }

  @NonNull
  public static RowHomePageHorizontalAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomePageHorizontalAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the returned root gets no layout parameters
   * from a container.
   */
  @Deprecated
  @NonNull
  public static RowHomePageHorizontalAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_page_horizontal_ads, null, false, component);
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static RowHomePageHorizontalAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_page_horizontal_ads, root, attachToRoot, component);
  }

  /**
   * Meant for a view inflated from row_home_page_horizontal_ads; the cast in the component
   * overload relies on that.
   */
  public static RowHomePageHorizontalAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomePageHorizontalAdsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowHomePageHorizontalAdsBinding)bind(component, view, R.layout.row_home_page_horizontal_ads);
  }
}

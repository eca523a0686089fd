/*
 * Binding for the row_home_support layout, which has two bindable variables: a nullable Boolean
 * hasDivider and a HelpMenu item. A caller inflates the layout or wraps an existing view through
 * the overloads. Those without a component argument pass DataBindingUtil's default component to
 * the deprecated ones, which inflate or look up row_home_support. Both setters are abstract and
 * are implemented by the concrete class. The getters return the protected fields as stored.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.models.master.HelpMenu;

public abstract class RowHomeSupportBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it may be null as well as true or false; the concrete binding passes it to
   * the divider unchanged.
   */
  @Bindable
  protected Boolean hasDivider;

  /**
   * Only the item's name is read when the row is bound; null is allowed and leaves the text null.
   */
  @Bindable
  protected HelpMenu item;

  protected RowHomeSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowHomeSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_support, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowHomeSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_support, root, attachToRoot, component);
  }

  public static RowHomeSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_home_support.
    return (RowHomeSupportBinding)bind(component, view, R.layout.row_home_support);
  }

  /**
   * Implemented to store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  public abstract void setItem(@Nullable HelpMenu item);

  @Nullable
  public HelpMenu getItem() {
    return item;
  }
}

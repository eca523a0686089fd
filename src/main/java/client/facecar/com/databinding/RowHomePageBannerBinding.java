/*
 * Declares the typed binding for the banner row. It has no variables, just a public BannerLayout
 * taken from row_home_page_banner for callers to fill. inflate builds a new view tree and bind
 * wraps an existing one; both go through ViewDataBinding with this layout id, so the generated
 * Impl maps the views.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import vn.solbetor.androidx.mobile.screens.widgets.BannerLayout;

/**
 * Typed access to row_home_page_banner: a home block shown as a banner carousel. The layout has no
 * variables.
 */
public abstract class RowHomePageBannerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id view_banner.
   */
  @NonNull
  public final BannerLayout viewBanner;

  protected RowHomePageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerLayout viewBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBanner = viewBanner;
  }

  @NonNull
  public static RowHomePageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomePageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomePageBannerBinding>inflateInternal(inflater, R.layout.row_home_page_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomePageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomePageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row detached, with no parent; the caller attaches the root later.
    return ViewDataBinding.<RowHomePageBannerBinding>inflateInternal(inflater, R.layout.row_home_page_banner, null, false, component);
  }

  public static RowHomePageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomePageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_home_page_banner.
    return (RowHomePageBannerBinding)bind(component, view, R.layout.row_home_page_banner);
  }
}

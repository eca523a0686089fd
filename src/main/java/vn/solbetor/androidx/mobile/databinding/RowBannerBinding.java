/*
 * Base type for the banner row's binding: it keeps the banner's image URL as a @Bindable field,
 * declares the setter the concrete binding implements, and returns the last value set from the
 * getter. Static factories inflate R.layout.row_banner or bind a view inflated from it, using
 * DataBindingUtil's default component when none is given.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.mobile.R;

/**
 * Base type for row_banner: one image loaded from imageUrl.
 */
public abstract class RowBannerBinding extends ViewDataBinding {
  /**
   * Null until setImageUrl is called; the concrete binding still passes it on, so a null URL
   * reaches the image loader.
   */
  @Bindable
  protected String imageUrl;

  protected RowBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the value, raises its dirty bit and requests a rebind, so the
   * image changes on the next rebind and not at once.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, null, false, bindingComponent);
  }

  public static RowBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from row_banner, since ViewDataBinding.bind picks
    // the binding by that layout id.
    return (RowBannerBinding)bind(bindingComponent, view, R.layout.row_banner);
  }
}

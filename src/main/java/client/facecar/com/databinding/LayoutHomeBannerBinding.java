/*
 * Declares the binding for layout_home_banner. It holds one view mapped by id (imgBgBanner), a
 * HomeViewModel variable in mViewModel, and inflate and bind factories for that layout.
 * setViewModel is abstract, so the subclass stores the model and schedules the pass, while
 * getViewModel reads the field back. The short factories supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.vm.HomeViewModel;

/**
 * Typed access to layout_home_banner, the header of the passenger home: background picture, wallet balance
 * and the top-up, transactions, promotions and scan-QR buttons. Variable: viewModel (HomeViewModel).
 */
public abstract class LayoutHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBgBanner;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * imgBgBanner is the only view reference kept here; it is final and set once.
   */
  protected LayoutHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBgBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBgBanner = imgBgBanner;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutHomeBannerBinding>inflateInternal(inflater, R.layout.layout_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutHomeBannerBinding>inflateInternal(inflater, R.layout.layout_home_banner, null, false, component);
  }

  public static LayoutHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_home_banner for the cast to hold.
    return (LayoutHomeBannerBinding)bind(component, view, R.layout.layout_home_banner);
  }
}

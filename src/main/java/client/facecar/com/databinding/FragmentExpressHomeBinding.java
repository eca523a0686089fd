/*
 * Base binding for the express home layout. It holds eight views of fragment_express_home as
 * public final fields, from the banner and service tabs to the drop-off list and address header,
 * plus a bindable ExpressViewModel whose setter is left abstract. The overloads without a
 * component pass DataBindingUtil's default component on. The component-taking forms end in
 * ViewDataBinding.inflateInternal or bind with the fragment_express_home layout id.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import client.facecar.com.R;
import client.facecar.com.ui.MessageView;
import client.facecar.com.vm.ExpressViewModel;

import com.google.android.material.tabs.TabLayout;

import vn.solbetor.androidx.mobile.screens.widgets.BannerLayout;
import vn.solbetor.androidx.mobile.screens.widgets.HeaderAddressView;

public abstract class FragmentExpressHomeBinding extends ViewDataBinding {

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TabLayout deliverServiceTab;

  @NonNull
  public final ViewPager2 deliverViewPager;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final RecyclerView rvDropOffs;

  @NonNull
  public final HeaderAddressView viewAddressHeader;

  @NonNull
  public final LinearLayout viewReceiverAddress;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until a subclass's setViewModel
   * stores a model.
   */
  @Bindable
  protected ExpressViewModel viewModel;

  /**
   * The view arguments are stored in the order given, and _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected FragmentExpressHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout bannerLayout, Button buttonConfirm, TabLayout deliverServiceTab,
      ViewPager2 deliverViewPager, MessageView messageView, RecyclerView rvDropOffs,
      HeaderAddressView viewAddressHeader, LinearLayout viewReceiverAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.buttonConfirm = buttonConfirm;
    this.deliverServiceTab = deliverServiceTab;
    this.deliverViewPager = deliverViewPager;
    this.messageView = messageView;
    this.rvDropOffs = rvDropOffs;
    this.viewAddressHeader = viewAddressHeader;
    this.viewReceiverAddress = viewReceiverAddress;
  }

  /**
   * Abstract: this class itself offers no way to set viewModel.
   */
  public abstract void setViewModel(@Nullable ExpressViewModel viewModel);

  @Nullable
  public ExpressViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentExpressHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpressHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpressHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_express_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExpressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_express_home, null, false, component);
  }

  @Deprecated
  public static FragmentExpressHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_express_home tree, since the lookup uses that
    // layout id.
    return (FragmentExpressHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_express_home);
  }
}

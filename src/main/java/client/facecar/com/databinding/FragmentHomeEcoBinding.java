/*
 * Declares the typed view references and the HomeViewModel slot for the eco home layout, and
 * provides factory methods that inflate or bind R.layout.fragment_home_eco. Each factory overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. The constructor also links the included
 * banner binding to this one so the two are rebound together.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.vm.HomeViewModel;

import vn.solbetor.androidx.mobile.screens.widgets.CategoryLoadingView;

public abstract class FragmentHomeEcoBinding extends ViewDataBinding {
  @NonNull
  public final CategoryLoadingView holderContainer;

  @NonNull
  public final LayoutHomeBannerBinding homeBanner;

  @NonNull
  public final AppCompatImageView imgBannerFooter;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever the subclass's setViewModel last stored. It is null until then, so readers must
   * check it before use.
   */
  @Bindable
  protected HomeViewModel viewModel;

  protected FragmentHomeEcoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryLoadingView holderContainer, LayoutHomeBannerBinding homeBanner,
      AppCompatImageView imgBannerFooter, NestedScrollView nestScrollView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderContainer = holderContainer;
    this.homeBanner = homeBanner;
    // Marks the included banner binding as contained by this one, so the banner's rebind requests
    // are routed through this binding.
    setContainedBinding(this.homeBanner);
    this.imgBannerFooter = imgBannerFooter;
    this.nestScrollView = nestScrollView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHomeEcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is false, root only supplies layout
    // params and the inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeEcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeEcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentHomeEcoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_eco, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentHomeEcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is added to no container
    // and gets no layout params from one.
    return ((FragmentHomeEcoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_eco, null, false, component));
  }

  public static FragmentHomeEcoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeEcoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of fragment_home_eco.
    return ((FragmentHomeEcoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_eco));
  }
}

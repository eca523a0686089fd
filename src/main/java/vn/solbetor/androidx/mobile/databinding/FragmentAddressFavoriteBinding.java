/*
 * Holds typed references to the list, toolbar and loading views of the fragment_address_favorite
 * layout and one nullable FavoriteViewModel variable. The subclass reads that variable to attach a
 * swipe-to-refresh listener. Each inflate and bind overload reaches ViewDataBinding with this
 * layout's id, and those without a component argument use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.screens.widgets.LoadingViewOfList;
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

public abstract class FragmentAddressFavoriteBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final CoreToolBar toolbar;

  @NonNull
  public final LoadingViewOfList viewLoading;

  /**
   * Null until setViewModel is called; getViewModel returns this field.
   */
  @Nullable
  @Bindable
  protected FavoriteViewModel mViewModel;

  /**
   * The subclass must pass its mapped views in this parameter order.
   */
  protected FragmentAddressFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFavorite, CoreToolBar toolbar,
      LoadingViewOfList viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavorite = rvFavorite;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  /**
   * Implemented by the subclass so that a new view model also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

  @Nullable
  public FavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddressFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<FragmentAddressFavoriteBinding>inflateInternal(inflater, R.layout.fragment_address_favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<FragmentAddressFavoriteBinding>inflateInternal(inflater, R.layout.fragment_address_favorite, null, false, component);
  }

  public static FragmentAddressFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_address_favorite.
    return (FragmentAddressFavoriteBinding)bind(component, view, R.layout.fragment_address_favorite);
  }
}

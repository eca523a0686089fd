/*
 * Holds typed references to the views of the fragment_address_book_mark layout and one nullable
 * Boolean variable, isTaxi, which the subclass uses to show or hide two of those views. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those deprecated overloads are the only ones that call into
 * ViewDataBinding with this layout's id. The view fields are final and set once, in the
 * constructor, from views the subclass maps out of the inflated tree.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.screens.widgets.HeaderPickAddressView;
import vn.solbetor.androidx.mobile.screens.widgets.LoadingViewOfList;

public abstract class FragmentAddressBookMarkBinding extends ViewDataBinding {

  @NonNull
  public final HeaderPickAddressView header;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFavoritePlace;

  @NonNull
  public final RecyclerView rvPlaceHistories;

  @NonNull
  public final LinearLayout viewNoDestination;

  @NonNull
  public final LinearLayout viewRealityTrip;

  @NonNull
  public final LoadingViewOfList viewSectionAddressLoader;

  /**
   * Null means the variable was never set, and the subclass passes it on unchanged.
   */
  @Nullable
  @Bindable
  protected Boolean mIsTaxi;

  /**
   * The view parameters follow the field order, and the subclass must pass its mapped views in
   * that same order.
   */
  protected FragmentAddressBookMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderPickAddressView header, AppCompatImageView imgEmpty,
      ContentLoadingProgressBar progressBar, RecyclerView rvFavoritePlace,
      RecyclerView rvPlaceHistories, LinearLayout viewNoDestination, LinearLayout viewRealityTrip,
      LoadingViewOfList viewSectionAddressLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgEmpty = imgEmpty;
    this.progressBar = progressBar;
    this.rvFavoritePlace = rvFavoritePlace;
    this.rvPlaceHistories = rvPlaceHistories;
    this.viewNoDestination = viewNoDestination;
    this.viewRealityTrip = viewRealityTrip;
    this.viewSectionAddressLoader = viewSectionAddressLoader;
  }

  /**
   * Implemented by the subclass so that a new value also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setIsTaxi(@Nullable Boolean isTaxi);

  @Nullable
  public Boolean getIsTaxi() {
    return mIsTaxi;
  }

  @NonNull
  public static FragmentAddressBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<FragmentAddressBookMarkBinding>inflateInternal(inflater, R.layout.fragment_address_book_mark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<FragmentAddressBookMarkBinding>inflateInternal(inflater, R.layout.fragment_address_book_mark, null, false, component);
  }

  public static FragmentAddressBookMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_address_book_mark.
    return (FragmentAddressBookMarkBinding)bind(component, view, R.layout.fragment_address_book_mark);
  }
}

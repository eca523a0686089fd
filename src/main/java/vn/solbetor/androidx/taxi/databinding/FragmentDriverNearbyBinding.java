/*
 * Gives typed handles to the toolbar, the filter text and the driver list of
 * fragment_driver_nearby. It declares two nullable bindable variables, viewModel and
 * currentDistance. Their setters are abstract, so any storing, flagging or rebinding a set
 * triggers is left to the concrete subclass. The getters here return the fields as they stand,
 * which is null before any set. The inflate and bind overloads without a component fill in the
 * default one and forward to the versions that pass the layout id to the ViewDataBinding helpers.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel;

/**
 * Base type for fragment_driver_nearby: the toolbar, the radius filter text (bound to
 * currentDistance) and the nearby driver list. The subclass reads the two variables directly.
 */
public abstract class FragmentDriverNearbyBinding extends ViewDataBinding {
  @NonNull
  public final CoreToolBar toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final RecyclerView viewDriverList;

  @Bindable
  protected TaxiOperationViewModel viewModel;

  /**
   * A boxed Integer, so null is a possible value distinct from zero, and any code that unboxes it
   * must handle null first.
   */
  @Bindable
  protected Integer currentDistance;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may watch. The
   * views follow the alphabetical order of their field names.
   */
  protected FragmentDriverNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoreToolBar toolbar,
      TextView tvFilter,
      RecyclerView viewDriverList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.viewDriverList = viewDriverList;
  }

  @Nullable
  public TaxiOperationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TaxiOperationViewModel viewModel);

  /**
   * Returns null until setCurrentDistance has been called with a value.
   */
  @Nullable
  public Integer getCurrentDistance() {
    return currentDistance;
  }

  public abstract void setCurrentDistance(@Nullable Integer currentDistance);

  @NonNull
  public static FragmentDriverNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root; when true, the inflated layout is added
    // to root.
    return ViewDataBinding.<FragmentDriverNearbyBinding>inflateInternal(inflater, R.layout.fragment_driver_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root without parent layout parameters and detached.
    return ViewDataBinding.<FragmentDriverNearbyBinding>inflateInternal(inflater, R.layout.fragment_driver_nearby, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_driver_nearby, because the result is
   * cast to this type.
   */
  public static FragmentDriverNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDriverNearbyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_driver_nearby);
  }
}

/*
 * Declares the typed handle for the driver-queue layout: seven public view references and a
 * bindable view model field, plus static factories that inflate or attach the layout. Every
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the variant that takes one. That variant calls ViewDataBinding with
 * R.layout.fragment_driver_queue. Subclasses supply setViewModel, while callers read views such as
 * viewDriverList directly.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.shared.screens.widgets.EmptyView;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel;

public abstract class FragmentDriverQueueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptAll;

  @NonNull
  public final CoreToolBar coreToolbar;

  @NonNull
  public final MaterialButton denyAll;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EmptyView viewDriverEmpty;

  @NonNull
  public final RecyclerView viewDriverList;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until that happens.
   */
  @Bindable
  protected TaxiOperationViewModel viewModel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array and are stored once,
   * so these final fields never change for the binding's lifetime.
   */
  protected FragmentDriverQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptAll, CoreToolBar coreToolbar, MaterialButton denyAll, TabLayout tabs,
      Toolbar toolbar, EmptyView viewDriverEmpty, RecyclerView viewDriverList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAll = acceptAll;
    this.coreToolbar = coreToolbar;
    this.denyAll = denyAll;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewDriverEmpty = viewDriverEmpty;
    this.viewDriverList = viewDriverList;
  }

  public abstract void setViewModel(@Nullable TaxiOperationViewModel viewModel);

  @Nullable
  public TaxiOperationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDriverQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriverQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_queue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDriverQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_queue, null, false, component);
  }

  public static FragmentDriverQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_driver_queue layout; ViewDataBinding.bind
    // selects the binding class from that layout id.
    return (FragmentDriverQueueBinding)ViewDataBinding.bind(component, view, R.layout.fragment_driver_queue);
  }
}

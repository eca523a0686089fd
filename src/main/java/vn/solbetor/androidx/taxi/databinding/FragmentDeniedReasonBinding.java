/*
 * Gives typed handles to the six views of fragment_denied_reason and holds one variable, a
 * TaxiOperationViewModel. The concrete subclass finds every view by id through mapBindings and
 * hands them to the protected constructor in alphabetical order. Its setViewModel only stores the
 * value, since no layout expression reads it, and each rebind just clears the dirty flags.
 * getViewModel therefore returns whatever was last set, or null before any call. The inflate and
 * bind overloads without a component use the default component and forward to their
 * component-taking versions.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel;

/**
 * Base type for fragment_denied_reason: the reason list, the free-text reason with its label, and
 * the cancel and confirm buttons.
 */
public abstract class FragmentDeniedReasonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final AppCompatEditText edtReason;

  @NonNull
  public final TextView lblDeniedReason;

  @NonNull
  public final CoreToolBar toolbar;

  @NonNull
  public final RecyclerView viewReason;

  /**
   * Set either through setViewModel or through setVariable with BR.viewModel; in the concrete
   * subclass neither path raises a dirty flag or requests a rebind.
   */
  @Bindable
  protected TaxiOperationViewModel mViewModel;

  /**
   * The views arrive already cast from the slots mapBindings filled. For example, cancel comes
   * from slot 5, confirm from slot 6 and toolbar from slot 1, matching the id map of the concrete
   * subclass.
   */
  protected FragmentDeniedReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancel,
      MaterialButton confirm,
      AppCompatEditText edtReason,
      TextView lblDeniedReason,
      CoreToolBar toolbar,
      RecyclerView viewReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.edtReason = edtReason;
    this.lblDeniedReason = lblDeniedReason;
    this.toolbar = toolbar;
    this.viewReason = viewReason;
  }

  /**
   * Returns null until a view model is set, and again after null is set.
   */
  @Nullable
  public TaxiOperationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TaxiOperationViewModel viewModel);

  @NonNull
  public static FragmentDeniedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeniedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with a null root,
    // attachToRoot is ignored.
    return ViewDataBinding.<FragmentDeniedReasonBinding>inflateInternal(inflater, R.layout.fragment_denied_reason, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeniedReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeniedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentDeniedReasonBinding>inflateInternal(inflater, R.layout.fragment_denied_reason, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_denied_reason, because the result is
   * cast to this type.
   */
  public static FragmentDeniedReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeniedReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeniedReasonBinding)ViewDataBinding.bind(component, view, R.layout.fragment_denied_reason);
  }
}

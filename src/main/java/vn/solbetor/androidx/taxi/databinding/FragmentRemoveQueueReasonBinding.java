/*
 * Gives typed handles to the views of fragment_remove_queue_reason and carries one bindable
 * Boolean, isEnable, that drives the confirm button. In the concrete subclass, setIsEnable stores
 * the value, raises dirty flag 0x1, notifies BR.isEnable listeners and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. If bit 0x1 or the full-rebind
 * bit 0x2 is set, it calls btnConfirm.setEnabled with the value unboxed, where null counts as
 * false.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.taxi.R;

/**
 * Base type for fragment_remove_queue_reason: the reason list, the free-text field shown for the
 * other reason, and the confirm button, whose enabled state is bound to isEnable.
 */
public abstract class FragmentRemoveQueueReasonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText edtOtherReason;

  @NonNull
  public final RecyclerView recyclerViewRemoveReason;

  @NonNull
  public final LinearLayout viewOtherReason;

  /**
   * Boxed so it can be null, and null leaves btnConfirm disabled just like false. For example,
   * setIsEnable(null) raises flag 0x1, and the next rebind computes safeUnbox(null) as false.
   */
  @Bindable
  protected Boolean isEnable;

  /**
   * btnConfirm comes from slot 1, filled by its binding tag because it is absent from the id map;
   * the other three views come from id slots 2 to 4.
   */
  protected FragmentRemoveQueueReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm,
      EditText edtOtherReason,
      RecyclerView recyclerViewRemoveReason,
      LinearLayout viewOtherReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtOtherReason = edtOtherReason;
    this.recyclerViewRemoveReason = recyclerViewRemoveReason;
    this.viewOtherReason = viewOtherReason;
  }

  /**
   * Reads the field directly, so it shows the last set value even before a pending rebind has
   * applied it to the button.
   */
  @Nullable
  public Boolean getIsEnable() {
    return isEnable;
  }

  /**
   * Use this setter rather than the field, since only the setter raises the dirty flag and
   * requests the rebind that updates btnConfirm.
   */
  public abstract void setIsEnable(@Nullable Boolean isEnable);

  @NonNull
  public static FragmentRemoveQueueReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveQueueReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveQueueReasonBinding>inflateInternal(inflater, R.layout.fragment_remove_queue_reason, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoveQueueReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveQueueReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root without parent layout parameters and detached until
    // added.
    return ViewDataBinding.<FragmentRemoveQueueReasonBinding>inflateInternal(inflater, R.layout.fragment_remove_queue_reason, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_remove_queue_reason, because the result is
   * cast to this type.
   */
  public static FragmentRemoveQueueReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoveQueueReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRemoveQueueReasonBinding)ViewDataBinding.bind(component, view, R.layout.fragment_remove_queue_reason);
  }
}

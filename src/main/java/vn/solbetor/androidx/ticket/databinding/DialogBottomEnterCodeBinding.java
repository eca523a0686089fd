/*
 * Abstract binding for the dialog_bottom_enter_code layout that exposes its dismiss image, submit
 * button and code input as final fields. It declares no variables, so callers read and wire up
 * these views directly. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_bottom_enter_code. The overloads add
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;

public abstract class DialogBottomEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonDismiss;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final AppCompatEditText inputCode;

  /**
   * The views arrive already cast from the mapped bindings array and are stored unchanged.
   */
  protected DialogBottomEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonDismiss, Button buttonSubmit, AppCompatEditText inputCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDismiss = buttonDismiss;
    this.buttonSubmit = buttonSubmit;
    this.inputCode = inputCode;
  }

  @NonNull
  public static DialogBottomEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the layout params fit that parent but the
    // caller still has to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_enter_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller attaches the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_enter_code, null, false, component);
  }

  public static DialogBottomEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the layout passed here.
    return (DialogBottomEnterCodeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bottom_enter_code);
  }
}

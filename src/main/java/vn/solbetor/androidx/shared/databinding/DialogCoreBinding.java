/*
 * Exposes the close image, main image, cancel text and ok text of the dialog_core layout, together
 * with a bindable LiveData of CoreDialogBundle that drives what the dialog shows. The setter is
 * abstract, so a subclass decides how the LiveData is observed and turned into view updates. The
 * getter returns the field that the setter assigns. Instances come from the inflate and bind
 * overloads. These chain to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * dialog_core layout id and the default component when none is given.
 */
package vn.solbetor.androidx.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import vn.solbetor.androidx.shared.R;
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle;

public abstract class DialogCoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textOk;

  @Bindable
  protected LiveData<CoreDialogBundle> bundle;

  /**
   * The four views are passed in field order, and the local field count tells ViewDataBinding how
   * many observed fields to reserve.
   */
  protected DialogCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose, AppCompatImageView imageView, TextView textCancel,
      TextView textOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageView = imageView;
    this.textCancel = textCancel;
    this.textOk = textOk;
  }

  /**
   * Implementations must assign the field, or getBundle will not reflect the new value.
   */
  public abstract void setBundle(@Nullable LiveData<CoreDialogBundle> bundle);

  @Nullable
  public LiveData<CoreDialogBundle> getBundle() {
    return bundle;
  }

  @NonNull
  public static DialogCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoreBinding>inflateInternal(inflater, R.layout.dialog_core, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached root, as a dialog needs before the caller
    // installs it.
    return ViewDataBinding.<DialogCoreBinding>inflateInternal(inflater, R.layout.dialog_core, null, false, component);
  }

  public static DialogCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_core.
    return (DialogCoreBinding)bind(component, view, R.layout.dialog_core);
  }
}

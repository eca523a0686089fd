/*
 * Typed view holder for the driver-finding bottom sheet layout: it exposes the clear icon and the
 * text input, keeps the bindable DataHolder variable, and offers static inflate and bind entry
 * points. Every inflate overload ends in inflateInternal with the same layout id, and the one- and
 * three-argument forms only add the default binding component. Writing values into the views and
 * handling clicks happen in the concrete subclass.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.screens.dialogs.DriverFindingBottomSheet;

public abstract class DialogBottomDriverFindingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatEditText inputContent;

  /**
   * Read by the subclass on every rebind, click and text edit; while it is null, clicks and edits
   * are ignored.
   */
  @Bindable
  protected DriverFindingBottomSheet.DataHolder data;

  protected DialogBottomDriverFindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clear, AppCompatEditText inputContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.inputContent = inputContent;
  }

  /**
   * The implementation stores the holder, marks it dirty and requests a rebind so that the views
   * refresh.
   */
  public abstract void setData(@Nullable DriverFindingBottomSheet.DataHolder data);

  @Nullable
  public DriverFindingBottomSheet.DataHolder getData() {
    return data;
  }

  @NonNull
  public static DialogBottomDriverFindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomDriverFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomDriverFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogBottomDriverFindingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_driver_finding, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogBottomDriverFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogBottomDriverFindingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_driver_finding, null, false, bindingComponent);
  }

  /**
   * Attaches to a view that is already inflated; it expects that view to come from this layout,
   * since the result is cast to this type.
   */
  public static DialogBottomDriverFindingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomDriverFindingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogBottomDriverFindingBinding)bind(bindingComponent, view, R.layout.dialog_bottom_driver_finding);
  }
}

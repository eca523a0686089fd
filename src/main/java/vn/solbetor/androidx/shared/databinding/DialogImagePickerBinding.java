/*
 * Exposes the camera row, gallery row and cancel text of the dialog_image_picker layout, along
 * with a bindable LiveData of Boolean named useGallery. The setter is abstract, so the subclass
 * decides how the value is observed and applied, and the getter returns whatever the setter
 * stored. The inflate and bind overloads chain to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the dialog_image_picker layout id. DataBindingUtil's default component
 * is used when the caller gives none.
 */
package vn.solbetor.androidx.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import vn.solbetor.androidx.shared.R;

public abstract class DialogImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pickFromCamera;

  @NonNull
  public final LinearLayout pickFromGallery;

  @NonNull
  public final TextView textCancel;

  @Bindable
  protected LiveData<Boolean> useGallery;

  /**
   * The camera row, gallery row and cancel text must be passed in this order, matching the fields
   * they fill.
   */
  protected DialogImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pickFromCamera, LinearLayout pickFromGallery, TextView textCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickFromCamera = pickFromCamera;
    this.pickFromGallery = pickFromGallery;
    this.textCancel = textCancel;
  }

  /**
   * Implementations must assign useGallery so that getUseGallery returns the value just set.
   */
  public abstract void setUseGallery(@Nullable LiveData<Boolean> useGallery);

  @Nullable
  public LiveData<Boolean> getUseGallery() {
    return useGallery;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, giving a detached root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImagePickerBinding>inflateInternal(inflater, R.layout.dialog_image_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false flag leave attaching the returned root to the caller.
    return ViewDataBinding.<DialogImagePickerBinding>inflateInternal(inflater, R.layout.dialog_image_picker, null, false, component);
  }

  public static DialogImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_image_picker, because the layout id
    // selects the binding class created.
    return (DialogImagePickerBinding)bind(component, view, R.layout.dialog_image_picker);
  }
}

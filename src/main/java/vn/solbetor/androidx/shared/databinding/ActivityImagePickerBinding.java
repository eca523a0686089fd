/*
 * Gives typed access to the button and image view of the activity_image_picker layout, and creates
 * instances either by inflating that layout or by binding a root view that already exists. Every
 * static factory ends in one of two ViewDataBinding calls. The inflate overloads reach
 * inflateInternal with the layout id, and the bind overloads reach ViewDataBinding.bind. When the
 * caller passes no component, DataBindingUtil's default component is filled in. A concrete
 * subclass finds the views and hands them to the protected constructor.
 */
package vn.solbetor.androidx.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.R;

public abstract class ActivityImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChoose;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Subclasses call this with views already located in the inflated tree, and the count of
   * observed local fields goes straight to ViewDataBinding.
   */
  protected ActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChoose, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.imageView = imageView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so the layout is inflated with no parent and is
    // not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePickerBinding>inflateInternal(inflater, R.layout.activity_image_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, ready to be added
    // by the caller.
    return ViewDataBinding.<ActivityImagePickerBinding>inflateInternal(inflater, R.layout.activity_image_picker, null, false, component);
  }

  public static ActivityImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_image_picker, because the layout
    // id selects the binding class created.
    return (ActivityImagePickerBinding)bind(component, view, R.layout.activity_image_picker);
  }
}

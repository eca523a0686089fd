/*
 * Abstract binding for the row_image layout, whose only view is a PhotoView exposed as imageView.
 * The inflate and bind overloads all call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.row_image. When no component is given, they fill in DataBindingUtil's default
 * component.
 */
package vn.solbetor.androidx.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.R;
import vn.solbetor.androidx.shared.libs.photoview.PhotoView;

public abstract class RowImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imageView;

  protected RowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static RowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_image, null, false, component);
  }

  @NonNull
  public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets the row take that parent's layout params, and attachToRoot decides
    // whether it is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_image, root, attachToRoot, component);
  }

  @Deprecated
  public static RowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from row_image.
    return (RowImageBinding)ViewDataBinding.bind(component, view, R.layout.row_image);
  }

  /**
   * Default-component shortcut for callers that have no component of their own.
   */
  public static RowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

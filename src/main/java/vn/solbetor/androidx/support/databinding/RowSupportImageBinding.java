/*
 * Declares the image row binding. It exposes three image views from row_support_image: imageView,
 * imgAddImage and imgClear. It also holds two nullable variables, an image URL and an allow-add
 * flag, whose setters a subclass implements. The views arrive in the constructor already found, so
 * the public fields are final and non-null. Every inflate and bind overload resolves through the
 * data binding component with R.layout.row_support_image.
 */
package vn.solbetor.androidx.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.support.R;

public abstract class RowSupportImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imgAddImage;

  /**
   * imgClear carries no bound value; the subclass reaches it by its id.
   */
  @NonNull
  public final AppCompatImageView imgClear;

  @Bindable
  protected String imageUrl;

  /**
   * Nullable; how a null value is read is left to the subclass.
   */
  @Bindable
  protected Boolean isAllowAdd;

  protected RowSupportImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView imgAddImage, AppCompatImageView imgClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgAddImage = imgAddImage;
    this.imgClear = imgClear;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  public abstract void setIsAllowAdd(@Nullable Boolean isAllowAdd);

  @Nullable
  public Boolean getIsAllowAdd() {
    return isAllowAdd;
  }

  @NonNull
  public static RowSupportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the row to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSupportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSupportImageBinding>inflateInternal(inflater, R.layout.row_support_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSupportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a parent are applied.
    return ViewDataBinding.<RowSupportImageBinding>inflateInternal(inflater, R.layout.row_support_image, null, false, component);
  }

  public static RowSupportImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSupportImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_support_image layout.
    return (RowSupportImageBinding)bind(component, view, R.layout.row_support_image);
  }
}

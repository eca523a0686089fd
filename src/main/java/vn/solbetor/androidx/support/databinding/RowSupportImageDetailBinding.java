/*
 * Declares the binding for row_support_image_detail. That layout has a single image view, exposed
 * as imgImage, and one variable, a nullable image URL set through an abstract setter. The
 * overloads that take a component do the work, and the others supply the default component.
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

public abstract class RowSupportImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgImage;

  @Bindable
  protected String imageUrl;

  protected RowSupportImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Received already found, so the field is final and non-null.
    this.imgImage = imgImage;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public static RowSupportImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSupportImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSupportImageDetailBinding>inflateInternal(inflater, R.layout.row_support_image_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSupportImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a parent are applied.
    return ViewDataBinding.<RowSupportImageDetailBinding>inflateInternal(inflater, R.layout.row_support_image_detail, null, false, component);
  }

  public static RowSupportImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSupportImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_support_image_detail layout.
    return (RowSupportImageDetailBinding)bind(component, view, R.layout.row_support_image_detail);
  }
}

/*
 * Base type for the bookmark row's binding: it exposes the row's MaterialButton so an adapter can
 * set it up directly. Static factories inflate R.layout.row_book_mark, with or without a parent,
 * or bind a view inflated from it; the short forms fill in DataBindingUtil's default component.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.mobile.R;

/**
 * Base type for row_book_mark: one button whose text, icon and tint the adapter sets from the
 * place. The layout declares no variables.
 */
public abstract class RowBookMarkBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the bindings array index that the concrete binding assigns
   * to R.id.button.
   */
  @NonNull
  public final MaterialButton button;

  protected RowBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static RowBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBookMarkBinding>inflateInternal(inflater, R.layout.row_book_mark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no parent layout parameters until it is added somewhere.
    return ViewDataBinding.<RowBookMarkBinding>inflateInternal(inflater, R.layout.row_book_mark, null, false, component);
  }

  public static RowBookMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_book_mark, since ViewDataBinding.bind picks
    // the binding by that layout id.
    return (RowBookMarkBinding)bind(component, view, R.layout.row_book_mark);
  }
}

/*
 * Declares the bindable state and the entry points for the support comment row layout. It holds
 * three nullable variables: a divider flag, a visibility flag and a SupportMessage. Each can be
 * read through a plain getter but written only through an abstract setter that a subclass
 * implements. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.row_support_comment. The data binding component therefore decides which
 * concrete binding class the caller receives.
 */
package vn.solbetor.androidx.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.support.R;
import vn.solbetor.androidx.support.data.model.SupportMessage;

public abstract class RowSupportCommentBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store the value before marking its dirty bit; null is
   * accepted and passed on unchanged.
   */
  @Bindable
  protected Boolean hasDivider;

  @Bindable
  protected Boolean isVisible;

  @Bindable
  protected SupportMessage item;

  protected RowSupportCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return isVisible;
  }

  public abstract void setItem(@Nullable SupportMessage item);

  @Nullable
  public SupportMessage getItem() {
    return item;
  }

  @NonNull
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated row to root at once, so pass
    // false when the parent attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSupportCommentBinding>inflateInternal(inflater, R.layout.row_support_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSupportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no layout params from a parent are applied at
    // inflation.
    return ViewDataBinding.<RowSupportCommentBinding>inflateInternal(inflater, R.layout.row_support_comment, null, false, component);
  }

  public static RowSupportCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSupportCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_support_comment layout.
    return (RowSupportCommentBinding)bind(component, view, R.layout.row_support_comment);
  }
}

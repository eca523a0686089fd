/*
 * Declares the support message row binding. It exposes two RecyclerViews from row_support_message,
 * recyclerView and recyclerViewImages, as final fields. It also holds five nullable variables: a
 * divider flag, a visibility flag, a SupportMessage, a line limit and a single-line flag. Each
 * variable has a plain getter and an abstract setter, so the subclass decides how a change reaches
 * the views. The inflate and bind overloads resolve through the data binding component with
 * R.layout.row_support_message.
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
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.support.R;
import vn.solbetor.androidx.support.data.model.SupportMessage;

public abstract class RowSupportMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @Bindable
  protected Boolean hasDivider;

  @Bindable
  protected Boolean isVisible;

  @Bindable
  protected SupportMessage item;

  /**
   * An Integer rather than an int, so it can stay null until a value is set.
   */
  @Bindable
  protected Integer maxLine;

  /**
   * A nullable Boolean, like the other flags; null is passed on as is.
   */
  @Bindable
  protected Boolean singleLine;

  /**
   * The RecyclerViews arrive already found, and localFieldCount goes straight to ViewDataBinding.
   */
  protected RowSupportMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewImages = recyclerViewImages;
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

  public abstract void setMaxLine(@Nullable Integer maxLine);

  @Nullable
  public Integer getMaxLine() {
    return maxLine;
  }

  public abstract void setSingleLine(@Nullable Boolean singleLine);

  @Nullable
  public Boolean getSingleLine() {
    return singleLine;
  }

  @NonNull
  public static RowSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; pass false when the parent attaches it
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSupportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSupportMessageBinding>inflateInternal(inflater, R.layout.row_support_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a parent are applied.
    return ViewDataBinding.<RowSupportMessageBinding>inflateInternal(inflater, R.layout.row_support_message, null, false, component);
  }

  public static RowSupportMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSupportMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_support_message layout.
    return (RowSupportMessageBinding)bind(component, view, R.layout.row_support_message);
  }
}

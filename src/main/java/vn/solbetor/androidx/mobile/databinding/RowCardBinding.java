/*
 * Exposes the row_card layout as a typed binding. It offers two views that callers can reach
 * directly, three bindable variables (a divider flag, a Card and a check state), and static
 * factories that either inflate the layout or attach to a view that is already inflated. Each
 * factory ends in inflateInternal or ViewDataBinding.bind with R.layout.row_card. The caller gets
 * a concrete subclass, which implements the abstract setters and stores the values that the
 * getters here read back.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.data.models.wallet.Card;
import vn.solbetor.androidx.mobile.R;

public abstract class RowCardBinding extends ViewDataBinding {
  /**
   * Check-mark image; the subclass redraws it whenever the check variable changes.
   */
  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * Container view that the subclass finds by its id rather than by a binding slot.
   */
  @NonNull
  public final LinearLayout viewItem;

  /**
   * The bindable fields are written only by the subclass setters; each getter returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected Boolean hasDivider;

  @Bindable
  protected Card item;

  @Bindable
  protected Boolean check;

  protected RowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCheck, LinearLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.viewItem = viewItem;
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  public abstract void setItem(@Nullable Card item);

  @Nullable
  public Card getItem() {
    return item;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return check;
  }

  /**
   * These short overloads supply DataBindingUtil.getDefaultComponent(), so callers need no binding
   * component, and then defer to the deprecated overloads below.
   */
  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<RowCardBinding>inflateInternal(inflater, R.layout.row_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RowCardBinding>inflateInternal(inflater, R.layout.row_card, null, false, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static RowCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (RowCardBinding)bind(component, view, R.layout.row_card);
  }
}

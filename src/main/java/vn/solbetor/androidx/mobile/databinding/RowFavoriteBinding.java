/*
 * Exposes the row_favorite layout as a typed binding with three views (an icon, a content area and
 * an edit area), two bindable variables (a divider flag and a FavoritePlace item), and static
 * factories. The factories either inflate the layout or bind a view that is already inflated. The
 * short overloads add the default binding component and defer to the deprecated ones, which hand
 * R.layout.row_favorite to the library. The abstract setters leave the value handling to a
 * concrete subclass.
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

import vn.solbetor.androidx.data.models.location.FavoritePlace;
import vn.solbetor.androidx.mobile.R;

public abstract class RowFavoriteBinding extends ViewDataBinding {
  /**
   * Icon view; the subclass finds it by id and binds no variable to it.
   */
  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * Content area, found by id; callers can reach it directly, for example to attach listeners.
   */
  @NonNull
  public final LinearLayout viewContent;

  /**
   * Edit area, found by id like the other two views.
   */
  @NonNull
  public final LinearLayout viewEdit;

  /**
   * Written by the subclass setters; the getters return the last value set, or null before any
   * set.
   */
  @Bindable
  protected Boolean hasDivider;

  @Bindable
  protected FavoritePlace item;

  protected RowFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, LinearLayout viewContent, LinearLayout viewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.viewContent = viewContent;
    this.viewEdit = viewEdit;
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  public abstract void setItem(@Nullable FavoritePlace item);

  @Nullable
  public FavoritePlace getItem() {
    return item;
  }

  @NonNull
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<RowFavoriteBinding>inflateInternal(inflater, R.layout.row_favorite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<RowFavoriteBinding>inflateInternal(inflater, R.layout.row_favorite, null, false, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static RowFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (RowFavoriteBinding)bind(component, view, R.layout.row_favorite);
  }
}

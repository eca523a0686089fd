/*
 * Exposes the row_favorite_header layout as a typed binding that has no views and one bindable
 * FavoritePlace item. Static factories inflate the layout or bind a view that is already inflated.
 * The short overloads add the default binding component and defer to the deprecated ones, which
 * hand R.layout.row_favorite_header to the library. setItem is abstract, so a concrete subclass
 * decides how the item reaches the views.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.data.models.location.FavoritePlace;
import vn.solbetor.androidx.mobile.R;

public abstract class RowFavoriteHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; getItem returns it, or null before any set.
   */
  @Bindable
  protected FavoritePlace item;

  /**
   * Passes no views to the base class; only the base binding state is set up.
   */
  protected RowFavoriteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FavoritePlace item);

  @Nullable
  public FavoritePlace getItem() {
    return item;
  }

  @NonNull
  public static RowFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowFavoriteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RowFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; root may be null only when attachToRoot
    // is false.
    return ViewDataBinding.<RowFavoriteHeaderBinding>inflateInternal(inflater, R.layout.row_favorite_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RowFavoriteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<RowFavoriteHeaderBinding>inflateInternal(inflater, R.layout.row_favorite_header, null, false, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static RowFavoriteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (RowFavoriteHeaderBinding)bind(component, view, R.layout.row_favorite_header);
  }
}

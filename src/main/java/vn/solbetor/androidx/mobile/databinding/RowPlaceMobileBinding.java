/*
 * Declares the binding of layout row_place_mobile: two public views (tvCount and tvDistance), four
 * bindable variables with plain getters, and static factories. Each inflate overload ends in
 * inflateInternal with R.layout.row_place_mobile, and each bind overload ends in the
 * three-argument bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so storing a value and
 * refreshing the views is up to the subclass.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;

import vn.solbetor.androidx.data.models.location.Place;
import vn.solbetor.androidx.mobile.R;

public abstract class RowPlaceMobileBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; these two are the only views of the row that callers can
   * reach.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvDistance;

  /**
   * The getters return these fields as stored, so null means the variable was never set or was set
   * to null.
   */
  @Bindable
  protected LatLng currentLatLng;

  @Bindable
  protected Place item;

  @Bindable
  protected Boolean hasDivider;

  @Bindable
  protected Boolean highlight;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected RowPlaceMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, AppCompatTextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
  }

  public abstract void setCurrentLatLng(@Nullable LatLng currentLatLng);

  public abstract void setItem(@Nullable Place item);

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  public abstract void setHighlight(@Nullable Boolean highlight);

  @Nullable
  public LatLng getCurrentLatLng() {
    return currentLatLng;
  }

  @Nullable
  public Place getItem() {
    return item;
  }

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  @Nullable
  public Boolean getHighlight() {
    return highlight;
  }

  @NonNull
  public static RowPlaceMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPlaceMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The row is inflated into root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<RowPlaceMobileBinding>inflateInternal(inflater, R.layout.row_place_mobile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RowPlaceMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the row detached.
    return ViewDataBinding.<RowPlaceMobileBinding>inflateInternal(inflater, R.layout.row_place_mobile, null, false, bindingComponent);
  }

  public static RowPlaceMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlaceMobileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (RowPlaceMobileBinding)bind(bindingComponent, view, R.layout.row_place_mobile);
  }
}

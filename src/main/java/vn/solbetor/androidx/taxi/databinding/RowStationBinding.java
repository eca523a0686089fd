/*
 * Declares the public binding type for the row_station layout. It exposes five views: the
 * selection image, the address, distance and name text views, and the ConstraintLayout container.
 * It holds a Station plus hasDivider and isCurrent flags as bindable variables. The static
 * factories inflate or bind through ViewDataBinding with R.layout.row_station and cast the result.
 * Because the setters are abstract, the object these factories return supplies them.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.Station;

public abstract class RowStationBinding extends ViewDataBinding {
  /**
   * The public view fields are assigned once in the constructor and exposed so callers can reach
   * them without a lookup.
   */
  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationDistance;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * These fields are null until set, and the getters return that raw value. Subclasses read them
   * directly.
   */
  @Bindable
  protected Station station;

  @Bindable
  protected Boolean hasDivider;

  @Bindable
  protected Boolean isCurrent;

  /**
   * Receives the five views already located and passes the local field count straight to
   * ViewDataBinding.
   */
  protected RowStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSelected, TextView tvStationAddress, TextView tvStationDistance,
      TextView tvStationName, ConstraintLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.tvStationAddress = tvStationAddress;
    this.tvStationDistance = tvStationDistance;
    this.tvStationName = tvStationName;
    this.viewContainer = viewContainer;
  }

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  @Nullable
  public Boolean getIsCurrent() {
    return isCurrent;
  }

  @Nullable
  public Station getStation() {
    return station;
  }

  /**
   * Abstract. The concrete class returned by inflate or bind implements these setters.
   */
  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  public abstract void setIsCurrent(@Nullable Boolean isCurrent);

  public abstract void setStation(@Nullable Station station);

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static RowStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on inflateInternal returning the binding class registered for row_station.
   * These deprecated overloads take the component explicitly.
   */
  @Deprecated
  @NonNull
  public static RowStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RowStationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_station, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowStationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_station, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_station layout; the default component is used.
   */
  public static RowStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStationBinding)ViewDataBinding.bind(component, view, R.layout.row_station);
  }
}

/*
 * Declares a binding over R.layout.fragment_address_maps exposing a confirm button, a my-location
 * floating button, a pin image, a MapView and a toolbar, plus two independent nullable variables,
 * a MapsViewModel and an AddressViewModel. Each variable has an abstract setter, which the
 * subclass implements to store it and schedule a rebind, and a getter that returns the stored
 * field. The static inflate and bind overloads resolve R.layout.fragment_address_maps through
 * ViewDataBinding. They fill in DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.vm.AddressViewModel;
import vn.solbetor.androidx.mobile.vm.MapsViewModel;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

public abstract class FragmentAddressMapsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final FloatingActionButton buttonMyLocation;

  @NonNull
  public final AppCompatImageView imagePin;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CoreToolBar toolbar;

  /**
   * In the subclass this is the source of the map style; null is allowed and leaves the style
   * resource id at 0.
   */
  @Bindable
  protected MapsViewModel mapsViewModel;

  /**
   * In the subclass this drives the confirm button's enabled state and click action; the two
   * models can be set in any order because each setter marks its own dirty bit.
   */
  @Bindable
  protected AddressViewModel addressViewModel;

  /**
   * The five views arrive already resolved; _localFieldCount tells the base class how many
   * LiveData slots the subclass observes.
   */
  protected FragmentAddressMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonConfirm, FloatingActionButton buttonMyLocation,
      AppCompatImageView imagePin, MapView mapView, CoreToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonMyLocation = buttonMyLocation;
    this.imagePin = imagePin;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass to store the model and flag the map-style binding for a rebind.
   */
  public abstract void setMapsViewModel(@Nullable MapsViewModel mapsViewModel);

  @Nullable
  public MapsViewModel getMapsViewModel() {
    return mapsViewModel;
  }

  /**
   * Implemented by the subclass to store the model and flag the confirm-button binding for a
   * rebind.
   */
  public abstract void setAddressViewModel(@Nullable AddressViewModel addressViewModel);

  @Nullable
  public AddressViewModel getAddressViewModel() {
    return addressViewModel;
  }

  @NonNull
  public static FragmentAddressMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the views are inflated without a parent
    // and are not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressMapsBinding>inflateInternal(inflater, R.layout.fragment_address_maps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller responsible for putting getRoot() into
    // a container.
    return ViewDataBinding.<FragmentAddressMapsBinding>inflateInternal(inflater, R.layout.fragment_address_maps, null, false, component);
  }

  public static FragmentAddressMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (FragmentAddressMapsBinding)bind(component, view, R.layout.fragment_address_maps);
  }
}

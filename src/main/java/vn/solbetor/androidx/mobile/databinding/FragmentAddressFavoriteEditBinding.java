/*
 * Declares a view binding over R.layout.fragment_address_favorite_edit that exposes four views
 * (confirm button, name editor, address text, toolbar) and one nullable FavoriteViewModel
 * variable. The static inflate overloads funnel into ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads into ViewDataBinding.bind. The one-argument forms supply
 * DataBindingUtil.getDefaultComponent() before delegating. The subclass implements setViewModel so
 * that storing a model also schedules a rebind; getViewModel only reads the stored field.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel;
import vn.solbetor.androidx.shared.screens.widgets.ActionEditText;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

public abstract class FragmentAddressFavoriteEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final ActionEditText editName;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final CoreToolBar toolbar;

  /**
   * Read by the subclass during each binding pass; it stays null until setViewModel is called, so
   * every reader must handle null.
   */
  @Bindable
  protected FavoriteViewModel viewModel;

  /**
   * Receives views the subclass has already located and keeps them as final fields;
   * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses (two in the
   * subclass).
   */
  protected FragmentAddressFavoriteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonConfirm, ActionEditText editName, TextView textAddress,
      CoreToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.editName = editName;
    this.textAddress = textAddress;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves the bound
   * views without model data.
   */
  public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

  @Nullable
  public FavoriteViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentAddressFavoriteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-step delegation: this goes through the (inflater, component) overload, which inflates
    // with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressFavoriteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressFavoriteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressFavoriteEditBinding>inflateInternal(inflater, R.layout.fragment_address_favorite_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressFavoriteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned views have no parent, so the caller
    // must place getRoot() into a container itself.
    return ViewDataBinding.<FragmentAddressFavoriteEditBinding>inflateInternal(inflater, R.layout.fragment_address_favorite_edit, null, false, component);
  }

  public static FragmentAddressFavoriteEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressFavoriteEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view using this layout id and casts the result to this
    // type.
    return (FragmentAddressFavoriteEditBinding)bind(component, view, R.layout.fragment_address_favorite_edit);
  }
}

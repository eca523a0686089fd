/*
 * Gives typed access to the scan screen: toolbar, camera container, flash switch, and the
 * enter-code and gallery buttons. It also carries one bindable variable, a
 * ScanFragment.ScanFragmentEvent callback. Storing the callback is left to the subclass's
 * setCallBack, and getCallBack returns whatever was stored last, which may be null. Static bind
 * and inflate factories resolve to R.layout.fragment_scan. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @Bindable
  protected ScanFragment.ScanFragmentEvent mCallBack;

  @NonNull
  public final MaterialButton buttonEnterCode;

  @NonNull
  public final MaterialButton buttonGallery;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SwitchCompat switchFlash;

  @NonNull
  public final CoreToolBar toolbar;

  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonEnterCode, MaterialButton buttonGallery, FrameLayout container,
      SwitchCompat switchFlash, CoreToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEnterCode = buttonEnterCode;
    this.buttonGallery = buttonGallery;
    this.container = container;
    this.switchFlash = switchFlash;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide whether storing a new callback marks anything dirty or schedules a rebind.
   */
  public abstract void setCallBack(
      @Nullable ScanFragment.ScanFragmentEvent callBack);

  @Nullable
  public ScanFragment.ScanFragmentEvent getCallBack() {
    return mCallBack;
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_scan; the runtime picks the concrete binding by
    // that layout id.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false applies the parent's layout params without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentScanBinding)inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return (FragmentScanBinding)inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }
}

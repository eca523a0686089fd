/*
 * Gives typed access to the views of activity_manifest without findViewById. Callers create it
 * with one of the static inflate overloads, or wrap an already inflated root with bind. Both paths
 * pass R.layout.activity_manifest to ViewDataBinding, and that layout id is what selects the
 * concrete subclass, ActivityManifestBindingImpl here. The fields are final and set once in the
 * constructor, so they point at the same views for the binding's whole life.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import com.google.android.material.appbar.AppBarLayout;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

/**
 * Views of activity_manifest (ManifestActivity): the banner and toolbar in the app bar, the manifest texts and the
 * apply button. The layout has no variables.
 */
public abstract class ActivityManifestBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final CoreToolBar coreToolbar;

  @NonNull
  public final TextView tvTitleHome;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final LinearLayout viewDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final Button button;

  /**
   * _localFieldCount is the number of observable objects the subclass watches;
   * ActivityManifestBindingImpl passes 0 because the layout has no variables.
   */
  protected ActivityManifestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatImageView imgBanner, CoreToolBar coreToolbar, TextView tvTitleHome, TextView tvHeadline, LinearLayout viewDescription, TextView tvDescription, TextView tvCode, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgBanner = imgBanner;
    this.coreToolbar = coreToolbar;
    this.tvTitleHome = tvTitleHome;
    this.tvHeadline = tvHeadline;
    this.viewDescription = viewDescription;
    this.tvDescription = tvDescription;
    this.tvCode = tvCode;
    this.button = button;
  }

  /**
   * Forwards with DataBindingUtil's default component. When attachToRoot is true, the inflated
   * views are added to root; the binding still wraps the layout's own top view.
   */
  @NonNull
  public static ActivityManifestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed through unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityManifestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManifestBinding>inflateInternal(inflater, R.layout.activity_manifest, root, attachToRoot, component);
  }

  /**
   * The views are created with no parent, so the caller must attach getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManifestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityManifestBinding>inflateInternal(inflater, R.layout.activity_manifest, null, false, component);
  }

  /**
   * The view must be the top view of an inflated activity_manifest layout, because the layout id
   * passed on below decides which binding class is built.
   */
  public static ActivityManifestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManifestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ActivityManifestBinding)bind(component, view, R.layout.activity_manifest);
  }
}

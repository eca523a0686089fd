/*
 * Gives typed access to the splash layout's two images and progress bar, and offers the inflate
 * and bind entry points that produce it. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated component-taking twins. Those twins
 * call the ViewDataBinding helpers with R.layout.activity_splash and cast the result to this type.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

/**
 * Typed handles to the views of activity_splash: the two theme images and the progress bar.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBackgroundBottom;

  @NonNull
  public final AppCompatImageView imgBackgroundTop;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view references are set once here and never change. _localFieldCount is the number of
   * observable fields the subclass may register.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBackgroundBottom, AppCompatImageView imgBackgroundTop,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackgroundBottom = imgBackgroundBottom;
    this.imgBackgroundTop = imgBackgroundTop;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when root is null, no
    // parent layout params apply.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the view comes back detached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for view under activity_splash; the view must have been inflated
    // from that layout.
    return (ActivitySplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}

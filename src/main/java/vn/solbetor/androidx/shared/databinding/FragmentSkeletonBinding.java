/*
 * Abstract binding for the fragment_skeleton layout that exposes its image view as a final field
 * and offers static ways to inflate or attach it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_skeleton. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package vn.solbetor.androidx.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.R;

public abstract class FragmentSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_skeleton, null, false, component);
  }

  @NonNull
  public static FragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, and the binding is returned in both cases.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_skeleton layout for the cast to
    // hold.
    return (FragmentSkeletonBinding)ViewDataBinding.bind(component, view, R.layout.fragment_skeleton);
  }

  /**
   * Shortcut that supplies the default component.
   */
  public static FragmentSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

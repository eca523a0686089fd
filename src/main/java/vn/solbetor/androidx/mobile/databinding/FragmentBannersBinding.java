/*
 * Abstract binding for the fragment_banners layout, with no view fields and no variables, so
 * callers use only its root. Its static inflate and bind overloads pick a binding component,
 * DataBindingUtil's default unless one is passed. They hand this layout's id to ViewDataBinding,
 * which returns the concrete binding for that layout.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.mobile.R;

/**
 * Base type for fragment_banners. A screen holding a banner carousel; the layout declares no variables.
 */
public abstract class FragmentBannersBinding extends ViewDataBinding {
  /**
   * The local field count passes straight to ViewDataBinding; the subclass shown passes 0, because
   * the layout observes nothing.
   */
  protected FragmentBannersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is also added to root.
   */
  @NonNull
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads that take a parent end here; R.layout.fragment_banners fixes which
   * layout is inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannersBinding>inflateInternal(inflater, R.layout.fragment_banners, root, attachToRoot, component);
  }

  /**
   * With no parent, this passes a null root and false for attachToRoot.
   */
  @NonNull
  @Deprecated
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBannersBinding>inflateInternal(inflater, R.layout.fragment_banners, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_banners instead of inflating a new one.
   */
  public static FragmentBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the layout id selects the
    // binding type.
    return (FragmentBannersBinding)bind(component, view, R.layout.fragment_banners);
  }
}

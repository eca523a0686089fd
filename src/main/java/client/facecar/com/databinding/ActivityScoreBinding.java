/*
 * Gives ActivityScoreBinding callers typed fields for the toolbar, the tip text and four included
 * rows. Each row is a ViewTrustPointItemBinding, so a row's own views are reached through that
 * nested binding, not through this one. Instances come from the inflate overloads or from bind,
 * which pass R.layout.activity_score to ViewDataBinding. The fields are final and assigned once in
 * the constructor.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import client.facecar.com.R;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

/**
 * Typed handles to the views of activity_score (the trust-point page): the toolbar, the closing
 * tip text and the four included trust-point rows.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {
  /**
   * The rows are separate bindings of the included item layout. Anything that row layout binds
   * must be set on each row binding on its own.
   */
  @NonNull
  public final ViewTrustPointItemBinding itemTrustPoint1;

  @NonNull
  public final ViewTrustPointItemBinding itemTrustPoint2;

  @NonNull
  public final ViewTrustPointItemBinding itemTrustPoint3;

  @NonNull
  public final ViewTrustPointItemBinding itemTrustPoint4;

  @NonNull
  public final MaterialTextView textView15;

  @NonNull
  public final CoreToolBar toolbar;

  /**
   * The four row bindings and the two views arrive already built; the constructor only stores
   * them.
   */
  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTrustPointItemBinding itemTrustPoint1, ViewTrustPointItemBinding itemTrustPoint2,
      ViewTrustPointItemBinding itemTrustPoint3, ViewTrustPointItemBinding itemTrustPoint4,
      MaterialTextView textView15, CoreToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTrustPoint1 = itemTrustPoint1;
    this.itemTrustPoint2 = itemTrustPoint2;
    this.itemTrustPoint3 = itemTrustPoint3;
    this.itemTrustPoint4 = itemTrustPoint4;
    this.textView15 = textView15;
    this.toolbar = toolbar;
  }

  /**
   * Forwards with DataBindingUtil's default component. When attachToRoot is true, the layout is
   * added to root.
   */
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, root, attachToRoot, component);
  }

  /**
   * The views come back with no parent, so the caller must attach getRoot().
   */
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, component);
  }

  /**
   * The view must be the top of an inflated activity_score layout, because that layout id picks
   * the binding class.
   */
  public static ActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's three-argument bind explicitly and casts the general result to
    // this type.
    return (ActivityScoreBinding)ViewDataBinding.bind(component, view, R.layout.activity_score);
  }
}

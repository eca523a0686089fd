/*
 * Gives typed access to the single FrameLayout of activity_promotion. A caller creates it with an
 * inflate overload, or wraps an inflated root with bind. Both paths pass
 * R.layout.activity_promotion to ViewDataBinding, which creates ActivityPromotionBindingImpl.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

/**
 * Views of activity_promotion (PromotionActivity): the container PromotionsFragment is put in. The layout has no
 * variables.
 */
public abstract class ActivityPromotionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The implementation passes 0 for _localFieldCount because the layout observes nothing.
   */
  protected ActivityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * Forwards with DataBindingUtil's default component. With attachToRoot true, the views join
   * root.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so the caller must attach getRoot().
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, null, false, component);
  }

  /**
   * The view must be the top of an inflated activity_promotion layout.
   */
  public static ActivityPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns.
    return (ActivityPromotionBinding)bind(component, view, R.layout.activity_promotion);
  }
}

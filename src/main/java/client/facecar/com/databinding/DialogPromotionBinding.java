/*
 * View holder for the promotion dialog layout: ten views, among them cancel, close and confirm
 * controls, a banner image, three containers and three texts, plus a bindable Manifest variable.
 * The constructor only stores the views it receives, and in this class nothing reads data except
 * the getter. Every static inflate and bind overload uses the same layout id, and the shorter
 * forms add the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import vn.solbetor.androidx.data.models.common.Manifest;

public abstract class DialogPromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatImageView imaBanner;

  @NonNull
  public final LinearLayout lnDescription;

  @NonNull
  public final LinearLayout lnHeadline;

  @NonNull
  public final LinearLayout lnViewCenter;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTitleHome;

  /**
   * Null until setData runs; the getter returns whatever value was set last.
   */
  @Bindable
  protected Manifest data;

  protected DialogPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, AppCompatImageView btnClose, Button btnConfirm, AppCompatImageView imaBanner,
      LinearLayout lnDescription, LinearLayout lnHeadline, LinearLayout lnViewCenter,
      TextView tvDescription, TextView tvHeadline, TextView tvTitleHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.imaBanner = imaBanner;
    this.lnDescription = lnDescription;
    this.lnHeadline = lnHeadline;
    this.lnViewCenter = lnViewCenter;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
    this.tvTitleHome = tvTitleHome;
  }

  /**
   * The concrete binding decides how the Manifest reaches the views.
   */
  public abstract void setData(@Nullable Manifest data);

  @Nullable
  public Manifest getData() {
    return data;
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogPromotionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_promotion, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogPromotionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_promotion, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from this layout, because the result is cast to this type.
   */
  public static DialogPromotionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogPromotionBinding)bind(bindingComponent, view, R.layout.dialog_promotion);
  }
}

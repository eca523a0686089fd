/*
 * Base binding for the card detail screen. It holds the seven views of fragment_card_detail as
 * public final fields, plus the bindable Card, and leaves setCard to a subclass. The static
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those call ViewDataBinding with the fragment_card_detail layout id and
 * return the resulting binding.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.ui.toolbarview.ToolbarView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.data.models.wallet.Card;

public abstract class FragmentCardDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvNameOnCard;

  /**
   * Backing value for the card variable: getCard returns it and the subclass setter writes it, so
   * it is null until a card is set.
   */
  @Bindable
  protected Card mCard;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given, and
   * no binding pass runs here.
   */
  protected FragmentCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, MaterialButton btnDelete,
      AppCompatImageView imgBackground, AppCompatImageView imgIcon, ToolbarView toolbar,
      AppCompatTextView tvCardNumber, AppCompatTextView tvNameOnCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.btnDelete = btnDelete;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.toolbar = toolbar;
    this.tvCardNumber = tvCardNumber;
    this.tvNameOnCard = tvNameOnCard;
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_detail, null, false, component);
  }

  @Deprecated
  public static FragmentCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // layout id given.
    return (FragmentCardDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_card_detail);
  }
}

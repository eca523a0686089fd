/*
 * Base type for the card row's binding: it keeps the bound card and the divider switch as
 * @Bindable fields and declares their setters, which the concrete binding implements to also
 * schedule a rebind. The getters return what was last set, or null before any set. Static
 * factories inflate R.layout.item_card or bind an existing view, passing the default component
 * when none is given.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.data.models.wallet.Card;
import vn.solbetor.androidx.mobile.R;

/**
 * Base type for item_card: a saved card's icon and number, and a divider under the row.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  /**
   * Read by executeBindings for the icon URL and number; a null card passes null for both.
   */
  @Bindable
  protected Card item;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the concrete binding hands it
   * unchanged to goneUnless.
   */
  @Bindable
  protected Boolean hasDivider;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Card item);

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Card getItem() {
    return item;
  }

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, bindingComponent);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_card, since ViewDataBinding.bind picks the
    // binding by that layout id.
    return (ItemCardBinding)bind(bindingComponent, view, R.layout.item_card);
  }
}

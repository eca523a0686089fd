/*
 * Base binding for the card list screen. It exposes the add button, the card RecyclerView, the
 * toolbar and the empty-state view as public final fields, plus two bindable Boolean flags whose
 * setters a subclass supplies. The inflate and bind overloads that take no component use
 * DataBindingUtil's default component and resolve to ViewDataBinding calls for the
 * fragment_card_manager layout.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.ui.ViewEmpty;
import client.facecar.com.ui.toolbarview.ToolbarView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentCardManagerBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ViewEmpty viewEmpty;

  /**
   * Held as a Boolean, so it may be null as well as true or false; getIsEmpty returns it exactly
   * as stored.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Same rules as mIsEmpty; getIsAllowAdd returns it exactly as stored, null included.
   */
  @Bindable
  protected Boolean mIsAllowAdd;

  /**
   * Views are stored exactly as passed, and _localFieldCount goes straight to ViewDataBinding; no
   * binding pass runs here.
   */
  protected FragmentCardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddCard, RecyclerView recyclerCards, ToolbarView toolbar,
      ViewEmpty viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.recyclerCards = recyclerCards;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsAllowAdd(@Nullable Boolean isAllowAdd);

  @Nullable
  public Boolean getIsAllowAdd() {
    return mIsAllowAdd;
  }

  @NonNull
  public static FragmentCardManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned tree has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_manager, null, false, component);
  }

  @Deprecated
  public static FragmentCardManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // fragment_card_manager layout id.
    return (FragmentCardManagerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_card_manager);
  }
}

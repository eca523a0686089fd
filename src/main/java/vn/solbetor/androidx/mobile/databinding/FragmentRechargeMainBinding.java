/*
 * Abstract binding for fragment_recharge_main. It exposes the money input, three preset-amount
 * texts, a note text, the card and e-wallet lists and the continue button as public final fields,
 * plus one bindable variable, viewmodel. The subclass finds those views by id, passes them to the
 * constructor and implements setViewmodel, while getViewmodel only returns the stored field. Every
 * inflate and bind overload reaches ViewDataBinding with this layout's id, defaulting to
 * DataBindingUtil's default component.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.vm.RechargeViewModel;

/**
 * Binding for fragment_recharge_main: the amount field, the three preset amounts, the note under
 * them, the e-wallet and card lists and the continue button. The one variable, viewmodel, feeds
 * the amount field from the view model's stored amount.
 */
public abstract class FragmentRechargeMainBinding extends ViewDataBinding {
  /**
   * These fields are final and set once in the constructor, so they keep pointing at the views of
   * this inflation.
   */
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText editInputMoney;

  @NonNull
  public final RecyclerView recyclerViewCard;

  @NonNull
  public final RecyclerView recyclerViewEWallet;

  @NonNull
  public final AppCompatTextView tvInput1;

  @NonNull
  public final AppCompatTextView tvInput2;

  @NonNull
  public final AppCompatTextView tvInput3;

  @NonNull
  public final AppCompatTextView tvNoteForUserRecharge;

  /**
   * Null until setViewmodel is called; how a change reaches the views is left to the subclass.
   */
  @Bindable
  protected RechargeViewModel mViewmodel;

  /**
   * The view arguments are matched by position. Swapping two of the same type, such as the two
   * RecyclerViews or two text views, would compile but wire the wrong view.
   */
  protected FragmentRechargeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, EditText editInputMoney, RecyclerView recyclerViewCard,
      RecyclerView recyclerViewEWallet, AppCompatTextView tvInput1, AppCompatTextView tvInput2,
      AppCompatTextView tvInput3, AppCompatTextView tvNoteForUserRecharge) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.editInputMoney = editInputMoney;
    this.recyclerViewCard = recyclerViewCard;
    this.recyclerViewEWallet = recyclerViewEWallet;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvNoteForUserRecharge = tvNoteForUserRecharge;
  }

  /**
   * Implementations store the view model and decide whether to schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable RechargeViewModel viewmodel);

  @Nullable
  public RechargeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; with attachToRoot true the tree is also added to root.
   */
  @NonNull
  public static FragmentRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking inflate overloads end here; R.layout.fragment_recharge_main decides which
   * layout is inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeMainBinding>inflateInternal(inflater, R.layout.fragment_recharge_main, root, attachToRoot, component);
  }

  /**
   * With no parent, this inflates with a null root and does not attach.
   */
  @NonNull
  @Deprecated
  public static FragmentRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeMainBinding>inflateInternal(inflater, R.layout.fragment_recharge_main, null, false, component);
  }

  public static FragmentRechargeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_recharge_main.
   */
  @Deprecated
  public static FragmentRechargeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRechargeMainBinding)bind(component, view, R.layout.fragment_recharge_main);
  }
}

/*
 * Holds typed references to the views of the fragment_pay layout and offers the static ways to
 * obtain them. There are no bindable variables, so the class is a plain view holder: callers read
 * the public final fields and set text, visibility or adapters themselves. inflate overloads
 * without a component forward to those that take DataBindingUtil.getDefaultComponent(), which call
 * inflateInternal with R.layout.fragment_pay. bind wraps a view already built from that layout.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.ui.ViewEmpty;
import client.facecar.com.ui.toolbarview.ToolbarView;

public abstract class FragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarView appbar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fakeView;

  @NonNull
  public final CardView itemRecharge;

  /**
   * Nothing in this class changes its visibility; any showing or hiding is done by the holder of
   * the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Neither an adapter nor a layout manager is set on this list by this class.
   */
  @NonNull
  public final RecyclerView ryRecentTransaction;

  @NonNull
  public final TextView tvBalanceApproved;

  @NonNull
  public final TextView tvBalancePending;

  @NonNull
  public final TextView tvCreditApproved;

  @NonNull
  public final TextView tvCreditPending;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvMainBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitleHome;

  @NonNull
  public final TextView tvTitleRecentActivity;

  @NonNull
  public final RelativeLayout viewBalance;

  @NonNull
  public final LinearLayout viewCash;

  @NonNull
  public final LinearLayout viewDebit;

  @NonNull
  public final CardView viewDetailCredit;

  @NonNull
  public final FrameLayout viewDetailTransaction;

  /**
   * Same ViewEmpty type as on the recharge screen, but here no variable drives it; callers change
   * it directly.
   */
  @NonNull
  public final ViewEmpty viewEmpty;

  @NonNull
  public final LinearLayout viewRecentActivity;

  @NonNull
  public final RelativeLayout viewRecentTransaction;

  @NonNull
  public final LinearLayout viewRecharge;

  /**
   * Parameters follow alphabetical field order, not layout order. Many of them share the TextView
   * type, so a subclass that passes two of them in swapped order still compiles and silently mixes
   * up the fields.
   */
  protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarView appbar, View fakeView, CardView itemRecharge, ProgressBar progressBar,
      RecyclerView ryRecentTransaction, TextView tvBalanceApproved, TextView tvBalancePending,
      TextView tvCreditApproved, TextView tvCreditPending, TextView tvExtra, TextView tvMainBalance,
      TextView tvRecharge, TextView tvTitleHome, TextView tvTitleRecentActivity,
      RelativeLayout viewBalance, LinearLayout viewCash, LinearLayout viewDebit,
      CardView viewDetailCredit, FrameLayout viewDetailTransaction, ViewEmpty viewEmpty,
      LinearLayout viewRecentActivity, RelativeLayout viewRecentTransaction,
      LinearLayout viewRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fakeView = fakeView;
    this.itemRecharge = itemRecharge;
    this.progressBar = progressBar;
    this.ryRecentTransaction = ryRecentTransaction;
    this.tvBalanceApproved = tvBalanceApproved;
    this.tvBalancePending = tvBalancePending;
    this.tvCreditApproved = tvCreditApproved;
    this.tvCreditPending = tvCreditPending;
    this.tvExtra = tvExtra;
    this.tvMainBalance = tvMainBalance;
    this.tvRecharge = tvRecharge;
    this.tvTitleHome = tvTitleHome;
    this.tvTitleRecentActivity = tvTitleRecentActivity;
    this.viewBalance = viewBalance;
    this.viewCash = viewCash;
    this.viewDebit = viewDebit;
    this.viewDetailCredit = viewDetailCredit;
    this.viewDetailTransaction = viewDetailTransaction;
    this.viewEmpty = viewEmpty;
    this.viewRecentActivity = viewRecentActivity;
    this.viewRecentTransaction = viewRecentTransaction;
    this.viewRecharge = viewRecharge;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the inflated tree is also added to it.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
  }

  public static FragmentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_pay; component may be null.
   */
  @Deprecated
  public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayBinding)ViewDataBinding.<FragmentPayBinding>bind(component, view, R.layout.fragment_pay);
  }
}

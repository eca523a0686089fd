/*
 * Declares the binding type for the fragment_ticket_change layout. It exposes public final
 * references to the layout's image views, line containers, separator views and title text, plus a
 * BookTicket item and a TicketViewModel as bindable variables. Subclasses supply the setters for
 * those two variables. The static inflate and bind methods create instances through
 * ViewDataBinding, using the default component when none is given. The constructor only stores the
 * view references handed to it, in parameter order.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

/**
 * Abstract, so instances come from the static factories, which return a subclass that implements
 * the two setters.
 */
public abstract class FragmentTicketChangeBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned. Their non-null
   * annotation depends on the caller passing real views for each slot.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final AppCompatImageView point1;

  @NonNull
  public final AppCompatImageView point2;

  @NonNull
  public final AppCompatImageView point3;

  @NonNull
  public final AppCompatImageView point4;

  @NonNull
  public final AppCompatImageView point5;

  @NonNull
  public final AppCompatImageView point6;

  /**
   * The only text view among the references, typed as AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView titlePreOrderTicket;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLineBreak1;

  @NonNull
  public final View viewLineBreak2;

  @NonNull
  public final View viewLineBreak3;

  @NonNull
  public final View viewLineBreak4;

  @NonNull
  public final View viewLineBreak5;

  @Bindable
  protected BookTicket mValueItem;

  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass to size its table of observed fields; every other
   * argument is stored unchanged.
   */
  protected FragmentTicketChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4,
      AppCompatImageView appCompatImageView5, LinearLayout linearLayout,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, LinearLayout linearLayout7, AppCompatImageView point1,
      AppCompatImageView point2, AppCompatImageView point3, AppCompatImageView point4,
      AppCompatImageView point5, AppCompatImageView point6, AppCompatTextView titlePreOrderTicket,
      View view, View view2, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      View viewLine5, View viewLineBreak1, View viewLineBreak2, View viewLineBreak3,
      View viewLineBreak4, View viewLineBreak5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.titlePreOrderTicket = titlePreOrderTicket;
    this.view = view;
    this.view2 = view2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLineBreak1 = viewLineBreak1;
    this.viewLineBreak2 = viewLineBreak2;
    this.viewLineBreak3 = viewLineBreak3;
    this.viewLineBreak4 = viewLineBreak4;
    this.viewLineBreak5 = viewLineBreak5;
  }

  /**
   * Implemented by the subclass. The getter below only returns mValueItem and triggers no binding.
   */
  public abstract void setValueItem(@Nullable BookTicket valueItem);

  @Nullable
  public BookTicket getValueItem() {
    return mValueItem;
  }

  /**
   * Implemented by the subclass. getViewModel only returns the stored mViewModel.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that uses the default DataBindingComponent. attachToRoot decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static FragmentTicketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied.
   */
  @NonNull
  public static FragmentTicketChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, which inflate
   * R.layout.fragment_ticket_change through ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_change, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentTicketChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_change, null, false, bindingComponent);
  }

  /**
   * Wraps an already-inflated view using the default component.
   */
  public static FragmentTicketChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketChangeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must come from the fragment_ticket_change
    // layout.
    return (FragmentTicketChangeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ticket_change);
  }
}

/*
 * Holds typed references to the views of the fragment_ticket_eco layout, plus three bindable
 * values (a TicketViewModel, a BookTicket and a show-item flag) that a concrete subclass pushes
 * into those views. The static inflate methods build a new view tree from the layout resource,
 * while the bind methods attach to a tree that already exists. Each entry point without a
 * component argument passes DataBindingUtil's default component. The constructor stores every view
 * once, so those references are final for the binding's life, and the three bindable values change
 * only through the abstract setters.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.mobile.screens.widgets.BannerLayout;
import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

/**
 * Abstract because the setters and the work of writing values into views belong to a concrete
 * subclass; this class only fixes the fields and the entry points.
 */
public abstract class FragmentTicketEcoBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout bannerEcoHome;

  @NonNull
  public final CardView bannerTicketEcoAds;

  @NonNull
  public final MaterialButton btnGoToPassenger;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final AppCompatImageView imgEndMore;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final AppCompatImageView imgStartMore;

  /**
   * A nested binding for an included row rather than a plain view, so its own views are reached
   * through this object's fields.
   */
  @NonNull
  public final RowTicketItemBinding itemTicketStart;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final SwitchCompat swRoundTrip;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvReturnDateTitle;

  @NonNull
  public final TextView tvRoundTrip;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final LinearLayout viewEndAddress;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final LinearLayout viewPickReturnDate;

  @NonNull
  public final LinearLayout viewPickStartDate;

  @NonNull
  public final LinearLayout viewReadMore;

  @NonNull
  public final LinearLayout viewReturnDate;

  @NonNull
  public final LinearLayout viewStartAddress;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored here.
   */
  @Bindable
  protected TicketViewModel mViewModel;

  @Bindable
  protected BookTicket mValueItem;

  /**
   * A primitive, so it reads false until setShowItem changes it.
   */
  @Bindable
  protected boolean mShowItem;

  protected FragmentTicketEcoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout bannerEcoHome, CardView bannerTicketEcoAds, MaterialButton btnGoToPassenger,
      AppCompatImageView imgEnd, AppCompatImageView imgEndMore, AppCompatImageView imgStart,
      AppCompatImageView imgStartMore, RowTicketItemBinding itemTicketStart, View lineBottom,
      SwitchCompat swRoundTrip, SwipeRefreshLayout swipeLayout, TextView tvReturnDateTitle,
      TextView tvRoundTrip, TextView tvStartDateTitle, LinearLayout viewEndAddress,
      View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      LinearLayout viewPickReturnDate, LinearLayout viewPickStartDate, LinearLayout viewReadMore,
      LinearLayout viewReturnDate, LinearLayout viewStartAddress) {
    // The count tells the base class how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerEcoHome = bannerEcoHome;
    this.bannerTicketEcoAds = bannerTicketEcoAds;
    this.btnGoToPassenger = btnGoToPassenger;
    this.imgEnd = imgEnd;
    this.imgEndMore = imgEndMore;
    this.imgStart = imgStart;
    this.imgStartMore = imgStartMore;
    this.itemTicketStart = itemTicketStart;
    // Links the included row's binding to this outer binding, so the row's pending updates are run
    // through this binding and not on their own.
    setContainedBinding(this.itemTicketStart);
    this.lineBottom = lineBottom;
    this.swRoundTrip = swRoundTrip;
    this.swipeLayout = swipeLayout;
    this.tvReturnDateTitle = tvReturnDateTitle;
    this.tvRoundTrip = tvRoundTrip;
    this.tvStartDateTitle = tvStartDateTitle;
    this.viewEndAddress = viewEndAddress;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewPickReturnDate = viewPickReturnDate;
    this.viewPickStartDate = viewPickStartDate;
    this.viewReadMore = viewReadMore;
    this.viewReturnDate = viewReturnDate;
    this.viewStartAddress = viewStartAddress;
  }

  /**
   * Only the subclass decides how a new view model reaches the views; this class declares the
   * setter and exposes the stored value.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setValueItem(@Nullable BookTicket valueItem);

  @Nullable
  public BookTicket getValueItem() {
    return mValueItem;
  }

  public abstract void setShowItem(boolean showItem);

  public boolean getShowItem() {
    return mShowItem;
  }

  @NonNull
  public static FragmentTicketEcoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketEcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketEcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, each passing the same layout resource
    // id.
    return ViewDataBinding.<FragmentTicketEcoBinding>inflateInternal(inflater, R.layout.fragment_ticket_eco, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTicketEcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the single-argument inflate above.
    return ViewDataBinding.<FragmentTicketEcoBinding>inflateInternal(inflater, R.layout.fragment_ticket_eco, null, false, component);
  }

  public static FragmentTicketEcoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketEcoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ticket_eco tree, and the cast assumes the base
    // method returns a binding of this type for that layout id.
    return (FragmentTicketEcoBinding)bind(component, view, R.layout.fragment_ticket_eco);
  }
}

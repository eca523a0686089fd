/*
 * Declares the typed binding for the fragment_ticket_seats layout. It holds five views: a confirm
 * Button, two RecyclerViews, a TabLayout and a total text view. It also holds seven bindable
 * variables: a TicketViewModel, a TicketSeatHandlers handler, three Boolean flags and two Strings.
 * Static inflate and bind factories create or attach the binding through ViewDataBinding with that
 * layout id, using DataBindingUtil's default component when none is given. Setters are abstract,
 * so the concrete binding decides how each value reaches the views; getters return the protected
 * fields as stored.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.TicketSeatHandlers;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public abstract class FragmentTicketSeatsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final RecyclerView recyclerSeat1;
    @NonNull
    public final RecyclerView recyclerSeat2;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final MaterialTextView textTotal;
    // variables
    @Bindable
    protected TicketViewModel viewModel;
    @Bindable
    protected Boolean isSelectFloor1;
    @Bindable
    protected Boolean isShowTwoFloor;
    @Bindable
    protected String seatName;
    @Bindable
    protected String seatDetail;
    @Bindable
    protected Boolean showEmpty;
    @Bindable
    protected TicketSeatHandlers handler;

    /**
     * The views arrive already looked up, so a subclass must pass them in this order:
     * buttonConfirm, recyclerSeat1, recyclerSeat2, tabs, textTotal. localFieldCount is how many
     * observable fields that subclass tracks.
     */
    protected FragmentTicketSeatsBinding(Object bindingComponent, View root, int localFieldCount
            , Button buttonConfirm
            , RecyclerView recyclerSeat1
            , RecyclerView recyclerSeat2
            , TabLayout tabs
            , MaterialTextView textTotal
    ) {
        super(bindingComponent, root, localFieldCount);
        // initialize components
        this.buttonConfirm = buttonConfirm;
        this.recyclerSeat1 = recyclerSeat1;
        this.recyclerSeat2 = recyclerSeat2;
        this.tabs = tabs;
        this.textTotal = textTotal;
    }

    @NonNull
    public static FragmentTicketSeatsBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the two-argument overload, which inflates with no parent and
        // attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketSeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Same as the four-argument form, but with DataBindingUtil's default component filled in.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketSeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // The seats layout is inflated and its binding returned; with attachToParent true the view
        // is also added to container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_seats, container, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketSeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_seats, null, false, bindingComponent);
    }

    public static FragmentTicketSeatsBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketSeatsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentTicketSeatsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ticket_seats);
    }

    /**
     * No setter stores anything at this level. The getters below only reflect what the concrete
     * binding writes into the protected fields.
     */
    public abstract void setViewModel(@Nullable TicketViewModel ViewModel);

    public abstract void setIsSelectFloor1(@Nullable java.lang.Boolean IsSelectFloor1);

    public abstract void setIsShowTwoFloor(@Nullable java.lang.Boolean IsShowTwoFloor);

    public abstract void setSeatName(@Nullable java.lang.String SeatName);

    public abstract void setSeatDetail(@Nullable java.lang.String SeatDetail);

    public abstract void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty);

    public abstract void setHandler(@Nullable vn.solbetor.androidx.ticket.data.models.TicketSeatHandlers Handler);

    @Nullable
    public vn.solbetor.androidx.ticket.data.models.TicketSeatHandlers getHandler() {
        return handler;
    }

    @Nullable
    public java.lang.Boolean getIsSelectFloor1() {
        return isSelectFloor1;
    }

    @Nullable
    public java.lang.Boolean getIsShowTwoFloor() {
        return isShowTwoFloor;
    }

    @Nullable
    public java.lang.String getSeatDetail() {
        return seatDetail;
    }

    @Nullable
    public java.lang.String getSeatName() {
        return seatName;
    }

    @Nullable
    public java.lang.Boolean getShowEmpty() {
        return showEmpty;
    }

    @Nullable
    public TicketViewModel getViewModel() {
        return viewModel;
    }
}

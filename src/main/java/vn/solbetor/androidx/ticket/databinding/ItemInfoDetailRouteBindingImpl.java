/*
 * Fills the route detail card. Seven included rows show the route name, departure time, pick-up
 * place, seat count, seat list, price and total, and three text views show a title, the payment
 * type and the payment fee. Each of the four setters stores one variable, sets one bit of
 * mDirtyFlags and schedules a rebind. executeBindings then reads FinalPrice and BookTicket fields
 * only when their bits are set and writes just the affected views. Bit 0x10 is a full refresh from
 * invalidateAll that also loads the row titles from string resources, and isVisible drives the
 * container's visibility through goneUnless.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.data.models.FinalPrice;

public class ItemInfoDetailRouteBindingImpl extends ItemInfoDetailRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the container, 1 to 3 are the title, payment type and payment fee
        // text views, and 4 to 10 are the seven included rows, with slot 6 using the place layout
        // and slots 9 and 10 using the price layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"ticket_row_layout", "ticket_row_layout", "ticket_row_place_layout", "ticket_row_layout", "ticket_row_layout", "ticket_row_price_layout", "ticket_row_price_layout"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.ticket_row_layout, R.layout.ticket_row_layout,
                R.layout.ticket_row_place_layout, R.layout.ticket_row_layout, R.layout.ticket_row_layout,
                R.layout.ticket_row_price_layout, R.layout.ticket_row_price_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding routeNameRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding timeRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowPlaceLayoutBinding pickUpRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding seatCountRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding seatsRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowPriceLayoutBinding priceRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowPriceLayoutBinding totalRow;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView paymentTypeView;
    @NonNull
    private final android.widget.TextView paymentFeeView;

    public ItemInfoDetailRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven must match the IncludedLayouts size, because mapBindings fills the array by these
        // slot indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInfoDetailRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.routeNameRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[4];
        setContainedBinding(this.routeNameRow);
        this.timeRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[5];
        setContainedBinding(this.timeRow);
        // The pick-up row has a different binding type, which takes a name and an address instead
        // of one value.
        this.pickUpRow = (vn.solbetor.androidx.ticket.databinding.TicketRowPlaceLayoutBinding) bindings[6];
        setContainedBinding(this.pickUpRow);
        this.seatCountRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[7];
        setContainedBinding(this.seatCountRow);
        this.seatsRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[8];
        setContainedBinding(this.seatsRow);
        // The price and total rows use the price-row binding type, which has its own setTitle and
        // setValue.
        this.priceRow = (vn.solbetor.androidx.ticket.databinding.TicketRowPriceLayoutBinding) bindings[9];
        setContainedBinding(this.priceRow);
        this.totalRow = (vn.solbetor.androidx.ticket.databinding.TicketRowPriceLayoutBinding) bindings[10];
        setContainedBinding(this.totalRow);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.paymentTypeView = (android.widget.TextView) bindings[2];
        this.paymentTypeView.setTag(null);
        this.paymentFeeView = (android.widget.TextView) bindings[3];
        this.paymentFeeView.setTag(null);
        setRootTag(root);
        // The full refresh sets 0x10, which every mask in executeBindings includes, so the first
        // pass writes all titles and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is kept, but the masks 0x11, 0x12, 0x14 and 0x18 all include it, so a
                // full refresh rewrites every view.
                mDirtyFlags = 0x10L;
        }
        routeNameRow.invalidateAll();
        timeRow.invalidateAll();
        pickUpRow.invalidateAll();
        seatCountRow.invalidateAll();
        seatsRow.invalidateAll();
        priceRow.invalidateAll();
        totalRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding has its own pending flags or when any of the seven
            // rows still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (routeNameRow.hasPendingBindings()) {
            return true;
        }
        if (timeRow.hasPendingBindings()) {
            return true;
        }
        if (pickUpRow.hasPendingBindings()) {
            return true;
        }
        if (seatCountRow.hasPendingBindings()) {
            return true;
        }
        if (seatsRow.hasPendingBindings()) {
            return true;
        }
        if (priceRow.hasPendingBindings()) {
            return true;
        }
        if (totalRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its typed setter and returns false for unknown ids; a value of
        // the wrong type for a known id throws ClassCastException.
        if (BR.title2 == variableId) {
            setTitle2((String) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (BR.finalPrice == variableId) {
            setFinalPrice((vn.solbetor.androidx.ticket.data.models.FinalPrice) variable);
        }
        else if (BR.bookTicket == variableId) {
            setBookTicket((vn.solbetor.androidx.ticket.data.models.BookTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinalPrice(@Nullable FinalPrice finalPrice) {
        this.finalPrice = finalPrice;
        synchronized(this) {
            // finalPrice is bit 0x4 and feeds the price, total, payment type and payment fee
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.finalPrice);
        super.requestRebind();
    }
    @Override
    public void setBookTicket(@Nullable BookTicket bookTicket) {
        this.bookTicket = bookTicket;
        synchronized(this) {
            // bookTicket is bit 0x8 and feeds six values across the route, time, pick-up,
            // seat-count and seats rows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bookTicket);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean isVisible) {
        this.isVisible = isVisible;
        synchronized(this) {
            // isVisible is bit 0x2 and only controls whether the container is shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    @Override
    public void setTitle2(@Nullable String title2) {
        this.title2 = title2;
        synchronized(this) {
            // title2 is bit 0x1 and only feeds the title text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all seven included rows so their observers follow this item's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        routeNameRow.setLifecycleOwner(lifecycleOwner);
        timeRow.setLifecycleOwner(lifecycleOwner);
        pickUpRow.setLifecycleOwner(lifecycleOwner);
        seatCountRow.setLifecycleOwner(lifecycleOwner);
        seatsRow.setLifecycleOwner(lifecycleOwner);
        priceRow.setLifecycleOwner(lifecycleOwner);
        totalRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets a
            // new bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when a model is null: 0 for the payment method and null for each
        // string. A null FinalPrice or BookTicket therefore writes these values into its views
        // instead of leaving the old text.
        int paymentMethod = 0;
        java.lang.String seatsString = null;
        java.lang.String paymentTotal = null;
        java.lang.String numSeatString = null;
        java.lang.String pickUpStreet = null;
        java.lang.String pickUpName = null;
        java.lang.String title2 = this.title2;
        vn.solbetor.androidx.ticket.data.models.FinalPrice finalPrice = this.finalPrice;
        java.lang.String routeName = null;
        java.lang.String dateTimeDeparture = null;
        java.lang.String paymentFee = null;
        java.lang.String paymentAmount = null;
        vn.solbetor.androidx.ticket.data.models.BookTicket bookTicket = this.bookTicket;
        java.lang.Boolean isVisible = this.isVisible;
        // Mask 0x14 is finalPrice (0x4) or full refresh (0x10); the fields are read only in that
        // case, and only when finalPrice is non-null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (finalPrice != null) {
                // read finalPrice.payment_method
                paymentMethod = finalPrice.getPayment_method();
                // read finalPrice.paymentFee
                paymentFee = finalPrice.getPaymentFee();
                // read finalPrice.paymentAmount
                paymentAmount = finalPrice.getPaymentAmount();
                // read finalPrice.paymentTotal
                paymentTotal = finalPrice.getPaymentTotal();
            }
        }
        // Mask 0x18 is bookTicket (0x8) or full refresh; after only setTitle2, dirtyFlags is 0x1,
        // so this block and the matching write block below are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            if (bookTicket != null) {
                // read bookTicket.pickUpName
                pickUpName = bookTicket.getPickUpName();
                // read bookTicket.routeName
                routeName = bookTicket.getRouteName();
                // read bookTicket.seatsString
                seatsString = bookTicket.getSeatsString();
                // read bookTicket.pickUpStreet
                pickUpStreet = bookTicket.getPickUpStreet();
                // read bookTicket.numSeatString
                numSeatString = bookTicket.getNumSeatString();
                // read bookTicket.dateTimeDeparture
                dateTimeDeparture = bookTicket.getDateTimeDeparture();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // goneUnless receives the boxed isVisible, which is null if the variable was never
            // set.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.container, isVisible);
        }
        // Row titles come from string resources and depend on no variable, so they are written
        // only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.routeNameRow.setTitle(getRoot().getResources().getString(R.string.ticket_route_name));
            this.timeRow.setTitle(getRoot().getResources().getString(R.string.ticket_info_time));
            this.pickUpRow.setTitle(getRoot().getResources().getString(R.string.ticket_info_pick_up_name));
            this.seatCountRow.setTitle(getRoot().getResources().getString(R.string.ticket_info_number_seat));
            this.seatsRow.setTitle(getRoot().getResources().getString(R.string.ticket_info_seats));
            this.priceRow.setTitle(getRoot().getResources().getString(R.string.ticket_info_price));
            this.totalRow.setTitle(getRoot().getResources().getString(R.string.ticket_total_money));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.routeNameRow.setValue(routeName);
            this.timeRow.setValue(dateTimeDeparture);
            // The place row takes the ticket's pick-up street and pick-up name as two separate
            // values.
            this.pickUpRow.setValueAddress(pickUpStreet);
            this.pickUpRow.setValueName(pickUpName);
            this.seatCountRow.setValue(numSeatString);
            this.seatsRow.setValue(seatsString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.priceRow.setValue(paymentAmount);
            this.totalRow.setValue(paymentTotal);
            // The payment type view is bound through the ticketPaymentType handler with the
            // integer method, not set as plain text.
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketPaymentType(this.paymentTypeView, paymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentFeeView, paymentFee);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 is title2 (0x1) or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title2);
        }
        // The child rows execute their pending bindings after all values are set, so the new
        // titles and values show in this pass.
        executeBindingsOn(routeNameRow);
        executeBindingsOn(timeRow);
        executeBindingsOn(pickUpRow);
        executeBindingsOn(seatCountRow);
        executeBindingsOn(seatsRow);
        executeBindingsOn(priceRow);
        executeBindingsOn(totalRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title2
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): finalPrice
        flag 3 (0x8L): bookTicket
        flag 4 (0x10L): null
    flag mapping end*/
}

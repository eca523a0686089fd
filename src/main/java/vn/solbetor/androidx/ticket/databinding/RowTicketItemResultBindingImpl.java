/*
 * Binds a booking (`BookTicket`) and a `Passenger` onto a ticket result row built from nine
 * included row layouts and two text views. Each setter ORs its own bit into `mDirtyFlags` and asks
 * for a rebind. `executeBindings` then takes and clears the flags, reads only the model whose bit
 * is set, and pushes the values into the included bindings and the two text views. Row titles come
 * from string resources and are written only on a full invalidation (bit 0x4), which the
 * constructor triggers. Invalidation, the pending-bindings check, the lifecycle owner and binding
 * execution are all passed on to each included row, so the nine children stay in step with this
 * binding.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

public class RowTicketItemResultBindingImpl extends RowTicketItemResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 12 bound slots: slot 0 is the root, slots 1 and 2 are the text
        // views, and slots 3 to 11 are the nine includes. The three arrays passed to `setIncludes`
        // are parallel, so the i-th layout name, slot index and layout id describe one include
        // under root slot 0; reordering one array without the others would cast the wrong binding
        // type into a field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"ticket_row_layout", "ticket_row_layout", "ticket_row_layout", "ticket_row_layout", "ticket_row_place_layout", "ticket_row_layout", "ticket_row_layout", "ticket_row_price_layout", "ticket_row_price_layout"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.ticket_row_layout, R.layout.ticket_row_layout, R.layout.ticket_row_layout, R.layout.ticket_row_layout, R.layout.ticket_row_place_layout, R.layout.ticket_row_layout, R.layout.ticket_row_layout, R.layout.ticket_row_price_layout, R.layout.ticket_row_price_layout});
        // No view is located by id; every bound view is found through its binding tag or the
        // include table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView paymentTypeView;
    @NonNull
    private final android.widget.TextView feeView;
    /**
     * Included row bindings come from slots 3 to 11 of the mapped array, in the order given by the
     * `sIncludes` arrays.
     */
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding customerNameRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding phoneRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding routeRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding timeRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowPlaceLayoutBinding pickUpRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding seatNumberRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding seatsRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowPriceLayoutBinding priceRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowPriceLayoutBinding totalRow;

    /**
     * Bit mask from the flag mapping at the end of the file: 0x1 item, 0x2 passenger, 0x4 full
     * invalidation. It starts at -1 (all bits set) until the constructor's `invalidateAll`
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowTicketItemResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree under root and fills a 12-slot array using the include
        // table; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowTicketItemResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // `onFieldChange` always returns false.
        super(bindingComponent, root, 0
            );
        this.customerNameRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[3];
        // Registers the included binding as contained by this one, so the child is driven from
        // this binding's rebind passes.
        setContainedBinding(this.customerNameRow);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that `mapBindings` used to locate this view; the same is done for the two
        // text views below.
        this.rootLayout.setTag(null);
        this.phoneRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[4];
        setContainedBinding(this.phoneRow);
        this.routeRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[5];
        setContainedBinding(this.routeRow);
        this.timeRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[6];
        setContainedBinding(this.timeRow);
        this.pickUpRow = (vn.solbetor.androidx.ticket.databinding.TicketRowPlaceLayoutBinding) bindings[7];
        setContainedBinding(this.pickUpRow);
        this.seatNumberRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[8];
        setContainedBinding(this.seatNumberRow);
        this.seatsRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[9];
        setContainedBinding(this.seatsRow);
        this.priceRow = (vn.solbetor.androidx.ticket.databinding.TicketRowPriceLayoutBinding) bindings[10];
        setContainedBinding(this.priceRow);
        this.totalRow = (vn.solbetor.androidx.ticket.databinding.TicketRowPriceLayoutBinding) bindings[11];
        setContainedBinding(this.totalRow);
        this.paymentTypeView = (android.widget.TextView) bindings[1];
        this.paymentTypeView.setTag(null);
        this.feeView = (android.widget.TextView) bindings[2];
        this.feeView.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Leaves only bit 0x4 set. Every mask tested in `executeBindings` contains 0x4, so the
        // first pass writes the titles and also writes the value fields, which are null while item
        // and passenger are unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any item or passenger bits are dropped, because
                // 0x4 alone already makes every section of `executeBindings` run.
                mDirtyFlags = 0x4L;
        }
        // The included rows are invalidated too; otherwise their own bindings would not rerun
        // after a full invalidation.
        customerNameRow.invalidateAll();
        phoneRow.invalidateAll();
        routeRow.invalidateAll();
        timeRow.invalidateAll();
        pickUpRow.invalidateAll();
        seatNumberRow.invalidateAll();
        seatsRow.invalidateAll();
        priceRow.invalidateAll();
        totalRow.invalidateAll();
        // Schedules `executeBindings` instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. The binding then reports pending work if any
        // one of the nine included rows still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customerNameRow.hasPendingBindings()) {
            return true;
        }
        if (phoneRow.hasPendingBindings()) {
            return true;
        }
        if (routeRow.hasPendingBindings()) {
            return true;
        }
        if (timeRow.hasPendingBindings()) {
            return true;
        }
        if (pickUpRow.hasPendingBindings()) {
            return true;
        }
        if (seatNumberRow.hasPendingBindings()) {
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
        // Dispatches on the BR id and returns false for any id this layout does not declare. A
        // value of the wrong type for item or passenger fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((vn.solbetor.androidx.ticket.data.models.BookTicket) variable);
        }
        else if (BR.passenger == variableId) {
            setPassenger((vn.solbetor.androidx.ticket.data.models.Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vn.solbetor.androidx.ticket.data.models.BookTicket Item) {
        // The model is stored before its bit is set. The property change is announced, and then a
        // rebind is requested; the rebind reads the stored value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPassenger(@Nullable vn.solbetor.androidx.ticket.data.models.Passenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passenger);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each included row as well as to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.customerNameRow.setLifecycleOwner(lifecycleOwner);
        this.phoneRow.setLifecycleOwner(lifecycleOwner);
        this.routeRow.setLifecycleOwner(lifecycleOwner);
        this.timeRow.setLifecycleOwner(lifecycleOwner);
        this.pickUpRow.setLifecycleOwner(lifecycleOwner);
        this.seatNumberRow.setLifecycleOwner(lifecycleOwner);
        this.seatsRow.setLifecycleOwner(lifecycleOwner);
        this.priceRow.setLifecycleOwner(lifecycleOwner);
        this.totalRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter called while binding runs marks
        // a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.ticket.data.models.BookTicket item = this.mItem;
        vn.solbetor.androidx.ticket.data.models.Passenger passenger = this.mPassenger;
        java.lang.String customerNameRowValue = null;
        java.lang.String passengerCustMobile = null;
        java.lang.String itemRouteName = null;
        java.lang.String itemTotalPriceString = null;
        java.lang.String itemPaymentPrice = null;
        int itemPaymentMethod = 0;
        java.lang.String itemSeatsString = null;
        java.lang.String itemPickUpStreet = null;
        java.lang.String itemPickUpName = null;
        java.lang.String itemDateTimeDeparture = null;
        java.lang.String itemNumSeatString = null;
        java.lang.Double itemCardFee = null;

        // Mask 0x5 means the item changed or a full invalidation is pending. For example, after
        // `setItem` alone the flags are 0x1: 0x1 & 0x5 passes, so item fields are read; 0x1 & 0x6
        // is 0, so passenger fields are skipped; 0x1 & 0x4 is 0, so titles are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every local keeps its default: null strings, a null card fee
                // and payment method 0. Those defaults are what get written to the rows below.
                if (item != null) {
                    // read item.card_fee
                    itemCardFee = item.getCard_fee();
                    // read item.seatsString
                    itemSeatsString = item.getSeatsString();
                    // read item.pickUpStreet
                    itemPickUpStreet = item.getPickUpStreet();
                    // read item.numSeatString
                    itemNumSeatString = item.getNumSeatString();
                    // read item.dateTimeDeparture
                    itemDateTimeDeparture = item.getDateTimeDeparture();
                    // read item.totalPriceString
                    itemTotalPriceString = item.getTotalPriceString();
                    // read item.paymentPrice
                    itemPaymentPrice = item.getPaymentPrice();
                    // read item.pickUpName
                    itemPickUpName = item.getPickUpName();
                    // read item.routeName
                    itemRouteName = item.getRouteName();
                    // read item.paymentMethod
                    itemPaymentMethod = item.getPaymentMethod();
                }
        }
        // Mask 0x6 means the passenger changed or a full invalidation is pending.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null passenger, the name and phone rows receive null.
                if (passenger != null) {
                    // read passenger.custName
                    customerNameRowValue = passenger.getCustName();
                    // read passenger.custMobile
                    passengerCustMobile = passenger.getCustMobile();
                }
        }
        // Titles depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.customerNameRow.setTitle(getRoot().getResources().getString(R.string.ticket_cus_name));
            this.phoneRow.setTitle(getRoot().getResources().getString(R.string.common_phone_number));
            this.routeRow.setTitle(getRoot().getResources().getString(R.string.ticket_detail_router));
            this.timeRow.setTitle(getRoot().getResources().getString(R.string.ticket_info_time));
            this.pickUpRow.setTitle(getRoot().getResources().getString(R.string.ticket_detail_pickup_location));
            this.seatNumberRow.setTitle(getRoot().getResources().getString(R.string.ticket_info_number_seat));
            this.seatsRow.setTitle(getRoot().getResources().getString(R.string.ticket_info_seats));
            this.priceRow.setTitle(getRoot().getResources().getString(R.string.ticket_price));
            this.totalRow.setTitle(getRoot().getResources().getString(R.string.ticket_total_money));
        }
        // Only name and phone come from the passenger; they are rewritten on the same 0x6 mask
        // used to read them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.customerNameRow.setValue(customerNameRowValue);
            this.phoneRow.setValue(passengerCustMobile);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.routeRow.setValue(itemRouteName);
            this.timeRow.setValue(itemDateTimeDeparture);
            // The pick-up row takes two values, the street as its address and the pick-up name as
            // its name.
            this.pickUpRow.setValueAddress(itemPickUpStreet);
            this.pickUpRow.setValueName(itemPickUpName);
            this.seatNumberRow.setValue(itemNumSeatString);
            this.seatsRow.setValue(itemSeatsString);
            this.priceRow.setValue(itemTotalPriceString);
            this.totalRow.setValue(itemPaymentPrice);
            // The payment method and the card fee are passed as raw values, together with their
            // views, to static handlers that decide what is shown. The fee is a boxed `Double` and
            // can be null here.
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketPaymentType(this.paymentTypeView, itemPaymentMethod);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketPrice(this.feeView, itemCardFee);
        }
        // Runs each included row's pending bindings in this same pass, so the titles and values
        // set above reach their views now rather than on a later frame.
        executeBindingsOn(customerNameRow);
        executeBindingsOn(phoneRow);
        executeBindingsOn(routeRow);
        executeBindingsOn(timeRow);
        executeBindingsOn(pickUpRow);
        executeBindingsOn(seatNumberRow);
        executeBindingsOn(seatsRow);
        executeBindingsOn(priceRow);
        executeBindingsOn(totalRow);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): passenger
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

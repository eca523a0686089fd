/*
 * Keeps one ticket row in step with a booking ticket and a visibility flag. Setters store the
 * value, set a dirty bit under a lock and request a rebind. executeBindings then takes and clears
 * the bits and, for each bit, either copies eight ticket fields into the row's text views and
 * status handler, or applies the visibility flag to the root frame. Views with expressions sit in
 * slots 0 to 8 through their tags, and id-only views fill slots 9 to 16; the superclass
 * constructor receives all of them as its public fields.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

public class RowTicketItemBindingImpl extends RowTicketItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 16 are the views that only have ids. Slots 0 to 8 are not listed because they
        // carry bindings and are placed by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticketView, 9);
        sViewsWithIds.put(R.id.viewTicket, 10);
        sViewsWithIds.put(R.id.buttonMore, 11);
        sViewsWithIds.put(R.id.ticket_code, 12);
        sViewsWithIds.put(R.id.view_pickup, 13);
        sViewsWithIds.put(R.id.view_destination, 14);
        sViewsWithIds.put(R.id.view_seat, 15);
        sViewsWithIds.put(R.id.llTimeCome, 16);
    }

    // views

    @NonNull
    private final FrameLayout ticketRoot;

    public RowTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the array size, the highest slot index 16 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RowTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slot order must match the superclass parameter order. For example, rowTicketTime is
        // slot 1, rowTicketDate slot 2, rowTicketStatus slot 3 and rowTicketCode slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.vipulasri.ticketview.TicketView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slot 0 is the root frame. It has no public field and is kept here only so goneUnless can
        // be applied to it.
        this.ticketRoot = (android.widget.FrameLayout) bindings[0];
        this.ticketRoot.setTag(null);
        // Tags are cleared only on the eight views that receive values; the id-only views are left
        // untouched.
        this.rowTicketCode.setTag(null);
        this.rowTicketDate.setTag(null);
        this.rowTicketDestination.setTag(null);
        this.rowTicketPickup.setTag(null);
        this.rowTicketSeats.setTag(null);
        this.rowTicketStatus.setTag(null);
        this.rowTicketTime.setTag(null);
        this.txtTimeCome.setTag(null);
        setRootTag(root);
        // Sets only the full bit 0x4, which every mask in executeBindings includes, so the first
        // pass fills all texts and applies visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setBookingTicket(@Nullable vn.solbetor.androidx.ticket.data.models.BookTicket BookingTicket) {
        this.mBookingTicket = BookingTicket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookingTicket);
        super.requestRebind();
    }
    @Override
    public void setGoneUnless(@Nullable java.lang.Boolean GoneUnless) {
        this.mGoneUnless = GoneUnless;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goneUnless);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. For a known id, passing a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.bookingTicket == variableId) {
            setBookingTicket((vn.solbetor.androidx.ticket.data.models.BookTicket) variable);
        } else if (BR.goneUnless == variableId) {
            setGoneUnless((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock. A setter that runs during this pass then
        // sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.ticket.data.models.BookTicket bookingTicket = this.mBookingTicket;
        java.lang.Boolean goneUnless = this.mGoneUnless;
        java.lang.String bookingTicketDepartureTime = null;
        java.lang.String bookingTicketOriginName = null;
        java.lang.String bookingTicketDestName = null;
        java.lang.String bookingTicketCode = null;
        int bookingTicketVerifyStatus = 0;
        java.lang.String bookingTicketSeatsString = null;
        java.lang.String bookingTicketDepartureDate = null;
        java.lang.String bookingTicketArrivedTime = null;

        // 0x5 is the bookingTicket bit plus the full bit. Example: after only setGoneUnless the
        // flags are 0x2, and 0x2 & 0x5 is 0, so no ticket getter runs and the texts stay as they
        // were.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null ticket every string stays null and is written as the text, and the
                // status handler receives 0.
                if (bookingTicket != null) {
                    // read bookingTicket.departureTime
                    bookingTicketDepartureTime = bookingTicket.getDepartureTime();
                    // read bookingTicket.originName
                    bookingTicketOriginName = bookingTicket.getOriginName();
                    // read bookingTicket.destName
                    bookingTicketDestName = bookingTicket.getDestName();
                    // read bookingTicket.code
                    bookingTicketCode = bookingTicket.getCode();
                    // read bookingTicket.verifyStatus
                    bookingTicketVerifyStatus = bookingTicket.verifyStatus();
                    // read bookingTicket.seatsString
                    bookingTicketSeatsString = bookingTicket.getSeatsString();
                    // read bookingTicket.departureDate
                    bookingTicketDepartureDate = bookingTicket.getDepartureDate();
                    // read bookingTicket.arrivedTime
                    bookingTicketArrivedTime = bookingTicket.getArrivedTime();
                }
        }
        // 0x6 covers goneUnless and the full bit, so visibility is reapplied only when that flag
        // was set or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                ViewExtensionKt.goneUnless(ticketRoot, goneUnless);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTicketCode, bookingTicketCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTicketDate, bookingTicketDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTicketDestination, bookingTicketDestName);
            // The pickup view shows the origin name and the destination view shows the destination
            // name. Departure time goes to rowTicketTime and arrival time to txtTimeCome.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTicketPickup, bookingTicketOriginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTicketSeats, bookingTicketSeatsString);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketStatus(this.rowTicketStatus, bookingTicketVerifyStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTicketTime, bookingTicketDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimeCome, bookingTicketArrivedTime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingTicket
        flag 1 (0x2L): goneUnless
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills the booking result screen from two variables: the BookTicket item supplies the texts, and
 * TicketViewModel supplies the cash flag and button targets. Setters record a dirty bit and
 * schedule a rebind, and executeBindings then updates only the views whose masks match those bits.
 * Bit 0x8 stands for a full pass, which also attaches the two click listeners. Clicks go through
 * one shared callback, which turns the listener id into a view model navigation call. Nothing
 * inside the item or view model is observed, so changes to them show only after a setter or
 * invalidateAll runs again.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers;
import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

/**
 * Result of a booking: the status (pending for cash, paid otherwise) and the ticket's code, route,
 * departure, seats and price, with buttons to the ticket list and home.
 */
public class FragmentTicketPaymentSuccessBindingImpl extends FragmentTicketPaymentSuccessBinding implements vn.solbetor.androidx.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 8 is the action row, looked up by id; slots 1 to 7, 9 and 10 carry binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_action, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final MaterialButton mboundView9;
    @NonNull
    private final MaterialButton mboundView10;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * 11 slots: the root in 0, the tagged views in 1 to 7, 9 and 10, and the action row in 8.
     */
    public FragmentTicketPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTicketPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes only the action row, the one view exposed as a public field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            );
        // Once a view is held in a field, its lookup tag is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        // Records this binding on the root view so DataBindingUtil lookups from the view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, so the first pass can attach them; ids 1
        // and 2 are the sourceId values _internalCallbackOnClick switches on.
        mCallback2 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 by itself is enough for a full pass: it is in both masks 0x9 and 0xa, and it
                // alone attaches the click listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a generic caller can
        // tell the set was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BookTicket) variable);
        }
        else if (BR.isVATOPay == variableId) {
            setIsVATOPay((java.lang.Boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BookTicket Item) {
        // Example: setItem sets 0x1. On the next pass, 0x1 & 0x9 is nonzero, so the code, route,
        // departure, seats and price are rewritten. 0x1 & 0xa and 0x1 & 0x8 are zero, so the
        // status views and listeners keep their current state.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules the pass rather than binding now, so several setters called in a row share one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setIsVATOPay(@Nullable java.lang.Boolean IsVATOPay) {
        // Not read by the layout; kept for callers that set it.
        this.isVATOPay = IsVATOPay;
    }
    @Override
    public void setViewmodel(@Nullable TicketViewModel Viewmodel) {
        // Sets 0x2, which matches only the 0xa mask, so just the two status views are refreshed.
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one value.
        BookTicket item = this.item;
        TicketViewModel viewmodel = this.viewmodel;
        java.lang.String itemCode = null;
        java.lang.String itemRouteName = null;
        java.lang.String itemDateTimeDeparture = null;
        java.lang.String itemSeatsString = null;
        java.lang.Double itemPrice = null;
        // These defaults stay when a variable is null. Each text then gets null, and the status
        // views are bound as not cash.
        boolean viewmodelIsPaymentCash = false;

        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemCode = item.getCode();
                itemRouteName = item.getRouteName();
                itemDateTimeDeparture = item.getDateTimeDeparture();
                // seatsString needs the seat names; a ticket without them shows no seats.
                itemSeatsString = item.getSeatNames() != null ? item.getSeatsString() : null;
                itemPrice = item.getPrice();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (viewmodel != null) {
                // Read only when the view model was replaced or on a full pass. A later change to
                // the cash choice inside the same view model is not seen until setViewmodel or
                // invalidateAll runs again.
                viewmodelIsPaymentCash = viewmodel.isPaymentCash();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TicketResourcesHandlers.ticketStatusTitle(this.mboundView1, viewmodelIsPaymentCash);
            TicketResourcesHandlers.ticketPaymentStatus(this.mboundView2, viewmodelIsPaymentCash);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemCode);
            TextViewBindingAdapter.setText(this.mboundView4, itemRouteName);
            TextViewBindingAdapter.setText(this.mboundView5, itemDateTimeDeparture);
            TextViewBindingAdapter.setText(this.mboundView6, itemSeatsString);
            // itemPrice can reach the handler as null when item is null.
            TicketResourcesHandlers.ticketPrice(this.mboundView7, itemPrice);
        }
        // The callbacks are final, so the listeners are attached once on a full pass and not on
        // each variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView9.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        TicketViewModel viewmodel = this.viewmodel;
        // The view model is read at click time, so a click before setViewmodel, or after it is set
        // to null, does nothing.
        if ((viewmodel) == (null)) {
            return;
        }
        // Id 1 belongs to mboundView9 and opens the ticket list; id 2 belongs to mboundView10 and
        // goes home. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                viewmodel.navigateToManageTickets();
                break;
            }
            case 2: {
                viewmodel.navigateToHome();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): isVATOPay
        flag 3 (0x8L): null
    flag mapping end*/
}

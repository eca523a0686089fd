/*
 * Binds a `TicketViewModel` onto a payment warning row. The row has three parts: a layout shown
 * only when the view model reports cash payment, a remaining-time text taken from the ticket's
 * payment expiry, and a fixed warning text. The view model's ticket `LiveData` is observed in
 * local field slot 0. When that `LiveData` reports a change, `onChangeVmTicket` sets bit 0x1 and
 * returns true, so a rebind follows. `executeBindings` then recomputes only the parts whose bit
 * mask matches the pending flags.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.solbetor.androidx.ticket.BR;

public class RowTicketItemWarningBindingImpl extends RowTicketItemWarningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout warningLayout;
    @NonNull
    private final android.widget.TextView timeRemainingView;
    @NonNull
    private final android.widget.TextView warningText;

    /**
     * Bits follow the flag mapping at the end of the file: 0x1 ticket `LiveData` value, 0x2 vm,
     * 0x4 full invalidation. The value is -1 until the constructor resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowTicketItemWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowTicketItemWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the view model's
        // ticket `LiveData`.
        super(bindingComponent, root, 1
            );
        this.warningLayout = (android.widget.LinearLayout) bindings[0];
        this.warningLayout.setTag(null);
        this.timeRemainingView = (android.widget.TextView) bindings[1];
        this.timeRemainingView.setTag(null);
        this.warningText = (android.widget.TextView) bindings[2];
        this.warningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets 0x4 alone; every mask tested in `executeBindings`
                // includes it, so all views are written.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.solbetor.androidx.ticket.vm.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.solbetor.androidx.ticket.vm.TicketViewModel Vm) {
        // A new view model sets bit 0x2, which makes the next pass re-read the ticket `LiveData`
        // and the cash flag.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTicket((androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.BookTicket>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTicket(androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.BookTicket> VmTicket, int fieldId) {
        // Only the whole-value id marks the ticket dirty; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.ticket.vm.TicketViewModel vm = this.vm;
        androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.BookTicket> vmTicket = null;
        boolean vmIsPaymentCash = false;
        vn.solbetor.androidx.ticket.data.models.BookTicket vmTicketGetValue = null;
        long timeExpiredPayment = 0;

        // Mask 0x7 matches a ticket value change, a view model change or a full invalidation. For
        // example, after `setVm` alone the flags are 0x2, and the ticket `LiveData` is fetched
        // again, because the new view model may hold a different one.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.ticket
                    vmTicket = vm.getTicket();
                }
                // Moves the slot-0 observer onto the current `LiveData`, or drops it when that is
                // null. `LiveData` updates reach this binding only while a lifecycle owner is set
                // on it.
                updateLiveDataRegistration(0, vmTicket);


                if (vmTicket != null) {
                    // read vm.ticket.getValue()
                    vmTicketGetValue = vmTicket.getValue();
                }


                // If the view model, the `LiveData` or its value is null, the expiry stays 0 and 0
                // is passed to the remaining-time handler.
                if (vmTicketGetValue != null) {
                    // read vm.ticket.getValue().timeExpiredPayment
                    timeExpiredPayment = vmTicketGetValue.getTimeExpiredPayment();
                }
        }
        // The cash flag is read only on a view model change or full invalidation (mask 0x6); a
        // ticket value change alone (0x1) leaves the warning layout's visibility as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.isPaymentCash
                    vmIsPaymentCash = vm.isPaymentCash();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // `goneUnless` takes the view and the cash flag and sets the warning layout's
            // visibility from it.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.warningLayout, vmIsPaymentCash);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketTimeRemaining(this.timeRemainingView, timeExpiredPayment);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The warning text takes no input, so it is set only on a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, vn.solbetor.androidx.ticket.utils.TextUtils.formatWarning());
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.ticket
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

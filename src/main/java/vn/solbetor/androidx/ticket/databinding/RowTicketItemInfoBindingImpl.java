/*
 * Fills the ticket info layout from a ticket and a view model. The ticket's code is written as
 * text and also handed to a QR handler for the image view. The view model's cash-payment flag goes
 * to a payment-status handler. Each setter sets its own dirty bit under a lock and requests a
 * rebind, and executeBindings runs only the updates whose inputs changed. The two title views are
 * looked up by id and never written here.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

public class RowTicketItemInfoBindingImpl extends RowTicketItemInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two title views are found by id, in slots 4 and 5; slots 0 to 3 are placed
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleCode, 4);
        sViewsWithIds.put(R.id.tvTitleStatus, 5);
    }
    // views
    @NonNull
    private final LinearLayout infoRoot;
    @NonNull
    private final AppCompatImageView qrCodeView;
    @NonNull
    private final TextView paymentStatusView;

    public RowTicketItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowTicketItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.infoRoot = (LinearLayout) bindings[0];
        this.infoRoot.setTag(null);
        // qrCodeView and paymentStatusView have no public field but are kept because
        // executeBindings writes to them.
        this.qrCodeView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.qrCodeView.setTag(null);
        this.paymentStatusView = (android.widget.TextView) bindings[3];
        this.paymentStatusView.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, which both masks include, so the first pass
        // sets the QR image, the code text and the payment status.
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
    public void setItem(@Nullable vn.solbetor.androidx.ticket.data.models.BookTicket Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((vn.solbetor.androidx.ticket.vm.TicketViewModel) variable);
        } else if (BR.item == variableId) {
            setItem((vn.solbetor.androidx.ticket.data.models.BookTicket) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable vn.solbetor.androidx.ticket.vm.TicketViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is vm and 0x2 is item, and masks 0x5 and 0x6 below follow this mapping.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by a concurrent setter
        // survives for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.ticket.vm.TicketViewModel vm = this.mVm;
        vn.solbetor.androidx.ticket.data.models.BookTicket item = this.mItem;
        java.lang.String itemCode = null;
        boolean pickIsPaymentCash = false;

        // 0x5 is vm plus the full bit. Example: setItem alone gives 0x2, and 0x2 & 0x5 is 0, so
        // the payment status is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null view model leaves the flag false, and the payment handler receives it
                // like any other false value.
                if (vm != null) {
                    // read vm.isPaymentCash
                    pickIsPaymentCash = vm.isPaymentCash();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.code
                    itemCode = item.getCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item gives a null code to both the QR handler and the code text.
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.qrCode(this.qrCodeView, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, itemCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketPaymentStatus(this.paymentStatusView, pickIsPaymentCash);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

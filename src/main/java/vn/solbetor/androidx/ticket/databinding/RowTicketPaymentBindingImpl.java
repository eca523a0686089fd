/*
 * Binds one `Payment` option and a divider flag onto a payment row. The item drives three views: a
 * card icon chosen from the item's type and name, the formatted card name, and a check icon shown
 * only when the item is checked. The divider flag alone drives the divider's visibility. Each
 * setter ORs its own bit into `mDirtyFlags`, and `executeBindings` updates only the view group
 * tied to that bit, or every view on a full invalidation.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

public class RowTicketPaymentBindingImpl extends RowTicketPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // `viewItem` is found by its id rather than a binding tag, so it is mapped to slot 5;
        // slots 0 to 4 are the tagged views assigned below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_item, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView cardIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView checkIcon;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bits follow the flag mapping at the end of the file: 0x1 `hasDivider`, 0x2 item, 0x4 full
     * invalidation. The value is -1 until the constructor's `invalidateAll` sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowTicketPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowTicketPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the superclass as `viewItem`; this class binds nothing to it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.cardIcon.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.checkIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets 0x4 alone; both masks in `executeBindings` include it, so
                // every view is written.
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
        // Dispatches on the BR id and returns false for ids this layout does not declare. A value
        // of the wrong type fails at the cast.
        if (BR.hasDivider == variableId) {
            setHasDivider((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((vn.solbetor.androidx.data.models.booking.Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasDivider(@Nullable java.lang.Boolean HasDivider) {
        // Stores the flag, sets bit 0x1, announces the change, then asks for a rebind.
        this.hasDivider = HasDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasDivider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setItem(@Nullable vn.solbetor.androidx.data.models.booking.Payment Item) {
        // Stores the item, sets bit 0x2, announces the change, then asks for a rebind.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter called during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasDivider = this.hasDivider;
        vn.solbetor.androidx.data.models.booking.Payment item = this.item;
        boolean itemChecked = false;
        java.lang.String itemName = null;
        int itemType = 0;
        java.lang.String stringValueOfItemFormatNameCard = null;

        // Mask 0x6 means the item changed or a full invalidation is pending. For example, after
        // `setHasDivider` alone the flags are 0x1: 0x1 & 0x6 is 0, so item views are skipped, and
        // 0x1 & 0x5 passes, so only the divider is updated.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item, the name and formatted name stay null, the type stays 0 and
                // checked stays false, so the check icon is hidden.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.type
                    itemType = item.getType();
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.formatNameCard()
                    stringValueOfItemFormatNameCard = item.formatNameCard();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon handler receives both the type and the name, and picks the image from them.
            vn.solbetor.androidx.mobile.binding.ResourceHandlers.napasResource(this.cardIcon, itemType, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stringValueOfItemFormatNameCard);
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.checkIcon, itemChecked);
        }
        // Mask 0x5 means the divider flag changed or a full invalidation is pending.
        if ((dirtyFlags & 0x5L) != 0) {

            // The boxed flag is passed through unchanged, so a null `hasDivider` reaches
            // `goneUnless` as null.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.dividerView, hasDivider);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hasDivider
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds one seat row from a seat item and an icon number. Each setter stores its value, sets a
 * dirty bit under a lock on this instance and requests a rebind. executeBindings later reads and
 * clears those bits and updates only the views whose inputs changed. The item's chair text goes
 * into the text view, and the unboxed icon value picks the text colour through a resources
 * handler.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

public class RowSeatItemBindingImpl extends RowSeatItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only id-only views are listed here, so imageSeat lands in slot 2. Slots 0 and 1 (the
        // root frame and the chair text) reach the array through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSeat, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView chairText;

    public RowSeatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 is the size of the array that mapBindings fills, one slot for each view index from 0
        // to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSeatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.chairText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.chairText.setTag(null);
        this.parentViewSeat.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single full-rebind bit 0x4. Both masks in
        // executeBindings include that bit, so the first pass sets both the text and the colour.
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
    public void setCharIcon(@Nullable Integer CharIcon) {
        this.charIcon = CharIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.charIcon);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable vn.solbetor.androidx.ticket.data.models.Seat Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.charIcon == variableId) {
            setCharIcon((java.lang.Integer) variable);
        } else if (BR.item == variableId) {
            setItem((vn.solbetor.androidx.ticket.data.models.Seat) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer CharIcon = this.charIcon;
        vn.solbetor.androidx.ticket.data.models.Seat item = this.item;
        java.lang.String itemChair = null;
        int charIconGetColor = 0;

        // 0x5 is charIcon's bit plus the full bit. Example: after only setItem the flags are 0x2,
        // and 0x2 & 0x5 is 0, so the colour is kept and only the text is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                // unbox charIcon, 0 when it is null
                charIconGetColor = ViewDataBinding.safeUnbox(CharIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves itemChair null, and that null is then written as the chair
                // text.
                if (item != null) {
                    // read item.chair
                    itemChair = item.getChair();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.chairText, itemChair);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.chairNameColorByIcon(this.chairText, charIconGetColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): charIcon
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

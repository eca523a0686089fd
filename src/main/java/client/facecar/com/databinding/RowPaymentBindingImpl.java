/*
 * Keeps a payment row's views in step with two inputs: a Payment item and a hasDivider flag. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the lock, then refreshes only the views whose input
 * changed. The item drives an icon, a formatted card name and a checked marker, while hasDivider
 * alone shows or hides the divider view. The constructor resolves six view slots once and marks
 * the binding dirty, so the first pass fills every view.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import client.facecar.com.R;

import vn.solbetor.androidx.data.models.booking.Payment;
import vn.solbetor.androidx.mobile.binding.ResourceHandlers;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class RowPaymentBindingImpl extends RowPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 holds the view found by the id view_item, while slots 0 to 4 come from the
        // layout's binding tags. That is why mapBindings is sized at six and bindings[5] is cast
        // for the base class.
        sViewsWithIds.put(R.id.view_item, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final View mboundView4;

    // State
    private long mDirtyFlags = -1L;

    public RowPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views indexed by slot. The private
        // constructor then casts each slot, so a layout whose views do not match these types fails
        // here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the invalidateAll bit 0x4. That bit matches both the
        // 0x6 and the 0x5 masks, so the first executeBindings fills every view even before either
        // setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 26 and 53 return false, so the caller learns this layout has no such
        // variable. A value of the wrong type for a known id throws from the cast.
        if (26 == variableId) {
            setHasDivider((Boolean) variable);
        } else if (53 == variableId) {
            setItem((Payment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasDivider(@Nullable Boolean hasDivider) {
        this.mHasDivider = hasDivider;
        synchronized (this) {
            // The bit is set under the lock so it is not lost while executeBindings reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Payment item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasDivider = mHasDivider;
        Payment item = mItem;
        String itemName = null;
        int itemType = 0;
        boolean itemChecked = false;
        String itemFormatNameCard = null;

        // 0x6 is item (0x2) or invalidateAll (0x4). A change to hasDivider alone (0x1) skips this
        // block and leaves the three item views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item the defaults stay: null name and card text, type 0 and unchecked.
            // The check view then receives false.
            if (item != null) {
                itemName = item.getName();
                itemType = item.getType();
                itemChecked = item.getChecked();
                itemFormatNameCard = item.formatNameCard();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ResourceHandlers.napasResource(this.mboundView1, itemType, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemFormatNameCard);
            ViewExtensionKt.goneUnless(this.mboundView3, itemChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is hasDivider (0x1) or invalidateAll (0x4). hasDivider is a boxed Boolean and is
            // passed through as is, null included.
            ViewExtensionKt.goneUnless(this.mboundView4, hasDivider);
        }
    }

    /* flag mapping
        flag 0 (0x1L): hasDivider
        flag 1 (0x2L): item
        flag 2 (0x4L): null (invalidateAll)
    flag mapping end*/
}

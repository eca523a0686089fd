/*
 * Binds one row of the nearby-driver distance filter. An integer item is shown through
 * formatDistanceFilter in a text view, and a selected flag drives goneUnless on an image view.
 * Setters store a value, set its bit in mDirtyFlags and call requestRebind. executeBindings later
 * reads and clears those bits under the object's lock and updates only the views whose bits are
 * set. Bit 0x8 stands for a full refresh and is part of every mask.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.BR;

public class RowDriverNearbyFilterBindingImpl extends RowDriverNearbyFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public RowDriverNearbyFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the tagged views of the inflated layout into an array of size 3, and
        // the private constructor reads it back by index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDriverNearbyFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker data binding used to locate the view while mapping,
        // so the view's tag is free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings runs every branch and
        // fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id this row does not declare, so generic callers can tell the value
     * was ignored; a value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.hasDivider == variableId) {
            setHasDivider((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setHasDivider(@Nullable java.lang.Boolean HasDivider) {
        this.mHasDivider = HasDivider;
    }
    @Override
    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setter that runs during
            // this pass marks a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = this.mIsSelected;
        java.lang.Integer item = this.mItem;
        int itemIntValue = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null item into 0. Example: setItem(5) leaves the flags at 0x4.
            // Since 0x4 & 0xc is nonzero, the text is formatted with 5. Since 0x4 & 0x9 is zero,
            // the image is left alone.
            itemIntValue = androidx.databinding.ViewDataBinding.safeUnbox(item);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.formatDistanceFilter(this.mboundView1, itemIntValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // goneUnless receives isSelected as it is, null included, whenever the selected bit or
            // the full-refresh bit is set.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView2, isSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Shows a FavoritePlace's name in the single TextView of a row whose root is a LinearLayout.
 * setItem or setVariable stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock, and writes the name
 * when bit 0x1 or the full-refresh bit 0x2 is set. The constructor captures both views and ends
 * with invalidateAll, so the first pass writes the text even if no item was ever set.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.solbetor.androidx.mobile.BR;

public class RowFavoriteHeaderBindingImpl extends RowFavoriteHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowFavoriteHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: slot 0 is the root LinearLayout and slot 1 is the
        // TextView. With no includes and no id-only views, these are the only views it collects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowFavoriteHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, leaves only bit 0x2 set, and the 0x3 mask in
                // executeBindings still matches it.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.item returns false and leaves the binding unchanged; a value that
        // is not a FavoritePlace fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((vn.solbetor.androidx.data.models.location.FavoritePlace) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable vn.solbetor.androidx.data.models.location.FavoritePlace Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so edits made inside the item show only after setItem
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a bit set after this point
            // causes a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        vn.solbetor.androidx.data.models.location.FavoritePlace item = this.item;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the
        // name is read. A null item leaves itemName null, and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds two Boolean flags to visibility on the card list screen. Each setter stores its value, ORs
 * in its own dirty bit (0x1 for isEmpty, 0x2 for isAllowAdd), notifies its property id and
 * requests a rebind, while invalidateAll sets 0x4. executeBindings then updates only the views
 * whose own bit or the 0x4 bit is set: the add button follows isAllowAdd and the empty view
 * follows isEmpty.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.ui.ViewEmpty;
import client.facecar.com.ui.toolbarview.ToolbarView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class FragmentCardManagerBindingImpl extends FragmentCardManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the list take slots 3 and 4; slots 1 and 2 hold the empty view and the
        // add button, which receive values.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_cards, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentCardManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCardManagerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0 , (MaterialButton) bindings[2], (RecyclerView) bindings[4], (ToolbarView) bindings[3], (ViewEmpty) bindings[1]);
        btnAddCard.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        viewEmpty.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is included in both masks used by executeBindings, so this forces both views
            // to update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the mask under the lock means a setter running after this point
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEmpty = mIsEmpty;
        Boolean isAllowAdd = mIsAllowAdd;

        // Example: after only setIsEmpty the mask is 0x1. 0x1 & 0x6 is 0, so the button is
        // skipped; 0x1 & 0x5 is 1, so the empty view is updated.
        boolean isAllowAddDirty = (dirtyFlags & 0x6L) != 0;
        boolean isEmptyDirty = (dirtyFlags & 0x5L) != 0;

        if (isAllowAddDirty) {
            ViewExtensionKt.goneUnless(this.btnAddCard, isAllowAdd);
        }
        if (isEmptyDirty) {
            ViewExtensionKt.goneUnless(this.viewEmpty, isEmpty);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37 and 32 match the ids the two setters pass to notifyPropertyChanged.
        if (37 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (32 == variableId) {
            setIsAllowAdd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsAllowAdd(@Nullable Boolean IsAllowAdd) {
        this.mIsAllowAdd = IsAllowAdd;
        synchronized(this) {
            // ORing keeps any pending isEmpty bit or invalidateAll bit set alongside this one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}

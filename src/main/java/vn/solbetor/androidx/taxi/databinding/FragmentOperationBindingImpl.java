/*
 * Concrete operation-layout binding that shows or hides the checkOut and findDriver rows according
 * to isOperator. The constructor maps six slots, hands the parent its five views and clears the
 * lookup tags on the two rows that have binding expressions. setIsOperator records the value, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears the bits under
 * the lock and calls ViewExtensionKt.goneUnless on both rows.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.taxi.BR;
import vn.solbetor.androidx.taxi.R;

@SuppressWarnings("unchecked")
public class FragmentOperationBindingImpl extends FragmentOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions get fixed slots 3 to 5; findDriver and checkOut, which carry
        // expressions, are found through their binding tags at slots 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.report, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a changed isOperator and bit 0x2 a full invalidation; -1 sets every bit until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public FragmentOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list, not slot order: checkOut is slot 2
        // but comes first, and findDriver is slot 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (CoreToolBar) bindings[3]);
        checkOut.setTag(null);
        findDriver.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isOperator == variableId) {
            setIsOperator((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsOperator(@Nullable java.lang.Boolean IsOperator) {
        this.isOperator = IsOperator;
        synchronized (this) {
            // Set before requestRebind so the scheduled pass sees the change and updates both
            // rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOperator);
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
            // Reading and clearing together means a setIsOperator call during the pass raises a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOperator = this.isOperator;

        // The 0x3 mask covers a new value or a full invalidation; both rows receive the same
        // possibly-null Boolean on each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionKt.goneUnless(this.checkOut, isOperator);
            ViewExtensionKt.goneUnless(this.findDriver, isOperator);
        }
    }

}

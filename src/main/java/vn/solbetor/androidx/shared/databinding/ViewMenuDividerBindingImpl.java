/*
 * Concrete menu divider binding whose layout is a single View that is both the root and the bound
 * view. setConditionToShow, or setVariable with BR.conditionToShow, stores the Boolean, sets bit 0
 * of mDirtyFlags and requests a rebind, while invalidateAll sets bit 1. executeBindings copies and
 * clears the flags under the lock. If either bit was set, it passes the stored Boolean, null
 * included, to goneUnless for the root view.
 */
package vn.solbetor.androidx.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.BR;

public class ViewMenuDividerBindingImpl extends ViewMenuDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;
    public ViewMenuDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the divider view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewMenuDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the binding tag before invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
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
                // Bit 1 requests a full pass even if the condition never changed.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setConditionToShow(@Nullable Boolean ConditionToShow) {
        // No observer is registered because the value is a plain Boolean, so a change reaches the
        // view only through this setter.
        this.conditionToShow = ConditionToShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conditionToShow);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.conditionToShow == variableId) {
            // Unknown ids return false, so the caller can tell that the variable is not part of
            // this layout.
            setConditionToShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean conditionToShow = this.conditionToShow;
        // For example, setConditionToShow(false) leaves the flags at 1, which matches 0x3, so
        // false is passed on. Flags of 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView0, conditionToShow);
        }
    }
}

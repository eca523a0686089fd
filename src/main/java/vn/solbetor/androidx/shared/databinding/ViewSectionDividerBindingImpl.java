/*
 * Binds one Boolean, conditionToShow, to the layout's root view by passing it to
 * ViewExtensionKt.goneUnless. The setter stores the value, sets a bit in mDirtyFlags under the
 * instance lock, and requests a rebind. executeBindings later reads and clears those bits in one
 * locked step, then reapplies the value only when a relevant bit is set. invalidateAll forces the
 * next pass to reapply the value even if the variable was never set.
 */
package vn.solbetor.androidx.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.BR;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class ViewSectionDividerBindingImpl extends ViewSectionDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final View mboundView0;

    /**
     * Bit 0x1 marks conditionToShow as changed and bit 0x2 marks a full invalidation. Starting at
     * -1 (all bits set) makes hasPendingBindings true from the start, though the constructor then
     * overwrites the flags through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewSectionDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                sIncludes,
                sViewsWithIds));
    }

    private ViewSectionDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the same lock, so a setter that runs during
            // this pass sets its bit in the fresh value and triggers another pass rather than
            // being lost.
            mDirtyFlags = 0L;
        }
        final Boolean conditionToShow = this.conditionToShow;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and after
        // setConditionToShow they include 0x1, so either path reaches goneUnless. A null
        // conditionToShow is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0L) {
            // binding expression = conditionToShow
            ViewExtensionKt.goneUnless(this.mboundView0, conditionToShow);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public void setConditionToShow(@Nullable Boolean conditionToShow) {
        this.conditionToShow = conditionToShow;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conditionToShow);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.conditionToShow == variableId) {
            // The cast throws ClassCastException if a non-Boolean value arrives under this id.
            setConditionToShow((Boolean) variable);
        } else {
            // An unknown variable id is reported as not set rather than throwing.
            variableSet = false;
        }
        return variableSet;
    }
}

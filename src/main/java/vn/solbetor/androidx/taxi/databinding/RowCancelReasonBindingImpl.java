/*
 * Concrete binding for a cancel-reason row, where the root CheckedTextView is both the layout root
 * and the only bound view, so no id map is needed. setReason stores the reason, sets dirty bit 0x1
 * and schedules a rebind. invalidateAll sets the full-refresh bit 0x2. Either bit leads
 * executeBindings to read the reason's description and selected state and write both to the view.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.solbetor.androidx.taxi.BR;
import vn.solbetor.androidx.taxi.data.model.CancelReason;

public class RowCancelReasonBindingImpl extends RowCancelReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are looked up; the single view is reached as slot 0.
        sViewsWithIds = null;
    }

    public RowCancelReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1 holds only the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowCancelReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
            );
        // Clears the root's tag so setRootTag can attach this binding to it.
        this.checkedTextSingleChoice.setTag(null);
        this.mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 2L is flag 1, the null full-refresh bit, which falls inside the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.reason is accepted; any other id returns false.
        if (BR.reason == variableId) {
            setReason((CancelReason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReason(@Nullable CancelReason Reason) {
        this.mReason = Reason;
        synchronized(this) {
            // Bit 0x1 marks the reason; the rebind reads it on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under one lock, so a setReason call during the pass sets
            // a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.taxi.data.model.CancelReason reason = mReason;
        java.lang.String reasonDescription = null;
        boolean reasonSelected = false;

        // 0x3 covers both setReason (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null reason leaves the description null and selected false, so the row is
                // shown unchecked with empty text.
                if (reason != null) {
                    // read reason.getDescription()
                    reasonDescription = reason.getDescription();
                    // read reason.getSelected()
                    reasonSelected = reason.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // onFieldChange returns false and the reason is not observed, so a change inside the
            // reason object reaches the view only after setReason or invalidateAll is called
            // again.
            this.checkedTextSingleChoice.setChecked(reasonSelected);
            TextViewBindingAdapter.setText(this.checkedTextSingleChoice, reasonDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reason
        flag 1 (0x2L): null
    flag mapping end*/
}

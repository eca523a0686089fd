/*
 * Binds a root FrameLayout, an EmptyView and a RecyclerView, and keeps one nullable Boolean,
 * showEmpty, whose changes are recorded as bits in mDirtyFlags. setShowEmpty or invalidateAll set
 * a bit and request a rebind. Later, executeBindings reads and clears the bits under the lock and
 * passes showEmpty to goneUnless for the empty view. The RecyclerView is only handed to the
 * superclass and receives no bound values here.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.shared.screens.widgets.EmptyView;
import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

public class FragmentTicketRouteStopBindingImpl extends FragmentTicketRouteStopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id and stored in slot 2 of the bindings array;
        // slots 0 and 1 are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final EmptyView emptyView;
    /**
     * Bit 0 (1) marks a showEmpty change and bit 1 (2) marks a full rebind. The start value -1 has
     * every bit set until the constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTicketRouteStopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count for mapBindings: 0 for the root, 1 for the empty view and 2 for the
        // recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTicketRouteStopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is watched, so onFieldChange has no
        // field to react to.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        // initialize components
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used, leaving each view's tag free.
        this.rootLayout.setTag(null);
        this.emptyView = (EmptyView) bindings[1];
        this.emptyView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the empty view's visibility is applied even before
        // showEmpty is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and after each
            // setShowEmpty until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing discards a pending showEmpty bit; no update is lost,
            // because either bit leads to the same update.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing in one lock means a concurrent setter either lands before
            // the snapshot or leaves a new bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.Boolean showEmpty = this.showEmpty;

        // Mask 3 tests both bits. For example, 2 after invalidateAll gives 2&3=2 and 1 after
        // setShowEmpty gives 1, so both run the update, while 0 skips it.
        if ((dirtyFlags & 3L) != 0) {
            // hide the empty view unless showEmpty is set
            ViewExtensionKt.goneUnless(this.emptyView, showEmpty);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showEmpty == variableId) {
            // The cast throws ClassCastException for a non-Boolean value, while null is accepted.
            // Any other id returns false to signal that the variable is not in this layout.
            setShowEmpty((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized (this) {
            // The bit is set before requestRebind so that the scheduled pass sees the change.
            mDirtyFlags |= 1L;
        }
        // Observers of this binding are told that the showEmpty property changed.
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): showEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a root FrameLayout, an EmptyView and a RecyclerView, and keeps one nullable Boolean,
 * showEmpty, whose changes are recorded as bits in mDirtyFlags. setShowEmpty or invalidateAll set
 * a bit and request a rebind. Later, executeBindings reads and clears the bits under the lock and
 * passes showEmpty to goneUnless for the empty view. The RecyclerView is only exposed to the
 * superclass and gets no bound values here.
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

public class FragmentTicketRoutePricesBindingImpl extends FragmentTicketRoutePricesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, landing in slot 2 of the bindings array; slots 0
        // and 1 come from the layout's binding tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final EmptyView emptyView;
    /**
     * Bit 0 (1) marks a showEmpty change and bit 1 (2) marks a full rebind. The start value -1 has
     * every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTicketRoutePricesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills: 0 for the root, 1 for the empty view
        // and 2 for the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTicketRoutePricesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        // initialize components
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings read, leaving each view's tag free.
        this.rootLayout.setTag(null);
        this.emptyView = (EmptyView) bindings[1];
        this.emptyView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the empty view's visibility is applied even if showEmpty is
        // never set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is nonzero from construction until the first executeBindings, and again after
            // each setShowEmpty until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops a pending showEmpty bit; no update is lost,
            // because executeBindings runs the same step for either bit.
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
            // Reading and clearing in one lock means a concurrent setShowEmpty either lands before
            // the snapshot or leaves a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.Boolean showEmpty = this.showEmpty;

        // Mask 3 covers both bits. For example, flags 2 after invalidateAll gives 2&3=2, and flags
        // 1 after setShowEmpty gives 1, so either one runs the update, while 0 skips it.
        if ((dirtyFlags & 3L) != 0) {
            // hide the empty view unless showEmpty is set
            ViewExtensionKt.goneUnless(this.emptyView, showEmpty);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showEmpty == variableId) {
            // The cast throws ClassCastException for a non-Boolean value, while null passes. Any
            // other id returns false, so callers learn the variable is not part of this layout.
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
            // The bit must be set before requestRebind so that the scheduled executeBindings sees
            // the change.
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

/*
 * Builds the concrete binding for fragment_tickets by mapping the view tree into a four-slot array
 * and passing the three views found by id to the base constructor. Nothing is bound from data, so
 * the dirty cycle only tracks that one pass is owed: invalidateAll sets bit 0x1 and schedules a
 * rebind, and executeBindings clears it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.solbetor.androidx.shared.screens.widgets.EmptyView;
import vn.solbetor.androidx.ticket.R;

/**
 * Nothing here is bound from data; the list, its refresh layout and the empty view are looked up
 * by id and driven by the fragment.
 */
public class FragmentTicketsBindingImpl extends FragmentTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three views are found by id; only the root FrameLayout in slot 0 carries a binding
        // tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.view_empty, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true before invalidateAll narrows the
     * mask to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read back as 2 for the list, 1 for the refresh layout and 3 for the empty
        // view, matching the ids registered in the static block.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (EmptyView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding marker tag so the tag is free once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass, which here only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since executeBindings has nothing to update beyond clearing
                // the mask.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; without it hasPendingBindings would never
            // become false.
            mDirtyFlags = 0;
        }
    }
}

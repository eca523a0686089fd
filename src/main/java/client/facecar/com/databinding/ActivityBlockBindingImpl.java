/*
 * Concrete binding for activity_block. A static id table tells ViewDataBinding.mapBindings which
 * views to collect, and the private constructor casts that array into the parent's fields. A
 * dirty-flag long records whether a rebind is pending. executeBindings writes no view values; it
 * only clears the flags, and field changes are never reported.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public class ActivityBlockBindingImpl extends ActivityBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id names its slot in the bindings array; slot 0 holds the root, so the toolbar is
        // bindings[1], the list [2] and the empty view [3].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.view_empty, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until executeBindings() runs, so hasPendingBindings() is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots, the root plus the three ids above; this count must grow whenever the
        // table does.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (vn.solbetor.androidx.shared.screens.widgets.CoreToolBar) bindings[1]
                , (client.facecar.com.ui.warningview.WarningView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so pending bindings run after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 1;
        }
        // requestRebind() is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can trigger a rebind.
        return false;
    }
}

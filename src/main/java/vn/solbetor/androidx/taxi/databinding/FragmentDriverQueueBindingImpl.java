/*
 * Concrete binding for the driver-queue layout that only locates views and stores the view model
 * reference; no view is updated from data. The public constructor asks mapBindings for an
 * eight-slot array filled using sViewsWithIds, casts slots 1 to 7 into the parent's typed fields
 * and tags the root. mDirtyFlags is kept so pending-binding checks work, but executeBindings
 * simply clears it under the lock.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.shared.screens.widgets.EmptyView;
import vn.solbetor.androidx.taxi.BR;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel;

@SuppressWarnings("unchecked")
public class FragmentDriverQueueBindingImpl extends FragmentDriverQueueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor: toolbar 1,
        // coreToolbar 2, tabs 3, list 4, empty view 5, deny 6, accept 7; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.core_toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_driver_list, 4);
        sViewsWithIds.put(R.id.view_driver_empty, 5);
        sViewsWithIds.put(R.id.denyAll, 6);
        sViewsWithIds.put(R.id.acceptAll, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit so the binding reads as pending until invalidateAll replaces it with the
     * single bit 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentDriverQueueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDriverQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (CoreToolBar) bindings[2], (MaterialButton) bindings[6], (TabLayout) bindings[3], (Toolbar) bindings[1], (EmptyView) bindings[5], (RecyclerView) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        // Schedules the first executeBindings pass, after which hasPendingBindings reports false.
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
                // Any nonzero bit, including the initial 0x2, means a pass is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaxiOperationViewModel) variable);
        }
        else {
            // Ids other than BR.viewModel are rejected, and the caller gets false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel ViewModel) {
        // Stores the reference without raising a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields whose
        // changes need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; it is what lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

}

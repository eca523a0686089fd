/*
 * Connects the FavoriteViewModel's refresh listener to the root SwipeRefreshLayout through
 * ViewExtensionKt.setOnSwipeRefreshListener; the list, toolbar and loader are only captured as
 * views. setViewModel sets bit 0x1 and invalidateAll sets the first-binding bit 0x2, and each then
 * requests a rebind. executeBindings takes and clears the bits under the lock before it reads and
 * applies the listener. The view model is not observed as a field, so the listener is read again
 * only after setViewModel or invalidateAll.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.screens.widgets.LoadingViewOfList;
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

public class FragmentAddressFavoriteBindingImpl extends FragmentAddressFavoriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids of views without expressions go to slots 1 to 3; slot 0 is the root
        // SwipeRefreshLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rvFavorite, 2);
        sViewsWithIds.put(R.id.view_loading, 3);
    }
    // views
    @NonNull
    private final SwipeRefreshLayout mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 first binding
    private long mDirtyFlags = -1;
    public FragmentAddressFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddressFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (CoreToolBar) bindings[1]
            , (LoadingViewOfList) bindings[3]
            );
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has found it.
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
        synchronized(this) {
                // Leaves only bit 0x2, so the next pass sets the listener even if no view model
                // was ever given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable FavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeRefreshLayout.OnRefreshListener viewModelGetOnRefresh = null;
        FavoriteViewModel viewModel = mViewModel;

        // Example: on the first pass, before setViewModel is called, the flags are 0x2 and
        // viewModel is null, so the listener stays null and null is passed on.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnRefresh()
                    viewModelGetOnRefresh = viewModel.getOnRefresh();
                }
        }
        // Uses the same mask as the read above, so the listener is applied only when it was just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensionKt.setOnSwipeRefreshListener(this.mboundView0, viewModelGetOnRefresh);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, which tells the caller this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

/*
 * Ties isTaxi to whether viewNoDestination and viewRealityTrip are shown, through
 * ViewExtensionKt.goneUnless; no other view depends on a variable. setIsTaxi sets dirty bit 0x1
 * and invalidateAll sets the first-binding bit 0x2, and each then requests a rebind.
 * executeBindings takes and clears the bits under the lock and applies the current value when
 * either bit is set. No observable fields are registered, so onFieldChange always returns false.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.screens.widgets.HeaderPickAddressView;
import vn.solbetor.androidx.mobile.screens.widgets.LoadingViewOfList;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class FragmentAddressBookMarkBindingImpl extends FragmentAddressBookMarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids of views without expressions go to slots 3 to 8; slots 0 to 2 hold the root and the
        // two bound layouts, found by their binding tags.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.imgEmpty, 5);
        sViewsWithIds.put(R.id.rvPlaceHistories, 6);
        sViewsWithIds.put(R.id.view_section_address_loader, 7);
        sViewsWithIds.put(R.id.rvFavoritePlace, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 isTaxi, 0x2 first binding
    private long mDirtyFlags = -1;
    public FragmentAddressBookMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, because isTaxi is a plain Boolean with nothing to observe.
        super(bindingComponent, root, 0
            , (HeaderPickAddressView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (ContentLoadingProgressBar) bindings[4]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LoadingViewOfList) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags that let mapBindings find these layouts are cleared once the views are
        // captured.
        this.viewNoDestination.setTag(null);
        this.viewRealityTrip.setTag(null);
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
                // Assigns rather than ORs, leaving only the first-binding bit, so the next pass
                // applies isTaxi even if it was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setIsTaxi(@Nullable Boolean IsTaxi) {
        this.mIsTaxi = IsTaxi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isTaxi);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isTaxi = mIsTaxi;

        // Example: before setIsTaxi is called, the flags are 0x2 and null goes to goneUnless for
        // both layouts; after setIsTaxi(true), the flags are 0x1 and the same calls run with true.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtensionKt.goneUnless(this.viewNoDestination, isTaxi);
            ViewExtensionKt.goneUnless(this.viewRealityTrip, isTaxi);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.isTaxi returns false, which tells the caller this layout has no
        // such variable.
        if (BR.isTaxi == variableId) {
            setIsTaxi((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

/*
 * Binds the driver-nearby layout to a nullable Integer distance and keeps a TextView's filter
 * label in sync with it. The public constructor maps the inflated view tree into a four-slot array
 * and passes the typed views to the parent. Setters record new values, raise bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits and pushes the
 * current distance into tvFilter through ResourceHandlers.formatDistanceFilter. Every read and
 * write of mDirtyFlags happens under the instance lock, so a setter and a binding pass never see a
 * half-updated value.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.taxi.BR;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.binding.ResourceHandlers;
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel;

@SuppressWarnings("unchecked")
public class FragmentDriverNearbyBindingImpl extends FragmentDriverNearbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views without binding expressions are listed here, each with its fixed slot in the
        // bindings array; tvFilter is absent because it is found by its binding tag at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view_driver_list, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x2 marks a changed currentDistance and bit 0x4 a full invalidation; starting at -1 sets
     * every bit until the constructor's invalidateAll call narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentDriverNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDriverNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoreToolBar) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        tvFilter.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaxiOperationViewModel) variable);
        } else if (BR.currentDistance == variableId) {
            setCurrentDistance((Integer) variable);
        } else {
            // Unknown variable ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel ViewModel) {
        // Stored without a dirty bit or rebind request, because executeBindings reads only
        // currentDistance.
        this.viewModel = ViewModel;
    }

    @Override
    public void setCurrentDistance(@Nullable java.lang.Integer CurrentDistance) {
        this.currentDistance = CurrentDistance;
        synchronized (this) {
            // Must be set before requestRebind so the scheduled executeBindings sees the 0x2 bit
            // and reformats tvFilter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentDistance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during
            // binding sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer currentDistance = this.currentDistance;
        int currentDistanceJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // The 0x6 mask fires on either a distance change or a full invalidation; safeUnbox
            // turns a null distance into 0, so null is formatted the same as 0, while 5 passes
            // through as 5.
            currentDistanceJavaLangObjectNull = (ViewDataBinding.safeUnbox(currentDistance));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ResourceHandlers.formatDistanceFilter(this.tvFilter, currentDistanceJavaLangObjectNull);
        }
    }

}

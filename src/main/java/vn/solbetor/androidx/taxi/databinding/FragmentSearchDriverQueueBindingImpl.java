/*
 * Binds the search-driver-queue layout. The constructor gathers the root LinearLayout and five
 * id-matched child views into one array through mapBindings and passes them to the superclass by
 * slot. It then marks everything dirty so a first pass is scheduled. The one variable, viewModel,
 * is only stored by setViewModel: no dirty bit is set and no rebind is requested. executeBindings
 * only clears the dirty flags, so no view is written from the model here.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.taxi.BR;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel;

public class FragmentSearchDriverQueueBindingImpl extends FragmentSearchDriverQueueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the five ids
        // take slots 1 to 5, and the constructor casts them by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBackToHome, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.txtSearch, 3);
        sViewsWithIds.put(R.id.btnClearSearch, 4);
        sViewsWithIds.put(R.id.view_driver_list, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchDriverQueueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five ids above; a new id needs a larger size
        // and a new slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDriverQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[5]
            );
        // Marks every bit dirty before invalidateAll narrows the flags to the single full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a scheduled pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L is flag 1, the null entry in the flag mapping below, which stands for a full
            // refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field count is 0, so there are no observed fields and no change is ever reported.
        return false;
    }

    @Override
    public void setViewModel(@Nullable TaxiOperationViewModel viewModel) {
        // Only stores the model; unlike a dirty-bit setter, this neither marks a flag nor requests
        // a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the model, so a pass only resets the flags and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, which tells the caller the variable does
        // not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((TaxiOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}

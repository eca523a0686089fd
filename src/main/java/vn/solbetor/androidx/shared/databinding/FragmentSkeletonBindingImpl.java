/*
 * Concrete binding for the skeleton layout, which has no variables and no expressions. It only
 * finds the root LinearLayout and the image view and keeps the dirty-flag state the base class
 * expects. Construction maps the views, clears the root's tag and queues one pass. executeBindings
 * then just clears mDirtyFlags, so hasPendingBindings returns false after that pass.
 */
package vn.solbetor.androidx.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.R;

public class FragmentSkeletonBindingImpl extends FragmentSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has an id and no expressions, so it is placed in slot 1, and slot 0 holds
        // the tagged root.
        sViewsWithIds.put(R.id.image_view, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending until the first pass runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        synchronized (this) {
                // Bit 0 is the only flag here and stands for a full rebind.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever asks for a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because nothing in the views depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

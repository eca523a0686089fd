/*
 * Concrete binding for the province services layout, which has no variables or observed fields.
 * The constructor maps two slots, with the root LinearLayout at 0 and textView17 at 1, and calls
 * invalidateAll. executeBindings just resets the dirty flag, so pending work exists only before
 * the first pass.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public class FragmentExpressProvinceServicesBindingImpl extends FragmentExpressProvinceServicesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView17 is located by id into slot 1. With no includes, sIncludes is null.
        sViewsWithIds.put(R.id.textView17, 1);
    }

    private long mDirtyFlags;

    public FragmentExpressProvinceServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id, although nothing is kept.
        return true;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private FragmentExpressProvinceServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1])
        ;
        // Overwritten immediately by invalidateAll, which leaves the flag at 1 until
        // executeBindings clears it.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Concrete binding for fragment_payments that maps its four id-bearing views and the root into a
 * five-slot array and stores them. setIsAllowAdd writes the field only. executeBindings clears the
 * dirty flags without updating any view. The flag cycle is invalidateAll setting 0x2, a requested
 * rebind, and executeBindings setting the flags back to zero.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.ui.toolbarview.ToolbarView;

import com.google.android.material.button.MaterialButton;

public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these ids map the other views to slots 1 through 4.
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.viewToolbar, 2);
        sViewsWithIds.put(R.id.recyclerPayment, 3);
        sViewsWithIds.put(R.id.btnAddCard, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical parameter order, so slot 4
        // (btnAddCard) comes first.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (RecyclerView) bindings[3]
            , (View) bindings[1]
            , (ToolbarView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh flag so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit used for a full refresh here; no method in this class sets 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 routes to setIsAllowAdd; any other id returns false and changes nothing. A
        // non-Boolean value throws ClassCastException at the cast.
        if (32 == variableId) {
            setIsAllowAdd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAllowAdd(@Nullable Boolean IsAllowAdd) {
        // Only the field changes: no dirty bit is set, no property change is announced and no
        // rebind is requested.
        this.isAllowAdd = IsAllowAdd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; there is no binding expression to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

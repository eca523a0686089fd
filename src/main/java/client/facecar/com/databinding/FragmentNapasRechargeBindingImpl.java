/*
 * Concrete binding for fragment_napas_recharge that turns the isEmpty and isAllowAdd variables
 * into updates of viewEmpty and btnAddCard. Each setter records a bit in mDirtyFlags, announces
 * the change and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The constructor maps the view tree
 * once, clears the tags it used and calls invalidateAll, so the first pass touches both views.
 * Every read or write of mDirtyFlags here sits inside synchronized(this).
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.ui.ViewEmpty;
import client.facecar.com.ui.toolbarview.ToolbarView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class FragmentNapasRechargeBindingImpl extends FragmentNapasRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no bound expression to their slots in the bindings array:
        // toolbar to 3 and recycler to 4. Slots 0 to 2 (root, viewEmpty, btnAddCard) have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_cards, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNapasRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each indexed view, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNapasRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (RecyclerView) bindings[4]
            , (ToolbarView) bindings[3]
            , (ViewEmpty) bindings[1]
            );
        // Clears the tags that were used to find these three views while mapping.
        this.btnAddCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both variables, even if
        // neither setter ever runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone matches both masks in executeBindings
                // (0x4 & 0x6 and 0x4 & 0x5 are both nonzero), so it forces a full pass.
                mDirtyFlags = 0x4L;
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
        // Routes a variable id to its typed setter. An unknown id leaves state untouched and
        // returns false. A non-Boolean value for a known id throws ClassCastException at the cast.
        if (37 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (32 == variableId) {
            setIsAllowAdd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.isEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x1 alone selects only the viewEmpty update: 0x1 & 0x5 is nonzero, while 0x1 &
            // 0x6 is zero, so btnAddCard is left as it is.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the change before the rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsAllowAdd(@Nullable Boolean IsAllowAdd) {
        this.isAllowAdd = IsAllowAdd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running at the same time sets
            // its bit for the next pass rather than having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean isEmpty = this.isEmpty;
        Boolean isAllowAdd = this.isAllowAdd;

        // 0x6 covers isAllowAdd (0x2) and the full-refresh bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionKt.goneUnless(this.btnAddCard, isAllowAdd);
        }
        // 0x5 covers isEmpty (0x1) and the full-refresh bit; isEmpty may still be null here and is
        // handed to goneUnless as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionKt.goneUnless(this.viewEmpty, isEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): isAllowAdd
        flag 2 (0x4L): null
    flag mapping end*/
}

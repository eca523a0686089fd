/*
 * Concrete binding for fragment_pay that only locates views. The constructor maps the tree into a
 * 24-slot array, hands the slots to the base constructor and keeps the root. With no variables and
 * no observed fields, the dirty-flag cycle carries only the refresh bit 0x1: invalidateAll sets
 * it, requestRebind schedules a pass, and executeBindings clears it without touching any view.
 * hasPendingBindings therefore reports true from an invalidateAll until the next executeBindings.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.ui.ViewEmpty;
import client.facecar.com.ui.toolbarview.ToolbarView;

public class FragmentPayBindingImpl extends FragmentPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each layout id maps to a fixed slot in the bindings array; slot 0 is the root and has no
        // id entry. The id constants are drawn from more than one R class.
        sViewsWithIds.put(R.id.fake_view, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.view_balance, 3);
        sViewsWithIds.put(vn.futa.taxioperation.R.id.tv_title_home, 4);
        sViewsWithIds.put(R.id.tv_main_balance, 5);
        sViewsWithIds.put(R.id.view_detail_credit, 6);
        sViewsWithIds.put(R.id.tv_credit_approved, 7);
        sViewsWithIds.put(R.id.tv_credit_pending, 8);
        sViewsWithIds.put(R.id.view_debit, 9);
        sViewsWithIds.put(R.id.tv_balance_approved, 10);
        sViewsWithIds.put(R.id.view_cash, 11);
        sViewsWithIds.put(R.id.tv_balance_pending, 12);
        sViewsWithIds.put(R.id.view_recharge, 13);
        sViewsWithIds.put(R.id.item_recharge, 14);
        sViewsWithIds.put(R.id.tv_recharge, 15);
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.tv_title_recent_activity, 17);
        sViewsWithIds.put(R.id.view_recent_transaction, 18);
        sViewsWithIds.put(R.id.view_recent_activity, 19);
        sViewsWithIds.put(R.id.ry_recent_transaction, 20);
        sViewsWithIds.put(R.id.tv_extra, 21);
        sViewsWithIds.put(R.id.view_empty, 22);
        sViewsWithIds.put(R.id.view_detail_transaction, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root at slot 0 plus the 23 id-mapped views at slots 1 through
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical parameter order, so the indices
        // jump around; for example, appbar is slot 2 and fakeView is slot 1.
        super(bindingComponent, root, 0
            , (ToolbarView) bindings[2]
            , (View) bindings[1]
            , (CardView) bindings[14]
            , (ProgressBar) bindings[16]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (CardView) bindings[6]
            , (FrameLayout) bindings[23]
            , (ViewEmpty) bindings[22]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[13]
            );
        // Only the root's tag is cleared here; the other views were found through sViewsWithIds,
        // and their tags are left untouched.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass; with nothing bound, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses and means full refresh.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables. Whatever the id, nothing is stored, and the method
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable is registered
        // whose changes would need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is updated from here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_booking_order. The static id table feeds
 * ViewDataBinding.mapBindings, and the private constructor casts the collected array into the
 * parent's five fields. A dirty-flag long tracks whether a rebind is pending. The root itself is
 * the auto-booking content frame in slot 0, so no separate root field is kept. executeBindings
 * sets no view values and only clears the flags.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public class ActivityBookingOrderBindingImpl extends ActivityBookingOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the bindings array are animation 1, alpha 2, request info 3 and cancel
        // button 4; slot 0 is the root.
        sViewsWithIds.put(R.id.view_animation, 1);
        sViewsWithIds.put(R.id.view_alpha, 2);
        sViewsWithIds.put(R.id.request_info, 3);
        sViewsWithIds.put(vn.futa.taxioperation.R.id.btn_cancel, 4);
    }

    /**
     * All bits are set, so bindings count as pending until executeBindings() clears them.
     */
    private long mDirtyFlags = -1L;
    public ActivityBookingOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the root plus four ids; keep this count in step with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBookingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (client.facecar.com.ui.leftmenu.ScrimInsetsFrameLayout) bindings[0]
            , (client.facecar.com.ui.requestbooking.RequestInfoView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // contentAutoBooking is the root, so this clears the root's tag before setRootTag records
        // the binding on it.
        this.contentAutoBooking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }

}

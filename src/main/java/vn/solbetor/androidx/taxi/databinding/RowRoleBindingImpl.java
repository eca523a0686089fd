/*
 * Implements the role row: a description text taken from the TaxiRole, a check image and a root
 * background that both follow isChecked, and a divider shown only when hasDivider asks for it.
 * Each setter stores a value, sets one dirty bit and requests a rebind. executeBindings snapshots
 * and clears the bits under a lock and refreshes only the views whose mask matches. Bit 0x8, set
 * by invalidateAll, is part of every mask and forces a full refresh.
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

import vn.solbetor.androidx.taxi.BR;

public class RowRoleBindingImpl extends RowRoleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView descriptionView;

    @NonNull
    private final View dividerView;

    /**
     * Bits: 0x1 hasDivider, 0x2 isChecked, 0x4 role, 0x8 full rebind. The constructor's
     * invalidateAll overwrites the -1 with 8.
     */
    private long mDirtyFlags = -1L;

    public RowRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1, the check image, goes to the superclass as imgChecked. Slot 0, the root
     * LinearLayout, is kept privately as rootLayout because its background is bound here.
     */
    private RowRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imgChecked.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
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
        // Sets only the full-rebind bit, which every mask includes, so the next pass refreshes all
        // four views.
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one lock, so a setter racing with this pass keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean hasDivider = this.hasDivider;
        java.lang.Boolean isChecked = this.isChecked;
        java.lang.String roleDescription = null;
        vn.solbetor.androidx.data.models.booking.TaxiRole role = this.role;

        // 9 guards the divider, 0xa the check image and background, and 0xc the description. For
        // example, setIsChecked(true) gives flags 0x2, and 2 & 9 = 0, 2 & 0xa = 2, 2 & 0xc = 0, so
        // only the image and the background change.
        long dirtyFlags2 = dirtyFlags & 9;
        long dirtyFlags3 = dirtyFlags & 0xa;
        long dirtyFlags4 = dirtyFlags & 0xc;
        if (dirtyFlags4 != 0) {


            // A null role leaves the text null, and setText is still called with it.
            if (role != null) {
                // read role.description
                roleDescription = role.getDescription();
            }
        }
        if ((dirtyFlags3) != 0) {

            // isChecked is passed as a nullable Boolean, not unboxed, so both handlers receive
            // null if it was never set.
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.imgCheckedStation(this.imgChecked, isChecked);
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.backgroundStation(this.rootLayout, isChecked);
        }
        if ((dirtyFlags4) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, roleDescription);
        }
        if ((dirtyFlags2) != 0) {

            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.dividerView, hasDivider);
        }
    }

    /* flag mapping
        flag 0 (0x1L): hasDivider
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): role
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setHasDivider(@Nullable java.lang.Boolean HasDivider) {
        // The value is stored before bit 0x1 is set, so the scheduled pass binds it.
        // notifyPropertyChanged informs BR.hasDivider listeners.
        this.hasDivider = HasDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasDivider);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.isChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setRole(@Nullable vn.solbetor.androidx.data.models.booking.TaxiRole Role) {
        // Same pattern: store the value, set bit 0x4 under the lock, notify BR.role listeners,
        // then schedule the pass.
        this.role = Role;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each known BR id to its typed setter and returns false for any other id. A value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.hasDivider == variableId) {
            setHasDivider((java.lang.Boolean) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (BR.role == variableId) {
            setRole((vn.solbetor.androidx.data.models.booking.TaxiRole) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}

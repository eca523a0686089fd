/*
 * Fills an operator-info row with the user's avatar, full name and phone from an OperatorActive, a
 * position index formatted into tvIndex, and a divider that is shown or hidden. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears the bits under lock and updates only the views tied to set
 * bits. Bit 0x1 is operatorInfo, 0x2 is position, 0x4 is hasDivider and 0x8 is a full refresh
 * included in every mask.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.BR;

public class RowOperatorInfoBindingImpl extends RowOperatorInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final View mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RowOperatorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array for views 0 to 5, which the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowOperatorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgAvatar (view 2) and tvIndex (view 1) go to the superclass, which owns those final
        // fields, so their tags are cleared only after super returns.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        // With only 0x8 set, the first pass runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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

    /**
     * Returns false for ids this row does not use, so generic callers know the value was ignored;
     * a mismatched type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.operatorInfo == variableId) {
            setOperatorInfo((vn.solbetor.androidx.taxi.data.model.OperatorActive) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.hasDivider == variableId) {
            setHasDivider((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOperatorInfo(@Nullable vn.solbetor.androidx.taxi.data.model.OperatorActive OperatorInfo) {
        this.mOperatorInfo = OperatorInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.operatorInfo are told right away, while the views change only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(BR.operatorInfo);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setHasDivider(@Nullable java.lang.Boolean HasDivider) {
        this.mHasDivider = HasDivider;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasDivider);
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
            // Because setters take the same lock, a bit set while views are being updated survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.taxi.data.model.OperatorActive operatorInfo = mOperatorInfo;
        vn.solbetor.androidx.taxi.data.model.OperatorInfo androidxTaxiDataModelOperatorActiveGetUserOperatorInfoOperatorInfoNull = null;
        java.lang.String operatorInfoUserFullName = null;
        boolean operatorInfoUserAvatarUrlSource = false;
        java.lang.String operatorInfoUserPhone = null;
        java.lang.Integer position = mPosition;
        int positionIntValue = 0;
        java.lang.Boolean hasDivider = mHasDivider;
        java.lang.String operatorInfoUserAvatarUrl = null;

        if ((dirtyFlags & 0x9L) != 0) {


            // If operatorInfo or its user is null, name, phone and avatar URL stay null, and those
            // nulls are still passed to the views in the 0x9 branch below.
            if (operatorInfo != null) {
                // read operatorInfo.getUser()
                androidxTaxiDataModelOperatorActiveGetUserOperatorInfoOperatorInfoNull = operatorInfo.getUser();
            }


            if (androidxTaxiDataModelOperatorActiveGetUserOperatorInfoOperatorInfoNull != null) {
                // read operatorInfo.user.fullName
                operatorInfoUserFullName = androidxTaxiDataModelOperatorActiveGetUserOperatorInfoOperatorInfoNull.full_name;
                // read operatorInfo.user.phone
                operatorInfoUserPhone = androidxTaxiDataModelOperatorActiveGetUserOperatorInfoOperatorInfoNull.phone;
                // read operatorInfo.user.avatarUrl
                operatorInfoUserAvatarUrl = androidxTaxiDataModelOperatorActiveGetUserOperatorInfoOperatorInfoNull.avatar_url;
            }


        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox maps a null position to 0. Example: setPosition(3) sets 0x2. Since 0x2 &
            // 0xa is nonzero, tvIndex is formatted with 3. Since 0x2 & 0x9 and 0x2 & 0xc are zero,
            // the avatar, texts and divider are left untouched.
            positionIntValue = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The last srcCompat argument comes from a local that is false throughout this method.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.imgAvatar, operatorInfoUserAvatarUrl, true, operatorInfoUserAvatarUrlSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, operatorInfoUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, operatorInfoUserPhone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // goneUnless receives hasDivider as it is, null included.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView5, hasDivider);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.formatPosition(this.tvIndex, positionIntValue);
        }
    }
}

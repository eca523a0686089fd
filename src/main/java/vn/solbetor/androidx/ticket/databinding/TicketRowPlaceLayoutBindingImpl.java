/*
 * Binds a place row: title, valueName and valueAddress are written to tvTitle, tvName and
 * tvAddress through TextViewBindingAdapter.setText. Each setter stores its string, sets one dirty
 * bit, notifies observers and requests a rebind. executeBindings takes the bits under the lock and
 * updates only the TextViews whose input bit, or the full-rebind bit, is set. The constructor maps
 * four views, hands slots 3, 2 and 1 to the superclass as address, name and title, and invalidates
 * everything for the first pass.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.solbetor.androidx.ticket.BR;

public class TicketRowPlaceLayoutBindingImpl extends TicketRowPlaceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 is title, 0x2 is valueName, 0x4 is valueAddress and 0x8 is a full rebind. The
     * initial -1 keeps hasPendingBindings true until invalidateAll sets the field to 8.
     */
    private long mDirtyFlags = -1L;

    public TicketRowPlaceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TicketRowPlaceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order runs opposite to the superclass parameters: bindings[3] becomes
        // tvAddress, bindings[2] tvName and bindings[1] tvTitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock keeps a setter that runs during this pass
        // from losing its bit.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String valueName = mValueName;
        java.lang.String valueAddress = mValueAddress;

        // Each mask pairs one input bit with 0x8: 0xc for address, 0xa for name and 0x9 for title.
        // After setValueAddress alone, flags are 4, so only 4 & 0xc is non-zero and the other two
        // views keep their text.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, valueAddress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, valueName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks the title, valueName and valueAddress ids in turn. An unmatched id returns false,
        // and a non-String value fails at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.valueName == variableId) {
            setValueName((java.lang.String) variable);
        }
        else if (BR.valueAddress == variableId) {
            setValueAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * This setter uses bit 0x4 and setValueName uses 0x2, so the bits do not follow the order of
     * the setters; the masks in executeBindings depend on exactly these values.
     */
    @Override
    public void setValueAddress(@Nullable java.lang.String ValueAddress) {
        this.mValueAddress = ValueAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valueAddress);
        super.requestRebind();
    }
    @Override
    public void setValueName(@Nullable java.lang.String ValueName) {
        this.mValueName = ValueName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.valueName);
        super.requestRebind();
    }
}

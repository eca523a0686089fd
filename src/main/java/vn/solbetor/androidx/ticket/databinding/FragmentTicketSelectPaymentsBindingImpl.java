/*
 * Turns isAllowAdd into the add-card button's visibility using a two-bit dirty mask: 0x1 for the
 * value and 0x2 for a full refresh. setIsAllowAdd and invalidateAll mark bits under the object
 * lock and schedule a rebind; executeBindings takes and clears the bits, then updates the button
 * if either bit was set. The constructor ends with invalidateAll, so a first pass is scheduled
 * that hides the button until a true value arrives.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

/**
 * The add-card button is shown only while isAllowAdd is true.
 */
public class FragmentTicketSelectPaymentsBindingImpl extends FragmentTicketSelectPaymentsBinding {

    /**
     * No included layouts, so mapBindings handles this view tree alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the tagged add-card button; the list is looked up by id in slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has no binding expression, so it is located by its id rather than by a binding
        // tag.
        sViewsWithIds.put(R.id.recycler_payment, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTicketSelectPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the add-card button and the payment list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTicketSelectPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button and the list go to the base class as public fields; only the root stays
        // private.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // The button and root carry binding tags from the layout; clearing them frees each view's
        // tag once mapping is done.
        this.btnAddCard.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass, which sets the button's initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x2 alone already makes the 0x3 branch fire.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means changes are marked that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isAllowAdd is recognised; a value that is not a Boolean makes the cast throw,
        // while null is accepted.
        if (BR.isAllowAdd == variableId) {
            setIsAllowAdd((java.lang.Boolean) variable);
        }
        else {
            // Any other id is reported as not set, leaving this binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAllowAdd(@Nullable java.lang.Boolean IsAllowAdd) {
        this.isAllowAdd = IsAllowAdd;
        synchronized(this) {
            // Bit 0x1 is the only bit tied to a variable in this binding.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change first; requestRebind then schedules a pass that applies
        // it along with any other pending changes.
        notifyPropertyChanged(BR.isAllowAdd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass marks its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local; the update below uses this copy.
        java.lang.Boolean isAllowAdd = this.isAllowAdd;

        // 0x3 = isAllowAdd (0x1) | full refresh (0x2); a null flag hides the button.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isAllowAdd null unboxes to false, so goneUnless hides the button; true
            // shows it.
            ViewExtensionKt.goneUnless(this.btnAddCard, androidx.databinding.ViewDataBinding.safeUnbox(isAllowAdd));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAllowAdd
        flag 1 (0x2L): null
    flag mapping end*/
}

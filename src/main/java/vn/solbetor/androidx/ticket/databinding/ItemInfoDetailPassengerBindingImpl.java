/*
 * Binds a passenger's name, phone and email strings into three included row layouts inside a
 * LinearLayout container. Each setter stores its value, sets one bit of mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the object's lock and writes only
 * the changed values into the matching rows. Bit 0x8 marks a full refresh from invalidateAll,
 * which also loads the three row titles from string resources. The three rows are registered as
 * contained bindings, so invalidation, pending checks, the lifecycle owner and binding execution
 * are all passed down to them.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

public class ItemInfoDetailPassengerBindingImpl extends ItemInfoDetailPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root container and slots 1 to 3 are the included rows; this
        // size must match the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"ticket_row_layout", "ticket_row_layout", "ticket_row_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.ticket_row_layout, R.layout.ticket_row_layout,
                R.layout.ticket_row_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding nameRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding phoneRow;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding emailRow;

    public ItemInfoDetailPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array indexed by the slots declared above, and the
        // private constructor casts each entry into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInfoDetailPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            );
        this.nameRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[1];
        setContainedBinding(this.nameRow);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.phoneRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[2];
        setContainedBinding(this.phoneRow);
        this.emailRow = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[3];
        setContainedBinding(this.emailRow);
        setRootTag(root);
        // Starting with a full refresh makes the first binding pass write the titles and all three
        // values, even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, keeping only 0x8, but every mask in
                // executeBindings includes 0x8 (0x9, 0xa, 0xc), so no pending value is skipped.
                mDirtyFlags = 0x8L;
        }
        nameRow.invalidateAll();
        phoneRow.invalidateAll();
        emailRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameRow.hasPendingBindings()) {
            return true;
        }
        if (phoneRow.hasPendingBindings()) {
            return true;
        }
        if (emailRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a generic variable id to its typed setter; an unknown id returns false and changes
        // nothing, while a non-String value for a known id throws ClassCastException.
        if (BR.email == variableId) {
            setEmail((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable String Email) {
        this.email = Email;
        synchronized(this) {
            // Email is bit 0x1, tested in executeBindings through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            // Name is bit 0x2, tested through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.phone = Phone;
        synchronized(this) {
            // Phone is bit 0x4, tested through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nameRow.setLifecycleOwner(lifecycleOwner);
        phoneRow.setLifecycleOwner(lifecycleOwner);
        emailRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.name;
        java.lang.String phone = this.phone;
        java.lang.String email = this.email;

        if ((dirtyFlags & 0x8L) != 0) {
            this.nameRow.setTitle(getRoot().getResources().getString(R.string.ticket_cus_name));
            this.phoneRow.setTitle(getRoot().getResources().getString(R.string.common_phone_number));
            this.emailRow.setTitle(getRoot().getResources().getString(R.string.common_email));
        }
        // Mask 0xa is name (0x2) plus full refresh (0x8); after only setName, dirtyFlags is 0x2,
        // so only the name row is written and the titles are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.nameRow.setValue(name);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.phoneRow.setValue(phone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.emailRow.setValue(email);
        }
        // The child rows run their own pending bindings here, so the titles and values set above
        // show up in this same pass.
        executeBindingsOn(nameRow);
        executeBindingsOn(phoneRow);
        executeBindingsOn(emailRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): name
        flag 2 (0x4L): phone
        flag 3 (0x8L): null
    flag mapping end*/
}

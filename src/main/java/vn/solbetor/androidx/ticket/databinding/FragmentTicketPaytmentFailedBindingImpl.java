/*
 * Shows a payment failure message and wires two buttons, one back to payment and one home, both
 * through the view model. setMessage marks bit 0x2 and schedules a rebind, and executeBindings
 * then rewrites only the text. Bit 0x4 is the full pass, which also attaches the click listeners.
 * The view model is read only when a button is clicked, so setting it changes no view.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

/**
 * Shows why the payment failed; "try again" goes back to the payment screen, the other button
 * home.
 */
public class FragmentTicketPaytmentFailedBindingImpl extends FragmentTicketPaytmentFailedBinding implements vn.solbetor.androidx.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, all four views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final MaterialButton mboundView2;
    @NonNull
    private final MaterialButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentTicketPaytmentFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout, the message text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketPaytmentFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 1);
        mCallback2 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 2);
        // Callbacks exist by now, so the first pass started here can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested in executeBindings, so it alone causes a full
                // rebind.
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
        // Unknown variable ids return false, telling a generic caller the value was not taken.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((TicketViewModel) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TicketViewModel Viewmodel) {
        // Read only by the click handlers, so no rebind is needed.
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // No mask in executeBindings tests 0x1. Setting it only makes hasPendingBindings
            // report true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // Example: setMessage sets 0x2. On the next pass, 0x2 & 0x6 is nonzero, so the text is
        // rewritten, and 0x2 & 0x4 is zero, so the listeners stay as they were.
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = this.message;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null message leaves the text view empty.
            TextViewBindingAdapter.setText(this.mboundView1, message);
        }
        // Listeners are attached only on a full pass, since the callback fields never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        TicketViewModel viewmodel = this.viewmodel;
        // Read at click time; before a view model is set, a click does nothing.
        if ((viewmodel) == (null)) {
            return;
        }
        // Id 1 belongs to mboundView2 and returns to payment; id 2 belongs to mboundView3 and goes
        // home. Other ids are ignored.
        switch(sourceId) {
            case 1: {
                viewmodel.navigateToPayment();
                break;
            }
            case 2: {
                viewmodel.navigateToHome();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}

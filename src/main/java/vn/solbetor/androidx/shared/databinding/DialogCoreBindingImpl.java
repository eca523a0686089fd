/*
 * Renders a LiveData of CoreDialogBundle onto the dialog_core views. setBundle registers the
 * LiveData as observed local field 0, sets dirty bit 0x1 and requests a rebind, and a later change
 * to the LiveData sets the same bit through onFieldChange. executeBindings takes and clears the
 * flags under the lock, then reads the bundle's current value once. If bit 0x1 or 0x2 is set, it
 * writes visibility, text and icon to every view. invalidateAll sets 0x2, so the pass that follows
 * construction runs even when no bundle has been set.
 */
package vn.solbetor.androidx.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.BR;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class DialogCoreBindingImpl extends DialogCoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all seven views through their binding tags, so the
        // slot numbers come from the layout and not from view ids.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogCoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, image view 1, title text 2, description text 3, cancel text 4, ok
        // text 5, close image 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field that setBundle registers.
        // The slots are passed in superclass order: 6, 1, 4, 5.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imageClose.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textCancel.setTag(null);
        this.textOk.setTag(null);
        setRootTag(root);
        // Runs after all seven views are assigned and their tags cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. The 0x3 checks in executeBindings() include it, so the first pass
            // rewrites every view.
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
        // Only BR.bundle is accepted; any other id changes nothing and returns false.
        if (BR.bundle == variableId) {
            setBundle((androidx.lifecycle.LiveData<vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBundle(@Nullable androidx.lifecycle.LiveData<vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle> Bundle) {
        // Slot 0 matches case 0 in onFieldChange. Registering a new LiveData replaces any earlier
        // one in that slot, so only the latest bundle is observed.
        updateLiveDataRegistration(0, Bundle);
        this.bundle = Bundle;
        synchronized(this) {
            // The lock pairs with executeBindings(), which reads and clears the flags in one step, so this bit
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are told about the new value before the rebind is scheduled.
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass uses one LiveData even if setBundle runs
        // concurrently.
        androidx.lifecycle.LiveData<vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle> bundle = this.bundle;
        // These defaults apply when the LiveData or its value is null: null strings, icon 0, and
        // false passed to every goneUnless call.
        java.lang.String bundleTitle = null;
        int bundleIcon = 0;
        boolean bundleHasYesButton = false;
        boolean bundleHasDismissButton = false;
        java.lang.String bundleDescription = null;
        boolean bundleHasNoButton = false;
        java.lang.String bundleYesButtonTitle = null;
        boolean bundleHasIcon = false;
        boolean bundleHasDescription = false;
        boolean bundleHasTitle = false;
        vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle bundleGetValue = null;

        // Example: after setBundle alone the flags are 0x1, and 0x1 & 0x3 = 0x1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Both enter, and a value of 0 skips both
        // reading and writing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bundle != null) {
                    // read bundle.getValue()
                    bundleGetValue = bundle.getValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bundleGetValue != null) {
                    // read bundle.getValue().title
                    bundleTitle = bundleGetValue.getTitle();
                    // read bundle.getValue().icon
                    bundleIcon = bundleGetValue.getIcon();
                    // read bundle.getValue().hasYesButton
                    bundleHasYesButton = bundleGetValue.hasYesButton();
                    // read bundle.getValue().hasDismissButton
                    bundleHasDismissButton = bundleGetValue.hasDismissButton();
                    // read bundle.getValue().description
                    bundleDescription = bundleGetValue.getDescription();
                    // read bundle.getValue().hasNoButton
                    bundleHasNoButton = bundleGetValue.hasNoButton();
                    // read bundle.getValue().yesButtonTitle
                    bundleYesButtonTitle = bundleGetValue.getYesButtonTitle();
                    // read bundle.getValue().hasIcon
                    bundleHasIcon = bundleGetValue.hasIcon();
                    // read bundle.getValue().hasDescription
                    bundleHasDescription = bundleGetValue.hasDescription();
                    // read bundle.getValue().hasTitle
                    bundleHasTitle = bundleGetValue.hasTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view's visibility follows one flag: close image and dismiss, image view and
            // icon, title text and hasTitle, description text and hasDescription, cancel and no
            // button, ok and yes button.
            ViewExtensionKt.goneUnless(this.imageClose, bundleHasDismissButton);
            ViewExtensionKt.goneUnless(this.imageView, bundleHasIcon);
            // The icon resource is applied even when hasIcon is false; without a value it is 0.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.imageView, bundleIcon);
            ViewExtensionKt.formatHtml(this.mboundView2, bundleTitle);
            ViewExtensionKt.goneUnless(this.mboundView2, bundleHasTitle);
            ViewExtensionKt.formatHtml(this.mboundView3, bundleDescription);
            ViewExtensionKt.goneUnless(this.mboundView3, bundleHasDescription);
            ViewExtensionKt.goneUnless(this.textCancel, bundleHasNoButton);
            // Only the ok text is taken from the bundle; the cancel text keeps what the layout
            // gives it.
            ViewExtensionKt.formatHtml(this.textOk, bundleYesButtonTitle);
            ViewExtensionKt.goneUnless(this.textOk, bundleHasYesButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBundle((androidx.lifecycle.LiveData<vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBundle(androidx.lifecycle.LiveData<vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle> Bundle, int fieldId) {
        // Only a whole-object change (BR._all) marks the bundle dirty. Returning true tells
        // ViewDataBinding that a rebind is needed, and the pass then rereads the value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

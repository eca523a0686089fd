/*
 * Binds the image picker dialog's layout: it finds the dialog's views, watches one LiveData of
 * Boolean and updates the gallery option from its value. setUseGallery, or setVariable with
 * BR.useGallery, stores the LiveData and registers an observer for it in local field slot 0.
 * Changes reported through onFieldChange set a dirty bit in mDirtyFlags. executeBindings later
 * reads and clears those bits under the object lock and hands the current value to goneUnless for
 * pickFromGallery, and invalidateAll forces the same pass.
 */
package vn.solbetor.androidx.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import vn.solbetor.androidx.shared.BR;
import vn.solbetor.androidx.shared.R;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class DialogImagePickerBindingImpl extends DialogImagePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions, mapped to their slots in the bindings
        // array: the camera option goes to slot 2 and the cancel text to slot 3. Slot 0 is the
        // root and slot 1 the gallery option, both found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickFromCamera, 2);
        sViewsWithIds.put(R.id.text_cancel, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // bit 0: useGallery changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    public DialogImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated view tree, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the observed useGallery LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the bound views, and invalidateAll then queues the first pass
        // so the views match the state at creation.
        this.mboundView0.setTag(null);
        this.pickFromGallery.setTag(null);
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
                // Assigns rather than ORs, because bit 1 on its own already makes executeBindings
                // redo everything, so a pending bit 0 need not be kept.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id falls through to false and
                // schedules nothing.
                return onChangeUseGallery((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUseGallery(LiveData<Boolean> UseGallery, int fieldId) {
        // Only a whole-value change of the LiveData (BR._all) marks the binding dirty, and
        // returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setUseGallery(@Nullable LiveData<Boolean> UseGallery) {
        // Moves the observer from any earlier LiveData to the new one before the field is
        // replaced, so later values from the old object no longer reach onFieldChange.
        updateLiveDataRegistration(0, (LiveData<Boolean>) UseGallery);
        this.useGallery = UseGallery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.useGallery);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.useGallery == variableId) {
            setUseGallery((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> useGallery = this.useGallery;
        Boolean useGalleryGetValue = null;

        // 0x3 covers both bits. For example, flags are 2 after construction and 1 after a later
        // setUseGallery, and either way the gallery view is updated. If no LiveData was set, null
        // is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (useGallery != null) {
                    useGalleryGetValue = useGallery.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionKt.goneUnless(this.pickFromGallery, useGalleryGetValue);
        }
    }
}

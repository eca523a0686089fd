/*
 * Binds a FavoriteViewModel to the favorite-place edit screen: executeBindings pushes the current
 * place's name and address into editName and textAddress, enables editName from the place's
 * isTitleEditable, and shows or hides a delete button from isCanDelete. Setters, LiveData
 * callbacks and invalidateAll only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose masks intersect them. Text
 * typed into editName flows back through an inverse listener into the place object, and delete
 * clicks reach deleteFavoritePlace. Two included form-label bindings are invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.generated.callback.OnClickListener;

public class FragmentAddressFavoriteEditBindingImpl extends FragmentAddressFavoriteEditBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; slot 1, the inner LinearLayout, contains two view_form_label
        // includes whose bindings are stored in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_form_label", "view_form_label"},
            new int[] {5, 6},
            new int[] {vn.solbetor.androidx.shared.R.layout.view_form_label,
                vn.solbetor.androidx.shared.R.layout.view_form_label});
        // Views found by id instead of by binding tag: the toolbar goes to slot 7 and the confirm
        // button to slot 8, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.solbetor.androidx.mobile.R.id.toolbar, 7);
        sViewsWithIds.put(vn.solbetor.androidx.mobile.R.id.button_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the first included label; executeBindings gives it the name caption, and the
     * second label gets the address caption.
     */
    @Nullable
    private final vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding mboundView11;
    @Nullable
    private final vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding mboundView12;
    /**
     * Delete button: its visibility follows isCanDelete and its click invokes deleteFavoritePlace.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when editName's text changes, once the full pass has installed it as the text
        // watcher's listener. It copies the text into the current FavoritePlace with setName,
        // changing that object in place without posting a new LiveData value. If the model, its
        // LiveData or the LiveData's value is null, it does nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentFavoritePlace.name
            //         is viewModel.getCurrentFavoritePlace().getValue().setName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // viewModel
            vn.solbetor.androidx.mobile.vm.FavoriteViewModel viewModel = FragmentAddressFavoriteEditBindingImpl.this.viewModel;
            // viewModel.currentFavoritePlace
            androidx.lifecycle.LiveData<vn.solbetor.androidx.data.models.location.FavoritePlace> viewModelCurrentFavoritePlace = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentFavoritePlace != null
            boolean viewModelCurrentFavoritePlaceJavaLangObjectNull = false;
            // viewModel.currentFavoritePlace.value
            vn.solbetor.androidx.data.models.location.FavoritePlace viewModelCurrentFavoritePlaceValue1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentFavoritePlace = viewModel.getCurrentFavoritePlace();

                viewModelCurrentFavoritePlaceJavaLangObjectNull = (viewModelCurrentFavoritePlace) != (null);
                if (viewModelCurrentFavoritePlaceJavaLangObjectNull) {


                    viewModelCurrentFavoritePlaceValue1 = viewModelCurrentFavoritePlace.getValue();
                    if (viewModelCurrentFavoritePlaceValue1 != null) {
                        viewModelCurrentFavoritePlaceValue1.setName(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Bit map: 0x1 isCanDelete LiveData changed, 0x2 currentFavoritePlace LiveData changed, 0x4
     * viewModel replaced, 0x8 full refresh; the constructor's invalidateAll replaces the initial
     * -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddressFavoriteEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a nine-element array using the include and id tables
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddressFavoriteEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for isCanDelete and 1 for currentFavoritePlace, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (vn.solbetor.androidx.shared.screens.widgets.ActionEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (vn.solbetor.androidx.shared.screens.widgets.CoreToolBar) bindings[7]
            );
        // Tags on the captured views are cleared once each view has been stored.
        this.editName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.textAddress.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starting with a full refresh makes the first executeBindings set every view, label
        // caption and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: finer bits are dropped because 0x8 alone satisfies every
                // mask in executeBindings (0xd, 0xe, 0xf and 0x8).
                mDirtyFlags = 0x8L;
        }
        // The included labels are invalidated too, so their own bindings rerun when
        // executeBindingsOn is called at the end of this binding's pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding or either included label has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not handled here.
        if (BR.viewModel == variableId) {
            setViewModel((vn.solbetor.androidx.mobile.vm.FavoriteViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.solbetor.androidx.mobile.vm.FavoriteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches both the 0xd and 0xe masks, so replacing the model rereads and
            // re-registers both LiveData values but skips the one-time 0x8 setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to both included labels so their LiveData bindings follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCanDelete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentFavoritePlace((androidx.lifecycle.LiveData<vn.solbetor.androidx.data.models.location.FavoritePlace>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCanDelete(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCanDelete, int fieldId) {
        // Only a whole-object change (BR._all) sets the visibility bit; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentFavoritePlace(androidx.lifecycle.LiveData<vn.solbetor.androidx.data.models.location.FavoritePlace> ViewModelCurrentFavoritePlace, int fieldId) {
        // Sets 0x2, which reaches only the 0xe block, so name, address and enabled state are
        // rebound while delete visibility is not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentFavoritePlaceName = null;
        int viewModelIsCanDeleteGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<vn.solbetor.androidx.data.models.location.FavoritePlace> viewModelCurrentFavoritePlace = null;
        boolean viewModelCurrentFavoritePlaceValueIsTitleEditableEditNameEnabledEditNameAndroidEnabledViewModelCurrentFavoritePlaceValueIsTitleEditable = false;
        java.lang.String viewModelCurrentFavoritePlaceValueAddress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCanDelete = null;
        vn.solbetor.androidx.data.models.location.FavoritePlace viewModelCurrentFavoritePlaceValue = null;
        vn.solbetor.androidx.mobile.vm.FavoriteViewModel viewModel = this.viewModel;
        boolean viewModelCurrentFavoritePlaceValueIsTitleEditable = false;
        java.lang.Boolean viewModelIsCanDeleteGetValue = null;
        boolean viewModelIsCanDeleteGetValueSafeUnbox = false;
        boolean viewModelCurrentFavoritePlaceValueNull = false;

        // 0xf covers every input bit; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanDelete()
                        viewModelIsCanDelete = viewModel.isCanDelete();
                    }
                    // Registering on each pass through this block makes a replaced model's
                    // isCanDelete LiveData the one observed in slot 0.
                    updateLiveDataRegistration(0, viewModelIsCanDelete);


                    if (viewModelIsCanDelete != null) {
                        // read viewModel.isCanDelete().getValue()
                        viewModelIsCanDeleteGetValue = viewModelIsCanDelete.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model, LiveData or
                    // value leads to View.GONE for the delete button.
                    viewModelIsCanDeleteGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanDeleteGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsCanDeleteGetValueSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanDelete().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsCanDeleteGetValueViewVISIBLEViewGONE = ((viewModelIsCanDeleteGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentFavoritePlace
                        viewModelCurrentFavoritePlace = viewModel.getCurrentFavoritePlace();
                    }
                    // Slot 1 follows whichever currentFavoritePlace LiveData the current model
                    // returns.
                    updateLiveDataRegistration(1, viewModelCurrentFavoritePlace);


                    if (viewModelCurrentFavoritePlace != null) {
                        // read viewModel.currentFavoritePlace.value
                        viewModelCurrentFavoritePlaceValue = viewModelCurrentFavoritePlace.getValue();
                    }


                    // With no place value, name and address stay null and are passed as null to
                    // setText.
                    if (viewModelCurrentFavoritePlaceValue != null) {
                        // read viewModel.currentFavoritePlace.value.name
                        viewModelCurrentFavoritePlaceName = viewModelCurrentFavoritePlaceValue.getName();
                        // read viewModel.currentFavoritePlace.value.address
                        viewModelCurrentFavoritePlaceValueAddress = viewModelCurrentFavoritePlaceValue.getAddress();
                    }


                    viewModelCurrentFavoritePlaceValueNull = (viewModelCurrentFavoritePlaceValue) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCurrentFavoritePlaceValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }


            // isTitleEditable is read only from a non-null place; the ternary below then gives,
            // for example, value null → editName enabled, and a value with isTitleEditable false →
            // editName disabled.
            if (viewModelCurrentFavoritePlaceValue != null) {
                // read viewModel.currentFavoritePlace.value.isTitleEditable
                viewModelCurrentFavoritePlaceValueIsTitleEditable = viewModelCurrentFavoritePlaceValue.isTitleEditable();
            }


            // read (viewModel.currentFavoritePlace.value) == (null) ? true : viewModel.currentFavoritePlace.value.isTitleEditable
            viewModelCurrentFavoritePlaceValueIsTitleEditableEditNameEnabledEditNameAndroidEnabledViewModelCurrentFavoritePlaceValueIsTitleEditable = ((viewModelCurrentFavoritePlaceValueNull) ? (true) : (viewModelCurrentFavoritePlaceValueIsTitleEditable));
        }

        // The enabled flag and both texts are applied only when the place, the model or a full
        // refresh is dirty; a change to isCanDelete alone leaves them untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.editName.setEnabled(viewModelCurrentFavoritePlaceValueIsTitleEditableEditNameEnabledEditNameAndroidEnabledViewModelCurrentFavoritePlaceValueIsTitleEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelCurrentFavoritePlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, viewModelCurrentFavoritePlaceValueAddress);
        }
        // One-time setup on a full refresh: installs the inverse text listener, the two label
        // captions from string resources and the delete click listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            this.mboundView11.setName(getRoot().getResources().getString(vn.solbetor.androidx.mobile.R.string.book_address_name));
            this.mboundView12.setName(getRoot().getResources().getString(vn.solbetor.androidx.mobile.R.string.book_address));
            this.mboundView4.setOnClickListener(mCallback1);
        }
        // For example, isCanDelete posting true sets 0x1, which matches 0xd, so the button becomes
        // View.VISIBLE without touching the name field.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelIsCanDeleteGetValueViewVISIBLEViewGONE);
        }
        // The included label bindings run after this binding's views, applying the captions set
        // above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        vn.solbetor.androidx.mobile.vm.FavoriteViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding has a single click callback; a click with
        // no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.deleteFavoritePlace();
        }
    }
}

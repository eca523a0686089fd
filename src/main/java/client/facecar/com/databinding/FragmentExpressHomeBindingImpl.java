/*
 * Binds the express home layout to an ExpressViewModel. The confirm button's enabled state follows
 * the view model's isCanGo LiveData, and a click on the button calls getRoutes on the current view
 * model. The constructor maps the inflated views into a 14-slot array, links three included
 * divider bindings and calls invalidateAll, so the first executeBindings pass also attaches the
 * click listener. setViewModel and LiveData change notices set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits under the object lock, applies only the work
 * they mark, then runs the included bindings.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import client.facecar.com.R;
import client.facecar.com.generated.callback.OnClickListener;
import client.facecar.com.ui.MessageView;
import client.facecar.com.vm.ExpressViewModel;

import com.google.android.material.tabs.TabLayout;

import vn.solbetor.androidx.mobile.screens.widgets.BannerLayout;
import vn.solbetor.androidx.mobile.screens.widgets.HeaderAddressView;
import vn.solbetor.androidx.shared.databinding.ViewSectionDividerBinding;

public class FragmentExpressHomeBindingImpl extends FragmentExpressHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 is the total number of binding slots. Slot 1 holds two included divider layouts bound
        // at indexes 4 and 6, and slot 2 holds one bound at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new java.lang.String[]{"view_section_divider", "view_section_divider"},
                new int[]{4, 6}, new int[]{R.layout.view_section_divider, R.layout.view_section_divider});
        sIncludes.setIncludes(2, new java.lang.String[]{"view_section_divider"},
                new int[]{5}, new int[]{R.layout.view_section_divider});
        // Maps view ids to their slot in the bindings array; indexes 7 to 13 feed the views handed
        // to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_address_header, 7);
        sViewsWithIds.put(R.id.deliverServiceTab, 8);
        sViewsWithIds.put(R.id.deliverViewPager, 9);
        sViewsWithIds.put(R.id.view_receiver_address, 10);
        sViewsWithIds.put(R.id.rv_drop_offs, 11);
        sViewsWithIds.put(R.id.banner_layout, 12);
        sViewsWithIds.put(R.id.messageView, 13);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // binding
    @Nullable
    private final ViewSectionDividerBinding mboundView11;
    @Nullable
    private final ViewSectionDividerBinding mboundView12;
    @Nullable
    private final ViewSectionDividerBinding mboundView21;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCanGo()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentExpressHomeBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array from the inflated tree, and the private constructor
        // then casts its entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentExpressHomeBindingImpl(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered as
        // field 0 in executeBindings. Index 3 is the confirm button, which has no entry in
        // sViewsWithIds.
        super(bindingComponent, root, 1, (BannerLayout) bindings[12], (Button) bindings[3], (TabLayout) bindings[8], (ViewPager2) bindings[9], (MessageView) bindings[13], (RecyclerView) bindings[11], (HeaderAddressView) bindings[7], (LinearLayout) bindings[10]
        );
        this.buttonConfirm.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewSectionDividerBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewSectionDividerBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ViewSectionDividerBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with 0x4, so the first pass binds the enabled state (mask
        // 7) and attaches the click listener (mask 0x4).
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has dirty bits or when any of the three included divider
        // bindings still has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x4 instead of ORing it in. Because both the 7 and the 0x4 masks in
            // executeBindings match it, every binding step reruns.
            mDirtyFlags = 4L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isCanGo LiveData registered in executeBindings. Any other id
        // returns false, which means nothing here changed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsCanGo((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsCanGo(MutableLiveData<java.lang.Boolean> ViewModelIsCanGo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Returning true after setting bit 0 lets the library schedule a rebind, which
                    // then re-reads the LiveData value.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 91 is accepted. Any other id returns false and leaves the binding
        // unchanged, while a value of another type fails the cast.
        if (91 == variableId) {
            setViewModel((ExpressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExpressViewModel ViewModel) {
        // Bit 0x2 makes the next pass read isCanGo from the new view model and move the LiveData
        // registration to it.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // are updated set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanSafeUnbox = false;
        java.lang.Boolean viewModelIsCanGoGetValue = null;
        ExpressViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelIsCanGo = null;

        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isCanGo()
                viewModelIsCanGo = viewModel.isCanGo();
            }
            // Registration runs even with null, so a cleared or replaced view model stops the old
            // LiveData from triggering rebinds.
            updateLiveDataRegistration(0, viewModelIsCanGo);


            if (viewModelIsCanGo != null) {
                // read viewModel.isCanGo().getValue()
                viewModelIsCanGoGetValue = viewModelIsCanGo.getValue();
            }


            // read safeUnbox(viewModel.isCanGo().getValue())
            booleanSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsCanGoGetValue);
        }
        if ((dirtyFlags & 7L) != 0) {

            // safeUnbox turns a null LiveData or a null value into false. For example,
            // setViewModel with isCanGo holding null gives flags 0x2 and a disabled button; a
            // later post of true sets 0x1 and enables it.
            this.buttonConfirm.setEnabled(booleanSafeUnbox);
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached on full invalidations and
        // not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonConfirm.setOnClickListener(mCallback2);
        }
        // Included bindings are flushed after this binding's own views on every pass, whatever the
        // flags hold.
        ViewDataBinding.executeBindingsOn(mboundView11);
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(mboundView12);
    }

    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ExpressViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read once into a local variable, so a click while none is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getRoutes();
        }
    }
}

/*
 * Binds a MapsViewModel and an AddressViewModel to the address map screen. The map's style
 * resource follows mapsViewModel.mapVariant, the confirm button's enabled state follows
 * addressViewModel.isCanGoSuccess, and a confirm click calls goSuccess. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits, rereads only the inputs they touch and applies the matching view updates. A full refresh
 * (0x10) also configures the MapView through MapsExtension, turning off indoor mode and the map
 * toolbar and setting zoom bounds, and attaches the click listener.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.generated.callback.OnClickListener;

public class FragmentAddressMapsBindingImpl extends FragmentAddressMapsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the six binding slots hold the root (0), map view (1), confirm
        // button (2) and the three views found by id below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar, pin image and my-location button are located by id into slots 3, 4 and 5; no
        // binding expression in this class touches them.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_pin, 4);
        sViewsWithIds.put(R.id.button_my_location, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 isCanGoSuccess changed, 0x2 mapVariant changed, 0x4 mapsViewModel replaced, 0x8
     * addressViewModel replaced, 0x10 full refresh; the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddressMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddressMapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for isCanGoSuccess and 1 for mapVariant, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (vn.solbetor.androidx.shared.screens.widgets.CoreToolBar) bindings[3]
            );
        this.buttonConfirm.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings (0x10, 0x16, 0x19), so this bit
                // alone forces a complete pass.
                mDirtyFlags = 0x10L;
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
        // The two variables are handled independently; an unknown id returns false.
        if (BR.mapsViewModel == variableId) {
            setMapsViewModel((vn.solbetor.androidx.mobile.vm.MapsViewModel) variable);
        } else if (BR.addressViewModel == variableId) {
            setAddressViewModel((vn.solbetor.androidx.mobile.vm.AddressViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapsViewModel(@Nullable vn.solbetor.androidx.mobile.vm.MapsViewModel MapsViewModel) {
        this.mapsViewModel = MapsViewModel;
        synchronized(this) {
            // 0x4 matches only the 0x16 mask; for example, swapping the MapsViewModel rereads
            // mapVariant and restyles the map but leaves the confirm button alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mapsViewModel);
        super.requestRebind();
    }
    @Override
    public void setAddressViewModel(@Nullable vn.solbetor.androidx.mobile.vm.AddressViewModel AddressViewModel) {
        this.addressViewModel = AddressViewModel;
        synchronized(this) {
            // 0x8 matches only the 0x19 mask, so a new AddressViewModel rereads isCanGoSuccess and
            // reapplies the enabled state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addressViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressViewModelIsCanGoSuccess((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMapsViewModelMapVariant((androidx.lifecycle.LiveData<vn.solbetor.androidx.mobile.common.MapVariant>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressViewModelIsCanGoSuccess(androidx.lifecycle.LiveData<java.lang.Boolean> AddressViewModelIsCanGoSuccess, int fieldId) {
        // Only BR._all marks the button state dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapsViewModelMapVariant(androidx.lifecycle.LiveData<vn.solbetor.androidx.mobile.common.MapVariant> MapsViewModelMapVariant, int fieldId) {
        // Sets 0x2, which lies within 0x16 only, so a new map variant restyles the map and nothing
        // else.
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
            // Copying and clearing under the lock means a change during binding leaves new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.mobile.vm.MapsViewModel mapsViewModel = this.mapsViewModel;
        androidx.lifecycle.LiveData<vn.solbetor.androidx.mobile.common.MapVariant> mapsViewModelMapVariant = null;
        vn.solbetor.androidx.mobile.vm.AddressViewModel addressViewModel = this.addressViewModel;
        int mapViewportMinZoom = 0;
        int mapViewportMaxZoom = 0;
        int mapsViewModelMapVariantStyleResId = 0;
        vn.solbetor.androidx.mobile.common.MapVariant mapsViewModelMapVariantValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> addressViewModelIsCanGoSuccess = null;
        java.lang.Boolean addressViewModelIsCanGoSuccessGetValue = null;
        boolean addressViewModelIsCanGoSuccessValue = false;

        // Zoom bounds are only needed by the one-time MapView setup further down.
        if ((dirtyFlags & 0x10L) != 0) {
                // zoom levels are passed as dimension resource ids
                mapViewportMinZoom = R.dimen.map_viewport_min_zoom;
                mapViewportMaxZoom = R.dimen.map_viewport_max_zoom;
        }
        if ((dirtyFlags & 0x16L) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    if (mapsViewModel != null) {
                        // read mapsViewModel.mapVariant
                        mapsViewModelMapVariant = mapsViewModel.getMapVariant();
                    }
                    // Slot 1 follows the current model's mapVariant LiveData, so replacing the
                    // model moves observation to the new LiveData.
                    updateLiveDataRegistration(1, mapsViewModelMapVariant);


                    if (mapsViewModelMapVariant != null) {
                        // read mapsViewModel.mapVariant.value
                        mapsViewModelMapVariantValue = mapsViewModelMapVariant.getValue();
                    }


                    // A null model, LiveData or value leaves the style id at 0, and 0 is then what
                    // mapStyle receives.
                    if (mapsViewModelMapVariantValue != null) {
                        // read mapsViewModel.mapVariant.value.styleResId
                        mapsViewModelMapVariantStyleResId = mapsViewModelMapVariantValue.getStyleResId();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (addressViewModel != null) {
                        // read addressViewModel.isCanGoSuccess
                        addressViewModelIsCanGoSuccess = addressViewModel.isCanGoSuccess();
                    }
                    // Slot 0 tracks isCanGoSuccess of whichever AddressViewModel is currently set.
                    updateLiveDataRegistration(0, addressViewModelIsCanGoSuccess);


                    // safeUnbox maps a null Boolean to false, so without a model or value the
                    // confirm button is disabled.
                    if (addressViewModelIsCanGoSuccess != null) {
                        // read addressViewModel.isCanGoSuccess.value
                        addressViewModelIsCanGoSuccessGetValue = addressViewModelIsCanGoSuccess.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(addressViewModel.isCanGoSuccess.value)
                    addressViewModelIsCanGoSuccessValue = androidx.databinding.ViewDataBinding.safeUnbox(addressViewModelIsCanGoSuccessGetValue);
            }
        }
        // Setup applied only on a full refresh: MapView options and the confirm click listener.
        if ((dirtyFlags & 0x10L) != 0) {

            vn.solbetor.androidx.shared.extensions.MapsExtension.isIndoorEnabled(this.mapView, false);
            vn.solbetor.androidx.shared.extensions.MapsExtension.isMapToolbarEnabled(this.mapView, false);
            vn.solbetor.androidx.shared.extensions.MapsExtension.mapZoomLevels(this.mapView, mapViewportMinZoom, mapViewportMaxZoom);
            this.buttonConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, isCanGoSuccess posting true sets 0x1, which matches 0x19 and enables
            // the button.
            this.buttonConfirm.setEnabled(addressViewModelIsCanGoSuccessValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Applied on a change of the map variant or of the MapsViewModel, and on a full
            // refresh.
            vn.solbetor.androidx.shared.extensions.MapsExtension.mapStyle(this.mapView, mapsViewModelMapVariantStyleResId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // addressViewModel
        vn.solbetor.androidx.mobile.vm.AddressViewModel addressViewModel = this.addressViewModel;
        // addressViewModel != null
        boolean addressViewModelJavaLangObjectNull = false;



        // A confirm click with no AddressViewModel set is ignored; sourceId is unused because this
        // binding has only one callback.
        addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
        if (addressViewModelJavaLangObjectNull) {


            addressViewModel.goSuccess();
        }
    }
}

/*
 * Connects a ticket screen's layout to a TicketViewModel and to two plain variables, showItem and
 * valueItem. Each setter and each observed LiveData change sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads only
 * the view-model values whose bits are set, and pushes them into the views. Clicks on seven views
 * go through one dispatcher, _internalCallbackOnClick, which forwards each click to a navigation
 * or swap method of the current view model. The round-trip switch writes its checked state back
 * into viewModel.isRoundWay(). The included row binding, itemTicketStart, is invalidated, given
 * the lifecycle owner and flushed together with this one.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public class FragmentTicketEcoBindingImpl extends FragmentTicketEcoBinding implements vn.solbetor.androidx.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: row_ticket_item sits inside the view at bindings index 1,
     * and its binding is stored at index 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions. Each id maps to the bindings array slot
     * (16 to 30) where mapBindings stores the view, so the constructor can hand it to the base
     * class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 31 slots: index 0 is the root, 1 to 14 are bound views, 15 is the include
        // and 16 to 30 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"row_ticket_item"},
            new int[] {15},
            new int[] {vn.solbetor.androidx.ticket.R.layout.row_ticket_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.swipe_layout, 16);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.bannerTicketEcoAds, 17);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.bannerEcoHome, 18);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.imgStart, 19);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.imgStartMore, 20);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.viewLine1, 21);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.imgEnd, 22);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.imgEndMore, 23);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.viewLine2, 24);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.tvStartDateTitle, 25);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.viewLine3, 26);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.tvRoundTrip, 27);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.tvReturnDateTitle, 28);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.viewLine4, 29);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.line_bottom, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are bound views the base class exposes no field for. The number in each name matches
     * its bindings array index, as the constructor shows.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each click listener carries a fixed source id that _internalCallbackOnClick switches on. For
     * example, mCallback3 has id 3 and is attached to mboundView5, so a click there calls
     * swapStartEndPoint.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * This is the write-back half of the round-trip switch. On a user toggle it copies
     * swRoundTrip.isChecked() into viewModel.isRoundWay(), and it does nothing while the view
     * model or that LiveData is null. The write then reaches local fields 0 and 6 through their
     * LiveData observers, which schedules a rebind.
     */
    private InverseBindingListener swRoundTripandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRoundWay()
            //         is viewModel.isRoundWay().setValue(checked)
            boolean checked = swRoundTrip.isChecked();
            // localize variables for thread safety
            // viewModel.isRoundWay() != null
            boolean viewModelIsRoundWayNotNull = false;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel
            TicketViewModel viewModel = mViewModel;
            // viewModel.isRoundWay()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRoundWay = null;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                viewModelIsRoundWay = viewModel.isRoundWay();
                viewModelIsRoundWayNotNull = (viewModelIsRoundWay) != (null);
                if (viewModelIsRoundWayNotNull) {

                    // MutableLiveData.setValue must run on the main thread, which is where the
                    // switch calls this listener.
                    viewModelIsRoundWay.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Bit set of pending work, guarded by synchronized(this). Bits 0x1 to 0x100 match the nine
     * observed fields in local field id order; 0x200 is showItem, 0x400 viewModel, 0x800 valueItem
     * and 0x1000 a full refresh. The constructor's invalidateAll replaces the all-ones start value
     * with 0x1000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTicketEcoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 31-element array, using sIncludes
        // and sViewsWithIds to put the include and the id-only views at fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTicketEcoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields (ids 0 to 8) that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 9
            , (vn.solbetor.androidx.mobile.screens.widgets.BannerLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (vn.solbetor.androidx.ticket.databinding.RowTicketItemBinding) bindings[15]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to locate
        // it by index.
        this.btnGoToPassenger.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swRoundTrip.setTag(null);
        this.viewEndAddress.setTag(null);
        this.viewPickReturnDate.setTag(null);
        this.viewPickStartDate.setTag(null);
        this.viewReadMore.setTag(null);
        this.viewReturnDate.setTag(null);
        this.viewStartAddress.setTag(null);
        // Links the root view to this binding, so later lookups by that view return this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 6);
        mCallback2 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 2);
        mCallback5 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 5);
        mCallback1 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 1);
        mCallback4 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 4);
        mCallback7 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 7);
        mCallback3 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x1000 is enough because every mask tested in executeBindings
                // includes it. A full invalidate therefore refreshes every view and attaches every
                // listener.
                mDirtyFlags = 0x1000L;
        }
        // The included row binding keeps its own dirty flags, so it has to be invalidated
        // separately.
        itemTicketStart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row also counts, since executeBindings flushes it in the
        // same pass.
        if (itemTicketStart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are compared in turn. showItem is cast to the primitive boolean, so passing null
        // for it throws on unboxing.
        if (BR.showItem == variableId) {
            setShowItem((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.solbetor.androidx.ticket.vm.TicketViewModel) variable);
        }
        else if (BR.valueItem == variableId) {
            setValueItem((vn.solbetor.androidx.ticket.data.models.BookTicket) variable);
        }
        else {
            // An unknown variable id returns false, so the caller can tell that this binding does
            // not hold the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowItem(boolean ShowItem) {
        // Stores the value, marks bit 0x200 and schedules a rebind. The views change only when
        // executeBindings runs, not during this call.
        this.mShowItem = ShowItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.showItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable vn.solbetor.androidx.ticket.vm.TicketViewModel ViewModel) {
        // Marks 0x400, which every view-model mask from 0x1401 to 0x1500 includes. Replacing the
        // view model therefore re-reads and re-registers all of its LiveData fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setValueItem(@Nullable vn.solbetor.androidx.ticket.data.models.BookTicket ValueItem) {
        // Bit 0x800 drives only itemTicketStart.setBookingTicket, and a null item is passed
        // through as is.
        this.mValueItem = ValueItem;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.valueItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included row gets the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemTicketStart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id, as passed to updateLiveDataRegistration, to the handler that sets
        // its dirty bit; false means no rebind is needed. Ids 0 and 6 both watch isRoundWay,
        // because two separate view updates read it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRoundWay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDate((androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.TicketTime>) object, fieldId);
            case 2 :
                return onChangeViewModelStartAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartDate((androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.TicketTime>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCanGoFromEco((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRoundWay1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemTicketStart((vn.solbetor.androidx.ticket.databinding.RowTicketItemBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsCanSwap((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRoundWay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRoundWay, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id is ignored. The
        // same rule holds in each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.TicketTime> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.TicketTime> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanGoFromEco(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCanGoFromEco, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRoundWay1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRoundWay, int fieldId) {
        // This is the second registration of isRoundWay. Bit 0x40 drives only the visibility of
        // viewReturnDate, while bit 0x1 drives the switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTicketStart(vn.solbetor.androidx.ticket.databinding.RowTicketItemBinding ItemTicketStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanSwap(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCanSwap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits in one locked step. A change that arrives while views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemViewModelGetValueItemViewModelIsRoundWayGetValue = false;
        vn.solbetor.androidx.ticket.data.models.TicketTime itemViewModelStartDateGetValue = null;
        vn.solbetor.androidx.ticket.data.models.TicketTime itemViewModelEndDateGetValue = null;
        java.lang.String itemViewModelStartAddressGetValue = null;
        java.lang.String itemViewModelEndAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemViewModelIsRoundWay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemViewModelIsRoundWay1 = null;
        java.lang.Boolean itemViewModelIsRoundWayGetValue = null;
        java.lang.Boolean itemViewModelIsRoundWayGetValue1 = null;
        java.lang.Boolean itemViewModelIsCanSwapGetValue = null;
        java.lang.Boolean viewModelIsCanGoFromEco = null;
        boolean showItem = mShowItem;
        boolean isCanGoFromEco = false;
        vn.solbetor.androidx.ticket.data.models.BookTicket valueItem = mValueItem;
        androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.TicketTime> itemViewModelEndDate = null;
        androidx.lifecycle.LiveData<java.lang.String> itemViewModelStartAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> itemViewModelEndAddress = null;
        androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.TicketTime> itemViewModelStartDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemViewModelIsCanGoFromEco = null;
        vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemViewModelIsCanSwap = null;

        // 0x157f is the union of every mask that reads the view model. If none of those bits is
        // set, reading is skipped and the locals keep their null or false defaults. Those defaults
        // are never applied, since each apply step tests the same mask as its read.
        if ((dirtyFlags & 0x157fL) != 0) {


            // Example: 0x1401 matches when isRoundWay changed (0x1), the view model was replaced
            // (0x400) or everything was invalidated (0x1000). A plain showItem change (0x200) does
            // not match, so the switch is left alone.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRoundWay()
                        itemViewModelIsRoundWay = viewModel.isRoundWay();
                    }
                    // Runs even with a null LiveData, so the observer for local field 0 always
                    // follows whatever the current view model returns.
                    updateLiveDataRegistration(0, itemViewModelIsRoundWay);


                    if (itemViewModelIsRoundWay != null) {
                        // read viewModel.isRoundWay().getValue()
                        itemViewModelIsRoundWayGetValue = itemViewModelIsRoundWay.getValue();
                    }


                    // read safeUnbox(viewModel.isRoundWay().getValue())
                    itemViewModelGetValueItemViewModelIsRoundWayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsRoundWayGetValue);
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEndDate()
                        itemViewModelEndDate = viewModel.getEndDate();
                    }
                    updateLiveDataRegistration(1, itemViewModelEndDate);


                    if (itemViewModelEndDate != null) {
                        // read viewModel.getEndDate().getValue()
                        itemViewModelEndDateGetValue = itemViewModelEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartAddress()
                        itemViewModelStartAddress = viewModel.getStartAddress();
                    }
                    updateLiveDataRegistration(2, itemViewModelStartAddress);


                    if (itemViewModelStartAddress != null) {
                        // read viewModel.getStartAddress().getValue()
                        itemViewModelStartAddressGetValue = itemViewModelStartAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEndAddress()
                        itemViewModelEndAddress = viewModel.getEndAddress();
                    }
                    updateLiveDataRegistration(3, itemViewModelEndAddress);


                    if (itemViewModelEndAddress != null) {
                        // read viewModel.getEndAddress().getValue()
                        itemViewModelEndAddressGetValue = itemViewModelEndAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartDate()
                        itemViewModelStartDate = viewModel.getStartDate();
                    }
                    updateLiveDataRegistration(4, itemViewModelStartDate);


                    if (itemViewModelStartDate != null) {
                        // read viewModel.getStartDate().getValue()
                        itemViewModelStartDateGetValue = itemViewModelStartDate.getValue();
                    }
            }
            // The safeUnbox below turns a missing view model, a missing LiveData or a null value
            // into false, which disables the passenger button in each of those cases.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanGoFromEco()
                        itemViewModelIsCanGoFromEco = viewModel.isCanGoFromEco();
                    }
                    updateLiveDataRegistration(5, itemViewModelIsCanGoFromEco);


                    if (itemViewModelIsCanGoFromEco != null) {
                        // read viewModel.isCanGoFromEco().getValue()
                        viewModelIsCanGoFromEco = itemViewModelIsCanGoFromEco.getValue();
                    }


                    // read safeUnbox(viewModel.isCanGoFromEco().getValue())
                    isCanGoFromEco = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanGoFromEco);
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRoundWay()
                        itemViewModelIsRoundWay1 = viewModel.isRoundWay();
                    }
                    updateLiveDataRegistration(6, itemViewModelIsRoundWay1);


                    if (itemViewModelIsRoundWay1 != null) {
                        // read viewModel.isRoundWay().getValue()
                        itemViewModelIsRoundWayGetValue1 = itemViewModelIsRoundWay1.getValue();
                    }
            }
            // isCanSwap stays a boxed Boolean and reaches goneUnless unchanged, including when it
            // is null.
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanSwap()
                        itemViewModelIsCanSwap = viewModel.isCanSwap();
                    }
                    updateLiveDataRegistration(8, itemViewModelIsCanSwap);


                    if (itemViewModelIsCanSwap != null) {
                        // read viewModel.isCanSwap().getValue()
                        itemViewModelIsCanSwapGetValue = itemViewModelIsCanSwap.getValue();
                    }
            }
        }
        // Apply phase: each block repeats the mask of the read block that produced its value, so
        // views are written only for groups read in this pass.
        if ((dirtyFlags & 0x1420L) != 0) {

            this.btnGoToPassenger.setEnabled(isCanGoFromEco);
        }
        // Bit 0x1000 is set only by invalidateAll, so the click listeners and the switch's
        // write-back listener are attached during a full refresh and not on ordinary updates.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnGoToPassenger.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
            // No plain checked-change listener is passed; the write-back listener alone reports
            // user toggles to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swRoundTrip, (android.widget.CompoundButton.OnCheckedChangeListener)null, swRoundTripandroidCheckedAttrChanged);
            this.viewEndAddress.setOnClickListener(mCallback4);
            this.viewPickReturnDate.setOnClickListener(mCallback6);
            this.viewPickStartDate.setOnClickListener(mCallback5);
            this.viewStartAddress.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.itemTicketStart.setBookingTicket(valueItem);
        }
        // showItem controls the visibility of the included row and of viewReadMore together.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.itemTicketStart.setGoneUnless(showItem);
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.viewReadMore, showItem);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // The end date goes to mboundView13 and the start date (below) to mboundView9 through
            // TicketResourcesHandlers.ticketTime, which receives null when no value is available.
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketTime(this.mboundView13, itemViewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelStartAddressGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView5, itemViewModelIsCanSwapGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemViewModelEndAddressGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketTime(this.mboundView9, itemViewModelStartDateGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // Sets the switch from the unboxed isRoundWay value, so a null value shows as
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swRoundTrip, itemViewModelGetValueItemViewModelIsRoundWayGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            // The return-date row's visibility follows the same isRoundWay value, read through
            // local field 6.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.viewReturnDate, itemViewModelIsRoundWayGetValue1);
        }
        // Flushes the included row's pending bindings now, in this pass, rather than leaving them
        // for a later frame.
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemTicketStart);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Routes each click by the source id of its listener. Every case reads mViewModel once and
        // does nothing if it is null. The mapping is: 1 from mboundView2 to navigateToAllTickets,
        // 2 from viewStartAddress to navigateToStartOrigin, 3 from mboundView5 to
        // swapStartEndPoint, 4 from viewEndAddress to navigateToEndRoute, 5 from viewPickStartDate
        // to navigateToStartDate, 6 from viewPickReturnDate to navigateToReturnDate, and 7 from
        // btnGoToPassenger to navigateToPassenger.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToReturnDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToStartOrigin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToStartDate();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToAllTickets();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToEndRoute();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToPassenger();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.swapStartEndPoint();
                }
                break;
            }
        }
    }
}

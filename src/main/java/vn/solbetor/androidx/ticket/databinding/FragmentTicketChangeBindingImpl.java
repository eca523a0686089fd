/*
 * Binds a ticket-change screen to a TicketViewModel. It looks up the layout's views once, copies
 * nine LiveData values from the view model into texts, enabled states and step indicators, and
 * routes eight clickable views to the view model's navigation methods. A bit mask records what is
 * stale: LiveData change callbacks, setViewModel and invalidateAll each set bits. executeBindings
 * takes and clears that mask under a lock, then rereads and re-registers only the sources whose
 * bits are set. Click listeners are installed once, on the full-rebind bit, and read the current
 * view model at click time, so swapping the view model needs no new listeners.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

/**
 * The superclass receives the named views, and this class keeps the remaining bound views in
 * mboundViewN fields. It is also the Listener for all eight click callbacks, each built with its
 * own source id.
 */
public class FragmentTicketChangeBindingImpl extends FragmentTicketChangeBinding implements vn.solbetor.androidx.ticket.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 27 to 37 for views that are located by resource id. For
        // example, R.id.view2 lands at index 37, and the private constructor then casts it and
        // passes it to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_pre_order_ticket, 27);
        sViewsWithIds.put(R.id.view, 28);
        sViewsWithIds.put(R.id.viewLineBreak1, 29);
        sViewsWithIds.put(R.id.appCompatImageView5, 30);
        sViewsWithIds.put(R.id.viewLineBreak2, 31);
        sViewsWithIds.put(R.id.appCompatImageView3, 32);
        sViewsWithIds.put(R.id.viewLineBreak3, 33);
        sViewsWithIds.put(R.id.appCompatImageView4, 34);
        sViewsWithIds.put(R.id.viewLineBreak4, 35);
        sViewsWithIds.put(R.id.viewLineBreak5, 36);
        sViewsWithIds.put(R.id.view2, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views 13, 17, 21 and 25 show the ticket's route-and-price, time-and-kind, pick-up name
     * and seats string. Views 3, 5 and 9 show the origin code, the destination code and the start
     * time.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView13;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView17;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView21;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView25;
    /**
     * The button at slot 26 reaches navigateToPayment on click and is enabled only when the
     * ticket's new code is non-empty.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView26;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * The row at slot 4 is clickable and leads to navigateToEndRoute; it has no text binding of
     * its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback forwards to _internalCallbackOnClick with the source id it was built with. The
     * field number is the id plus nine, so mCallback11 carries id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view tree and fills a 38-slot array, indices 0 to 37, with the
     * views this class needs; the private constructor then unpacks that array.
     */
    public FragmentTicketChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentTicketChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching localFieldId 0 to 8 in
        // onFieldChange. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            );
        // Each bound view's tag is cleared once the view has been located in the bindings array.
        this.linearLayout.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        this.linearLayout5.setTag(null);
        this.linearLayout6.setTag(null);
        this.linearLayout7.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.google.android.material.textview.MaterialTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (com.google.android.material.textview.MaterialTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (com.google.android.material.textview.MaterialTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (com.google.android.material.textview.MaterialTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.material.button.MaterialButton) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.point1.setTag(null);
        this.point2.setTag(null);
        this.point3.setTag(null);
        this.point4.setTag(null);
        this.point5.setTag(null);
        this.point6.setTag(null);
        this.viewLine1.setTag(null);
        this.viewLine2.setTag(null);
        this.viewLine3.setTag(null);
        this.viewLine4.setTag(null);
        this.viewLine5.setTag(null);
        // Ties the root view to this binding object, after all views are set up.
        setRootTag(root);
        // listeners
        mCallback15 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 6);
        mCallback11 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 2);
        mCallback16 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 7);
        mCallback12 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 3);
        mCallback17 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 8);
        mCallback13 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 4);
        mCallback14 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 5);
        mCallback10 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the first executeBindings installs
        // them on the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is harmless because 0x800 is part of every
                // mask tested in executeBindings. For example, a pending 0x20 becomes 0x800, and
                // 0x800 & 0xa20 is still non-zero, so the point views are refreshed anyway.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of binding immediately, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit is a change recorded since the last executeBindings that has not
            // reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its setter and returns false for ids this layout does not
     * declare. For a known id, an object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((vn.solbetor.androidx.ticket.vm.TicketViewModel) variable);
        }
        else if (BR.valueItem == variableId) {
            setValueItem((vn.solbetor.androidx.ticket.data.models.BookTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which is part of every view-model mask from 0xa01 to 0xb00. The next pass
     * therefore rereads and re-registers all nine LiveData sources of the new model. A null model
     * clears the views.
     */
    @Override
    public void setViewModel(@Nullable vn.solbetor.androidx.ticket.vm.TicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Because 0x800 is not set here, the click listeners are left in place; they look up
        // mViewModel only when clicked.
        super.requestRebind();
    }
    @Override
    public void setValueItem(@Nullable vn.solbetor.androidx.ticket.data.models.BookTicket ValueItem) {
        this.mValueItem = ValueItem;
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, so the slot numbers in both places must stay
     * in step. The cast assumes slot n always holds the LiveData type registered for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditSeat((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEditDate((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDate((androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.TicketTime>) object, fieldId);
            case 3 :
                return onChangeViewModelEditTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEditOffice((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPoint((androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.Points>) object, fieldId);
            case 6 :
                return onChangeViewModelEditRoute((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelEditPoint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTicketChange((androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.BookTicket>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change (BR._all) and returns true so a rebind can
     * follow. The handlers below follow the same pattern with bits 0x2 through 0x100, one per
     * slot.
     */
    private boolean onChangeViewModelEditSeat(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEditSeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditDate(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEditDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.TicketTime> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEditTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditOffice(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEditOffice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the origin and destination texts and the enabled state of linearLayout4.
     */
    private boolean onChangeViewModelPoint(androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.Points> ViewModelPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditRoute(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEditRoute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPoint(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEditPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes every ticket-derived text, the three row enabled states and the payment
     * button.
     */
    private boolean onChangeViewModelTicketChange(androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.BookTicket> ViewModelTicketChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty mask, reads only the view-model sources whose bits are set, then
     * pushes values to the views in groups keyed by the same masks. Locals start at null, 0 or
     * false, so a missing view model or LiveData value leaves texts empty, steps at state 0 and
     * gated rows disabled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEditSeat = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEditDate = null;
        androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.TicketTime> viewModelStartDate = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEditTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEditOffice = null;
        androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.Points> viewModelPoint = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEditRoute = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEditPoint = null;
        androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.BookTicket> viewModelTicketChange = null;
        int viewModelEditSeatValue = 0;
        int viewModelEditDateValue = 0;
        int viewModelEditTimeValue = 0;
        int viewModelEditOfficeValue = 0;
        int viewModelEditRouteValue = 0;
        int viewModelEditPointValue = 0;
        vn.solbetor.androidx.ticket.data.models.TicketTime viewModelStartDateValue = null;
        vn.solbetor.androidx.ticket.data.models.Points viewModelPointGetValue = null;
        java.lang.String pointOriginCode = null;
        java.lang.String pointDestCode = null;
        boolean pointDestCodeNotEmpty = false;
        vn.solbetor.androidx.ticket.data.models.BookTicket ticketChangeValue = null;
        java.lang.String ticketChangeRouteNameAndPrice = null;
        java.lang.String ticketChangeRouteName = null;
        java.lang.String ticketChangeSeatsString = null;
        java.lang.String ticketChangeTimeAndKind = null;
        java.lang.String ticketChangePickUpName = null;
        java.lang.String ticketChangeNewCode = null;
        java.lang.String ticketChangeDepartureTime = null;
        boolean ticketChangeRouteNameNotEmpty = false;
        boolean ticketChangeNewCodeNotEmpty = false;
        boolean ticketChangeDepartureTimeNotEmpty = false;

        // 0xbff covers bits 0 to 9 plus 0x800, which is every bit that leads to a read.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Each mask joins one source bit with 0x200 (view model replaced) and 0x800 (full
            // rebind). For example, 0xa01 = 0x800 + 0x200 + 0x1, so editSeat is reread on its own
            // change, on a new view model, or after invalidateAll.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditSeat()
                        viewModelEditSeat = viewModel.getEditSeat();
                    }
                    // Moves observation of slot 0 to the current LiveData, replacing any earlier
                    // one. With a null view model the slot ends up unregistered, so the old model
                    // stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelEditSeat);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEditSeat().getValue())
                    viewModelEditSeatValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditSeat != null ? viewModelEditSeat.getValue() : null);
            }
            // safeUnbox turns a null LiveData or a null value into 0, which then becomes the edit
            // state given to point2 and viewLine2.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditDate()
                        viewModelEditDate = viewModel.getEditDate();
                    }
                    updateLiveDataRegistration(1, viewModelEditDate);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEditDate().getValue())
                    viewModelEditDateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditDate != null ? viewModelEditDate.getValue() : null);
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartDate()
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    // Slot 2 watches startDate, whose TicketTime value is used as an object and
                    // not unboxed.
                    updateLiveDataRegistration(2, viewModelStartDate);


                    // With no LiveData the value stays null, and ticketTime is still called with
                    // that null.
                    if (viewModelStartDate != null) {
                        // read viewModel.getStartDate().getValue()
                        viewModelStartDateValue = viewModelStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditTime()
                        viewModelEditTime = viewModel.getEditTime();
                    }
                    updateLiveDataRegistration(3, viewModelEditTime);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEditTime().getValue())
                    viewModelEditTimeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditTime != null ? viewModelEditTime.getValue() : null);
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditOffice()
                        viewModelEditOffice = viewModel.getEditOffice();
                    }
                    updateLiveDataRegistration(4, viewModelEditOffice);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEditOffice().getValue())
                    viewModelEditOfficeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditOffice != null ? viewModelEditOffice.getValue() : null);
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPoint()
                        viewModelPoint = viewModel.getPoint();
                    }
                    // Slot 5 watches point, whose Points value feeds two texts and one enabled
                    // state.
                    updateLiveDataRegistration(5, viewModelPoint);


                    if (viewModelPoint != null) {
                        // read viewModel.getPoint().getValue()
                        viewModelPointGetValue = viewModelPoint.getValue();
                    }


                    // Without a Points value both codes stay null. The origin and destination
                    // texts are then cleared, and because destCode is empty, linearLayout4 is
                    // disabled.
                    if (viewModelPointGetValue != null) {
                        // read viewModel.point.value.originCode
                        pointOriginCode = viewModelPointGetValue.getOriginCode();
                        // read viewModel.point.value.destCode
                        pointDestCode = viewModelPointGetValue.getDestCode();
                    }


                    // read !TextUtils.isEmpty(viewModel.point.value.destCode)
                    pointDestCodeNotEmpty = !android.text.TextUtils.isEmpty(pointDestCode);
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditRoute()
                        viewModelEditRoute = viewModel.getEditRoute();
                    }
                    updateLiveDataRegistration(6, viewModelEditRoute);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEditRoute().getValue())
                    viewModelEditRouteValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditRoute != null ? viewModelEditRoute.getValue() : null);
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditPoint()
                        viewModelEditPoint = viewModel.getEditPoint();
                    }
                    updateLiveDataRegistration(7, viewModelEditPoint);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEditPoint().getValue())
                    viewModelEditPointValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditPoint != null ? viewModelEditPoint.getValue() : null);
            }
            // 0xb00 = 0x800 + 0x200 + 0x100, the ticketChange group.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketChange()
                        viewModelTicketChange = viewModel.getTicketChange();
                    }
                    updateLiveDataRegistration(8, viewModelTicketChange);


                    if (viewModelTicketChange != null) {
                        // read viewModel.getTicketChange().getValue()
                        ticketChangeValue = viewModelTicketChange.getValue();
                    }

                // All seven fields are read from one ticket snapshot. A null ticket leaves them
                // null and all three NotEmpty flags false, so the dependent rows and the button
                // end up disabled.
                if (ticketChangeValue != null) {
                    // read viewModel.ticketChange.getValue().getRouteNameAndPrice()
                    ticketChangeRouteNameAndPrice = ticketChangeValue.getRouteNameAndPrice();
                    // read viewModel.ticketChange.getValue().getRouteName()
                    ticketChangeRouteName = ticketChangeValue.getRouteName();
                    // read viewModel.ticketChange.getValue().getSeatsString()
                    ticketChangeSeatsString = ticketChangeValue.getSeatsString();
                    // read viewModel.ticketChange.getValue().getTimeAndKind()
                    ticketChangeTimeAndKind = ticketChangeValue.getTimeAndKind();
                    // read viewModel.ticketChange.getValue().getPickUpName()
                    ticketChangePickUpName = ticketChangeValue.getPickUpName();
                    // read viewModel.ticketChange.getValue().getNewCode()
                    ticketChangeNewCode = ticketChangeValue.getNewCode();
                    // read viewModel.ticketChange.getValue().getDepartureTime()
                    ticketChangeDepartureTime = ticketChangeValue.getDepartureTime();
                }

                    // read !TextUtils.isEmpty(viewModel.ticketChange.getValue().getRouteName())
                    ticketChangeRouteNameNotEmpty = !android.text.TextUtils.isEmpty(ticketChangeRouteName);
                    // read !TextUtils.isEmpty(viewModel.ticketChange.getValue().getNewCode())
                    ticketChangeNewCodeNotEmpty = !android.text.TextUtils.isEmpty(ticketChangeNewCode);
                    // read !TextUtils.isEmpty(viewModel.ticketChange.getValue().getDepartureTime())
                    ticketChangeDepartureTimeNotEmpty = !android.text.TextUtils.isEmpty(ticketChangeDepartureTime);
            }
        }
        // Listeners are set only on a full rebind. They read mViewModel at click time, so a new
        // view model does not require resetting them.
        if ((dirtyFlags & 0x800L) != 0) {

            // Source ids map as follows: linearLayout 1 start origin, mboundView4 2 end route,
            // linearLayout3 3 start date, linearLayout4 4 route price, linearLayout5 5 schedules,
            // linearLayout6 6 route stop, linearLayout7 7 seats, button 8 payment.
            this.linearLayout.setOnClickListener(mCallback10);
            this.linearLayout3.setOnClickListener(mCallback12);
            this.linearLayout4.setOnClickListener(mCallback13);
            this.linearLayout5.setOnClickListener(mCallback14);
            this.linearLayout6.setOnClickListener(mCallback15);
            this.linearLayout7.setOnClickListener(mCallback16);
            this.mboundView26.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            // The route-price row can be used only once a destination code exists.
            this.linearLayout4.setEnabled(pointDestCodeNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pointOriginCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pointDestCode);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // Rows 5 and 7 depend on a route name and row 6 on a departure time. TextUtils.isEmpty
            // treats null and an empty string alike, so a missing ticket disables all three.
            this.linearLayout5.setEnabled(ticketChangeRouteNameNotEmpty);
            this.linearLayout6.setEnabled(ticketChangeDepartureTimeNotEmpty);
            this.linearLayout7.setEnabled(ticketChangeRouteNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ticketChangeRouteNameAndPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, ticketChangeTimeAndKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, ticketChangePickUpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, ticketChangeSeatsString);
            // Payment stays off until the ticket has a non-empty new code.
            this.mboundView26.setEnabled(ticketChangeNewCodeNotEmpty);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // TicketResourcesHandlers.ticketTime renders the start time into mboundView9 and may
            // receive null.
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketTime(this.mboundView9, viewModelStartDateValue);
        }
        // Each step pairs a point view with the line after it, and both share one edit-state
        // integer. The order of these blocks does not matter, because each block touches different
        // views.
        if ((dirtyFlags & 0xa80L) != 0) {

            // Step 1 follows editPoint; steps 2 to 5 below follow editDate, editRoute, editTime
            // and editOffice in turn.
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditState(this.point1, viewModelEditPointValue);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditStateBackground(this.viewLine1, viewModelEditPointValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditState(this.point2, viewModelEditDateValue);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditStateBackground(this.viewLine2, viewModelEditDateValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditState(this.point3, viewModelEditRouteValue);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditStateBackground(this.viewLine3, viewModelEditRouteValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditState(this.point4, viewModelEditTimeValue);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditStateBackground(this.viewLine4, viewModelEditTimeValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditState(this.point5, viewModelEditOfficeValue);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditStateBackground(this.viewLine5, viewModelEditOfficeValue);
        }
        // The last step, point6 for editSeat, has no following line, so only its point state is
        // set.
        if ((dirtyFlags & 0xa01L) != 0) {

            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketEditState(this.point6, viewModelEditSeatValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor; any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before setViewModel, or after it was set to null, is ignored instead of
                // throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToRouteStop();
                }
                break;
            }
            // Id 2 comes from the mboundView4 row.
            case 2: {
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
            // Id 7 is linearLayout7, the seats row that is enabled only when a route name exists.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToSeats();
                }
                break;
            }
            // Id 3 is linearLayout3, the start-date row, which is never disabled here.
            case 3: {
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
            // Id 8 is the mboundView26 button, enabled only when the ticket has a new code.
            case 8: {
                // localize variables for thread safety
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToPayment();
                }
                break;
            }
            // Id 4 is linearLayout4, enabled only when a destination code exists.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToRoutePrice();
                }
                break;
            }
            // Id 5 is linearLayout5, enabled only when a route name exists.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToSchedules();
                }
                break;
            }
            // Id 1 is the first row, linearLayout, which is never disabled here.
            case 1: {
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
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.editSeat
        flag 1 (0x2L): viewModel.editDate
        flag 2 (0x4L): viewModel.startDate
        flag 3 (0x8L): viewModel.editTime
        flag 4 (0x10L): viewModel.editOffice
        flag 5 (0x20L): viewModel.point
        flag 6 (0x40L): viewModel.editRoute
        flag 7 (0x80L): viewModel.editPoint
        flag 8 (0x100L): viewModel.ticketChange
        flag 9 (0x200L): viewModel
        flag 11 (0x800L): full rebind
    flag mapping end*/
}

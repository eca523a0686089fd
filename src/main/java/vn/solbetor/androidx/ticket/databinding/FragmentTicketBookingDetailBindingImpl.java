/*
 * Binds the ticket booking detail screen to a TicketViewModel. It maps 21 view slots from the
 * inflated layout, nine of which are included row bindings, and copies fields of the BookTicket
 * held in viewModel.ticket into those rows and into several text, image and button views. Setting
 * the view model, or a change in the ticket LiveData, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, reads the ticket once and pushes
 * the values out. Row titles and the warning text are written only when invalidateAll has set bit
 * 0x4, and each included row is invalidated, given the lifecycle owner and executed after this
 * binding.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

public class FragmentTicketBookingDetailBindingImpl extends FragmentTicketBookingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of binding slots and matches the count passed to mapBindings.
        // Slot 1, the LinearLayout, hosts nine included layouts in slots 10 to 18. Only the fifth
        // of these, slot 14, uses the place row layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"ticket_row_layout", "ticket_row_layout", "ticket_row_layout", "ticket_row_layout", "ticket_row_place_layout", "ticket_row_layout", "ticket_row_layout", "ticket_row_layout", "ticket_row_layout"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {vn.solbetor.androidx.ticket.R.layout.ticket_row_layout, vn.solbetor.androidx.ticket.R.layout.ticket_row_layout, vn.solbetor.androidx.ticket.R.layout.ticket_row_layout, vn.solbetor.androidx.ticket.R.layout.ticket_row_layout, vn.solbetor.androidx.ticket.R.layout.ticket_row_place_layout, vn.solbetor.androidx.ticket.R.layout.ticket_row_layout, vn.solbetor.androidx.ticket.R.layout.ticket_row_layout, vn.solbetor.androidx.ticket.R.layout.ticket_row_layout, vn.solbetor.androidx.ticket.R.layout.ticket_row_layout});
        // These two views are located by resource id rather than by binding tag.
        // txtTicketCodeTitle lands in slot 19 and txtTicketCodeStatusTitle in slot 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.txtTicketCodeTitle, 19);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.txtTicketCodeStatusTitle, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each included row field's numeric suffix is one above its slot: mboundView11 holds slot 10,
     * and so on up to mboundView19, which holds slot 18.
     */
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding mboundView11;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding mboundView12;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding mboundView13;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding mboundView14;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowPlaceLayoutBinding mboundView15;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding mboundView16;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding mboundView17;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding mboundView18;
    @Nullable
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding mboundView19;
    /**
     * mboundView8 and mboundView9 are plain TextViews in slots 8 and 9. They receive the payment
     * method and the card fee through TicketResourcesHandlers.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 21-entry array using the include and id tables
     * above. The array is then handed to the private constructor.
     */
    public FragmentTicketBookingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTicketBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one ever registered is field 0,
        // the viewModel.ticket LiveData, and that happens in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the tags of bound views removes the binding tags the layout used to locate
        // them. The id-found views in slots 19 and 20 get no such call.
        this.btnPayment.setTag(null);
        this.imgQRCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[10];
        // setContainedBinding makes this binding the parent of each included row, so the rows join
        // this binding's rebind cycle.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[13];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (vn.solbetor.androidx.ticket.databinding.TicketRowPlaceLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[15];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[16];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[17];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[18];
        setContainedBinding(this.mboundView19);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvWarningContent.setTag(null);
        this.tvWarningTitle.setTag(null);
        this.txtTicketCodeSerial.setTag(null);
        this.txtTicketCodeStatus.setTag(null);
        // setRootTag stores this binding on the root view so later lookups for that view return
        // it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4, rather than OR-ing it, replaces any pending flags. executeBindings tests
        // the mask 0x7, which includes 0x4, so a full invalidation refreshes the ticket values as
        // well as the titles.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each row binding keeps its own dirty flags, so each one has to be invalidated separately
        // from this binding.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or any of the nine rows does. The
        // first hit returns true, and the remaining rows are not queried.
        synchronized(this) {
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
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false,
        // telling the caller the variable is not part of this layout. A value that is not a
        // TicketViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((vn.solbetor.androidx.ticket.vm.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.solbetor.androidx.ticket.vm.TicketViewModel ViewModel) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new model. Bit 0x2 falls inside the 0x7 mask, which makes that pass fetch the ticket
        // LiveData again from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding about the viewModel property.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included row, so each row binding uses the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewModel.ticket LiveData registered in executeBindings. No other
        // id exists, so any other localFieldId returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicket((androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.BookTicket>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicket(androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.BookTicket> ViewModelTicket, int fieldId) {
        // For a LiveData change the fieldId passed here is BR._all. That case raises bit 0x1 and
        // returns true to request a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the same lock the setters use. A change that arrives
        // while views are being written therefore sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. The locals start at 0, false or null, and
        // views receive those defaults whenever the view model, its ticket LiveData or the ticket
        // value is null.
        vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;
        int viewModelTicketValuePaymentMethod = 0;
        java.lang.String viewModelTicketValueTotalPriceString = null;
        java.lang.String viewModelTicketValueTotalPriceStringAndroidStringSFormatMoneyWithSpace = null;
        java.lang.String viewModelTicketValueRouteName = null;
        java.lang.String viewModelTicketValueCode = null;
        java.lang.String viewModelTicketValuePaymentPrice = null;
        java.lang.String viewModelTicketValuePaymentPriceAndroidStringSFormatMoneyWithSpace = null;
        boolean viewModelTicketValueShowWaitPayment = false;
        java.lang.String viewModelTicketValueCurrPassengerCustMobile = null;
        java.lang.Double viewModelTicketValueCard_fee = null;
        java.lang.String viewModelTicketValueSeatsString = null;
        java.lang.String viewModelTicketValueCurrPassengerCustName = null;
        int viewModelTicketValueVerifyStatus = 0;
        long viewModelTicketValueTimeExpiredPayment = 0;
        boolean viewModelTicketValueRePay = false;
        java.lang.String viewModelTicketValuePickUpName = null;
        int viewModelTicketValueNumOfTicket = 0;
        java.lang.String stringValueOfViewModelTicketValueNumOfTicket = null;
        java.lang.String viewModelTicketValueDateTimeDeparture = null;
        vn.solbetor.androidx.ticket.data.models.Passenger viewModelTicketValueCurrPassenger = null;
        java.lang.String viewModelTicketValuePickUpStreet = null;
        androidx.lifecycle.LiveData<vn.solbetor.androidx.ticket.data.models.BookTicket> viewModelTicket = null;
        vn.solbetor.androidx.ticket.data.models.BookTicket viewModelTicketValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ticket
                    viewModelTicket = viewModel.getTicket();
                }
            // Registration runs on every pass through this block, so if the view model returns a
            // different LiveData, the observer moves to it. Passing null drops the previous
            // observer.
            updateLiveDataRegistration(0, viewModelTicket);

            if (viewModelTicket != null) {
                // read viewModel.ticket.getValue()
                viewModelTicketValue = viewModelTicket.getValue();
            }

            if (viewModelTicketValue != null) {
                // read viewModel.ticket.timeExpiredPayment
                viewModelTicketValueTimeExpiredPayment = viewModelTicketValue.getTimeExpiredPayment();
                // read viewModel.ticket.paymentPrice
                viewModelTicketValuePaymentPrice = viewModelTicketValue.getPaymentPrice();
                // read viewModel.ticket.pickUpStreet
                viewModelTicketValuePickUpStreet = viewModelTicketValue.getPickUpStreet();
                // read viewModel.ticket.card_fee
                viewModelTicketValueCard_fee = viewModelTicketValue.getCard_fee();
                // read viewModel.ticket.showWaitPayment
                viewModelTicketValueShowWaitPayment = viewModelTicketValue.isShowWaitPayment();
                // read viewModel.ticket.paymentMethod
                viewModelTicketValuePaymentMethod = viewModelTicketValue.getPaymentMethod();
                // read viewModel.ticket.verifyStatus()
                viewModelTicketValueVerifyStatus = viewModelTicketValue.verifyStatus();
                // read viewModel.ticket.pickUpName
                viewModelTicketValuePickUpName = viewModelTicketValue.getPickUpName();
                // read viewModel.ticket.numOfTicket
                viewModelTicketValueNumOfTicket = viewModelTicketValue.getNumOfTicket();
                // read viewModel.ticket.routeName
                viewModelTicketValueRouteName = viewModelTicketValue.getRouteName();
                // read viewModel.ticket.dateTimeDeparture
                viewModelTicketValueDateTimeDeparture = viewModelTicketValue.getDateTimeDeparture();
                // read viewModel.ticket.code
                viewModelTicketValueCode = viewModelTicketValue.getCode();
                // read viewModel.ticket.currPassenger
                viewModelTicketValueCurrPassenger = viewModelTicketValue.getCurrPassenger();
                // read viewModel.ticket.totalPriceString
                viewModelTicketValueTotalPriceString = viewModelTicketValue.getTotalPriceString();
                // read viewModel.ticket.rePay
                viewModelTicketValueRePay = viewModelTicketValue.isRePay();
                // read viewModel.ticket.seatsString
                viewModelTicketValueSeatsString = viewModelTicketValue.getSeatsString();
            }

            // read String.format(@string/s_format_money_with_space, viewModel.ticket.paymentPrice)
            viewModelTicketValuePaymentPriceAndroidStringSFormatMoneyWithSpace = java.lang.String.format(getRoot().getResources().getString(R.string.s_format_money_with_space), viewModelTicketValuePaymentPrice);
            // read String.valueOf(viewModel.ticket.numOfTicket)
            stringValueOfViewModelTicketValueNumOfTicket = java.lang.String.valueOf(viewModelTicketValueNumOfTicket);
            // read String.format(@string/s_format_money_with_space, viewModel.ticket.totalPriceString)
            viewModelTicketValueTotalPriceStringAndroidStringSFormatMoneyWithSpace = java.lang.String.format(getRoot().getResources().getString(R.string.s_format_money_with_space), viewModelTicketValueTotalPriceString);

            // Passenger name and mobile stay null when the ticket has no current passenger.
            // Earlier in this block, numOfTicket is turned into text even without a ticket: with a
            // null ticket it stays 0, and mboundView16 receives "0". Both money strings are
            // formatted from the s_format_money_with_space resource whatever the price values are.
            if (viewModelTicketValueCurrPassenger != null) {
                // read viewModel.ticket.currPassenger.custMobile
                viewModelTicketValueCurrPassengerCustMobile = viewModelTicketValueCurrPassenger.getCustMobile();
                // read viewModel.ticket.currPassenger.custName
                viewModelTicketValueCurrPassengerCustName = viewModelTicketValueCurrPassenger.getCustName();
            }
        }

        // This block uses the same 0x7 mask. Setting the view model, a ticket change or
        // invalidateAll therefore each rewrite every view below.
        if ((dirtyFlags & 0x7L) != 0) {

            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.btnPayment, viewModelTicketValueRePay);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.qrCode(this.imgQRCode, viewModelTicketValueCode);
            // Rows only receive values here; they render them when executeBindingsOn runs for each
            // row at the end of this method.
            this.mboundView11.setValue(viewModelTicketValueCurrPassengerCustName);
            this.mboundView12.setValue(viewModelTicketValueCurrPassengerCustMobile);
            this.mboundView13.setValue(viewModelTicketValueRouteName);
            this.mboundView14.setValue(viewModelTicketValueDateTimeDeparture);
            // The place row is the only one with two values: the street goes to its address field
            // and the pick-up name to its name field.
            this.mboundView15.setValueAddress(viewModelTicketValuePickUpStreet);
            this.mboundView15.setValueName(viewModelTicketValuePickUpName);
            this.mboundView16.setValue(stringValueOfViewModelTicketValueNumOfTicket);
            this.mboundView17.setValue(viewModelTicketValueSeatsString);
            this.mboundView18.setValue(viewModelTicketValueTotalPriceStringAndroidStringSFormatMoneyWithSpace);
            this.mboundView19.setValue(viewModelTicketValuePaymentPriceAndroidStringSFormatMoneyWithSpace);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketPaymentType(this.mboundView8, viewModelTicketValuePaymentMethod);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketPrice(this.mboundView9, viewModelTicketValueCard_fee);
            // The warning title gets two handlers. Its visibility comes from showWaitPayment, and
            // its text from timeExpiredPayment, which is 0 when no ticket is loaded.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.tvWarningContent, viewModelTicketValueShowWaitPayment);
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.tvWarningTitle, viewModelTicketValueShowWaitPayment);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketTimeRemaining(this.tvWarningTitle, viewModelTicketValueTimeExpiredPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicketCodeSerial, viewModelTicketValueCode);
            vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketStatus(this.txtTicketCodeStatus, viewModelTicketValueVerifyStatus);
        }
        // Bit 0x4 is raised only by invalidateAll. Titles and the warning content are therefore
        // set on the first bind and after a full invalidation, not on ticket changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.ticket_cus_name));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.common_phone_number));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.ticket_route_name));
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.ticket_info_time));
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.ticket_info_pick_up_name));
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.ticket_info_number_seat));
            this.mboundView17.setTitle(getRoot().getResources().getString(R.string.ticket_info_seats));
            this.mboundView18.setTitle(getRoot().getResources().getString(R.string.price_title));
            this.mboundView19.setTitle(getRoot().getResources().getString(R.string.ticket_total_money));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarningContent, vn.solbetor.androidx.ticket.utils.TextUtils.formatWarning());
        }
        // Children run after this binding's own writes, so the values and titles set above reach
        // the row views in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ticket
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the ticket payment screen's views to its variables. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits,
 * then pushes only the changed values into the views and into three contained item bindings. The
 * view model's description and isProcessIdle LiveData are observed as local fields 0 and 1; their
 * changes come back through onFieldChange and mark bits 0x1 and 0x2. Bit 0x400 marks the first
 * pass after invalidateAll, and every mask in executeBindings includes it, so each view is filled
 * once. Clicks on tvPayment go through mCallback8 to _internalCallbackOnClick, which asks the view
 * model to open payment selection.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.solbetor.androidx.data.models.booking.Payment;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers;
import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.data.models.FinalPrice;
import vn.solbetor.androidx.ticket.data.models.Passenger;
import vn.solbetor.androidx.ticket.generated.callback.OnClickListener;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public class FragmentTicketPaymentBindingImpl extends FragmentTicketPaymentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        String[] includeNames = {"item_info_detail_passenger", "item_info_detail_route", "item_info_detail_route"};
        int[] includeIndexes = {11, 12, 13};
        int[] includeLayouts = new int[3];
        includeLayouts[0] = R.layout.item_info_detail_passenger;
        includeLayouts[2] = includeLayouts[1] = R.layout.item_info_detail_route;
        // Registers three included layouts under the view in slot 1, so their bindings land in
        // slots 11 to 13. Slots 12 and 13 both use the route layout.
        sIncludes.setIncludes(1, includeNames, includeIndexes, includeLayouts);
        // Views that take no bound expressions are located by id and placed in slots 14 to 22, so
        // the superclass can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailFeeChange, 14);
        sViewsWithIds.put(R.id.ll1, 15);
        sViewsWithIds.put(R.id.btnVatoExpressPromotion, 16);
        sViewsWithIds.put(R.id.imgPromotion, 17);
        sViewsWithIds.put(R.id.imgCheckPromotion, 18);
        sViewsWithIds.put(R.id.tvtPromotionCode, 19);
        sViewsWithIds.put(R.id.buttonNote, 20);
        sViewsWithIds.put(R.id.v2, 21);
        sViewsWithIds.put(R.id.btnChoosePaymentMethod, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ItemInfoDetailPassengerBinding mboundView11;
    @Nullable
    private final ItemInfoDetailRouteBinding mboundView12;
    @Nullable
    private final ItemInfoDetailRouteBinding mboundView13;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final MaterialTextView mboundView3;
    @NonNull
    private final MaterialTextView mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final AppCompatImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private final View.OnClickListener mCallback8;

    public FragmentTicketPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 23-entry array of views and included
        // bindings, indexed as registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTicketPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one slot each for the description and isProcessIdle
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[22]
            , (MaterialButton) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (MaterialTextView) bindings[14]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[17]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (View) bindings[21]
            );
        // Clears the tag the view carried when inflated, for this view and the others below that
        // have bound expressions.
        this.btnPayment.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemInfoDetailPassengerBinding) bindings[11];
        // Links the child binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ItemInfoDetailRouteBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ItemInfoDetailRouteBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPayment.setTag(null);
        this.txtVatoExpressFarePromotion.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which is the only click callback
        // here.
        mCallback8 = new OnClickListener(this, 1);
        // Marks the initial-binding bit, so the first executeBindings fills every view and
        // contained binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Earlier bits are dropped, but 0x400 is in every mask in
                // executeBindings, so every section reruns anyway.
                mDirtyFlags = 0x400L;
        }
        // The contained bindings hold their own dirty state, so they are invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any bit is set here or in any of the three contained
            // bindings.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. It returns false for ids this layout does not declare. A value of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isSameRoute == variableId) {
            setIsSameRoute((Boolean) variable);
        }
        else if (BR.showFeeChange == variableId) {
            setShowFeeChange((Boolean) variable);
        }
        else if (BR.roundBookTicket == variableId) {
            setRoundBookTicket((BookTicket) variable);
        }
        else if (BR.detailTicketChange == variableId) {
            setDetailTicketChange((String) variable);
        }
        else if (BR.currentPassenger == variableId) {
            setCurrentPassenger((Passenger) variable);
        }
        else if (BR.currentBookTicket == variableId) {
            setCurrentBookTicket((BookTicket) variable);
        }
        else if (BR.finalPrice == variableId) {
            setFinalPrice((FinalPrice) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSameRoute(@Nullable Boolean IsSameRoute) {
        // Every setter follows the same order: store the field, set its own bit under the lock,
        // notify observers of the property, then schedule a rebind. Bits are 0x4 isSameRoute, 0x8
        // showFeeChange, 0x10 roundBookTicket, 0x20 detailTicketChange, 0x40 currentPassenger,
        // 0x80 currentBookTicket, 0x100 finalPrice and 0x200 viewModel.
        this.mIsSameRoute = IsSameRoute;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSameRoute);
        super.requestRebind();
    }

    @Override
    public void setShowFeeChange(@Nullable Boolean ShowFeeChange) {
        this.mShowFeeChange = ShowFeeChange;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showFeeChange);
        super.requestRebind();
    }

    @Override
    public void setRoundBookTicket(@Nullable BookTicket RoundBookTicket) {
        this.mRoundBookTicket = RoundBookTicket;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.roundBookTicket);
        super.requestRebind();
    }

    @Override
    public void setDetailTicketChange(@Nullable String DetailTicketChange) {
        this.mDetailTicketChange = DetailTicketChange;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.detailTicketChange);
        super.requestRebind();
    }

    @Override
    public void setCurrentPassenger(@Nullable Passenger CurrentPassenger) {
        this.mCurrentPassenger = CurrentPassenger;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.currentPassenger);
        super.requestRebind();
    }

    @Override
    public void setCurrentBookTicket(@Nullable BookTicket CurrentBookTicket) {
        this.mCurrentBookTicket = CurrentBookTicket;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.currentBookTicket);
        super.requestRebind();
    }

    @Override
    public void setFinalPrice(@Nullable FinalPrice FinalPrice) {
        this.mFinalPrice = FinalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.finalPrice);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TicketViewModel ViewModel) {
        // Only sets 0x200. Swapping the observed LiveData happens in executeBindings, because
        // masks 0x601 and 0x602 both include this bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the contained bindings too, so their LiveData observation follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the description LiveData and 1 is isProcessIdle, matching the
        // updateLiveDataRegistration calls in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProcessIdle((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(LiveData<String> ViewModelDescription, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true tells the base class to schedule
        // a rebind for bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessIdle(LiveData<Boolean> ViewModelIsProcessIdle, int fieldId) {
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
        long dirtyFlags;
        // Reads and clears the bits together under the lock. A setter that runs during the pass
        // then sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values.
        Boolean isSameRoute = mIsSameRoute;
        Boolean showFeeChange = mShowFeeChange;
        BookTicket roundBookTicket = mRoundBookTicket;
        String detailTicketChange = mDetailTicketChange;
        Passenger currentPassenger = mCurrentPassenger;
        BookTicket currentBookTicket = mCurrentBookTicket;
        FinalPrice finalPrice = mFinalPrice;
        TicketViewModel viewModel = mViewModel;

        // 0x404 is the isSameRoute bit or the initial bit. Example: isSameRoute null unboxes to
        // false, which gives the different-route text and makes showDetailChange true, so
        // mboundView4 is shown.
        long isSameRouteFlags = dirtyFlags & 0x404L;
        String routeChangeText;
        boolean showDetailChange;
        if (isSameRouteFlags != 0) {
            boolean sameRoute = safeUnbox(isSameRoute);
            if (isSameRouteFlags != 0) {
                dirtyFlags |= sameRoute ? 0x1000L : 0x800L;
            }
            routeChangeText = sameRoute ? mboundView3.getResources().getString(R.string.ticket_change_same_route)
                    : mboundView3.getResources().getString(R.string.ticket_change_diff_route);
            showDetailChange = !sameRoute;
        } else {
            routeChangeText = null;
            showDetailChange = false;
        }
        long showFeeChangeFlags = dirtyFlags & 0x408L;
        long roundBookTicketFlags = dirtyFlags & 0x410L;
        boolean hasRoundRoute;
        // True only when the round ticket changed in this pass and its route id is nonzero. A null
        // ticket counts as route 0. Example: routeId 0 hides mboundView13 and makes mboundView5
        // gone.
        if (roundBookTicketFlags != 0 && (roundBookTicket != null ? roundBookTicket.getRouteId() : 0) != 0) {
            hasRoundRoute = true;
        } else {
            hasRoundRoute = false;
        }
        long detailTicketChangeFlags = dirtyFlags & 0x420L;
        long currentPassengerFlags = dirtyFlags & 0x440L;
        String custMobile;
        String custEmail;
        String custName;
        // A null passenger gives three nulls, which are still passed to the passenger binding and
        // clear its fields.
        if (currentPassengerFlags != 0 && currentPassenger != null) {
            custEmail = currentPassenger.getCustEmail();
            custName = currentPassenger.getCustName();
            custMobile = currentPassenger.getCustMobile();
        } else {
            custMobile = null;
            custEmail = null;
            custName = null;
        }
        long currentBookTicketFlags = dirtyFlags & 0x480L;
        // Same rule as hasRoundRoute, applied to the current ticket that the origin route binding
        // shows.
        boolean hasCurrentRoute = currentBookTicketFlags != 0
                && (currentBookTicket != null ? currentBookTicket.getRouteId() : 0) != 0;
        long finalPriceFlags = dirtyFlags & 0x500L;
        double priceForCheckOut;
        boolean processIdleValue;
        String descriptionValue;
        String paymentName;
        // 0x603 covers the view model, its two LiveData bits and the initial bit. Within it, 0x600
        // reads the payment and checkout price directly without observing them, so they refresh
        // only when the view model is set again. Example: a null view model gives price 0.0 and a
        // null payment name.
        if ((dirtyFlags & 0x603L) != 0) {
            if ((dirtyFlags & 0x600L) != 0) {
                Payment currentPayment;
                if (viewModel != null) {
                    currentPayment = viewModel.getCurrentPayment();
                    priceForCheckOut = viewModel.getPriceForCheckOut();
                } else {
                    currentPayment = null;
                    priceForCheckOut = 0.0;
                }
                paymentName = currentPayment != null ? currentPayment.formatNameCard() : null;
            } else {
                paymentName = null;
                priceForCheckOut = 0.0;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<String> description;
                if (viewModel != null) {
                    description = viewModel.getDescription();
                } else {
                    description = null;
                }
                // Defaults to false here; it is overwritten only in the 0x602 branch below.
                processIdleValue = false;
                // Replaces whatever LiveData was observed in slot 0; a null removes the observer.
                // Later value changes come back as onFieldChange(0, ...).
                updateLiveDataRegistration(0, description);
                if (description != null) {
                    descriptionValue = description.getValue();
                } else {
                    descriptionValue = null;
                }
            } else {
                processIdleValue = false;
                descriptionValue = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> processIdle;
                if (viewModel != null) {
                    processIdle = viewModel.isProcessIdle();
                } else {
                    processIdle = null;
                }
                updateLiveDataRegistration(1, processIdle);
                // A null LiveData or a null value unboxes to false, which disables both payment
                // controls.
                processIdleValue = safeUnbox(processIdle != null ? processIdle.getValue() : (Boolean) null);
            }
        } else {
            processIdleValue = false;
            descriptionValue = null;
            paymentName = null;
            priceForCheckOut = 0.0;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Both payment controls are enabled only while the process is idle.
            this.btnPayment.setEnabled(processIdleValue);
            this.tvPayment.setEnabled(processIdleValue);
        }
        if (currentPassengerFlags != 0) {
            this.mboundView11.setEmail(custEmail);
            this.mboundView11.setName(custName);
            this.mboundView11.setPhone(custMobile);
        }
        if (currentBookTicketFlags != 0) {
            this.mboundView12.setBookTicket(currentBookTicket);
            this.mboundView12.setIsVisible(hasCurrentRoute);
        }
        if (finalPriceFlags != 0) {
            this.mboundView12.setFinalPrice(finalPrice);
        }
        // set once on the initial binding
        if ((dirtyFlags & 0x400L) != 0) {
            // Slot 12 gets the origin-route title and slot 13 the destination-route title. The
            // click listener is attached in this block because it never changes.
            this.mboundView12.setTitle2(getRoot().getResources().getString(R.string.ticket_info_origin_route));
            this.mboundView13.setTitle2(getRoot().getResources().getString(R.string.ticket_info_destination_route));
            this.tvPayment.setOnClickListener(mCallback8);
        }
        if (roundBookTicketFlags != 0) {
            this.mboundView13.setBookTicket(roundBookTicket);
            this.mboundView13.setIsVisible(hasRoundRoute);
            // The separator view is gone unless a round route exists, so it hides together with
            // the destination route block.
            ViewExtensionKt.goneUnless(this.mboundView5, hasRoundRoute);
        }
        if (showFeeChangeFlags != 0) {
            ViewExtensionKt.goneUnless(this.mboundView2, showFeeChange);
        }
        // mboundView4's visibility depends on isSameRoute, but its text comes from
        // detailTicketChange. The separate bits let each update without the other.
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, routeChangeText);
            ViewExtensionKt.goneUnless(this.mboundView4, showDetailChange);
        }
        if (detailTicketChangeFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, detailTicketChange);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The note icon and the note text colour are both derived from the current description
            // value.
            TicketResourcesHandlers.noteIcon(this.mboundView6, descriptionValue);
            TicketResourcesHandlers.noteTextColor(this.mboundView7, descriptionValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayment, paymentName);
            // The checkout price is formatted by the ticketPrice handler; when no view model is
            // set, 0.0 is passed.
            TicketResourcesHandlers.ticketPrice(this.txtVatoExpressFarePromotion, priceForCheckOut);
        }
        // Runs after this pass has set the contained bindings' variables, so they render the new
        // values in the same frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mViewModel at click time. With no view model set, the click does nothing; sourceId
        // is not checked because only one callback exists.
        TicketViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.navigateToSelectPayment();
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x400
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.isProcessIdle
        flag 2 (0x4L): isSameRoute
        flag 3 (0x8L): showFeeChange
        flag 4 (0x10L): roundBookTicket
        flag 5 (0x20L): detailTicketChange
        flag 6 (0x40L): currentPassenger
        flag 7 (0x80L): currentBookTicket
        flag 8 (0x100L): finalPrice
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): initial binding
    flag mapping end*/
}

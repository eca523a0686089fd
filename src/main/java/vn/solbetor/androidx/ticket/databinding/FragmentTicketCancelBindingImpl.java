/*
 * Binds the ticket-cancel screen's views to a BookTicket and a TicketViewModel, along with five
 * included ticket rows that each show a title and a value. The two variable setters each record a
 * bit in mDirtyFlags and request a rebind. The LiveData from the view model's isProcessIdle() is
 * observed as local field 0 and sets its own bit when it changes. executeBindings takes and clears
 * the bits under the lock, then recomputes only the texts, colour, visibility and enabled state
 * that depend on them, and finally runs the nested row bindings. Bit 0x1 is the idle LiveData, 0x2
 * the ticket, 0x4 the view model and 0x8 a full refresh.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.solbetor.androidx.shared.vm.CoreViewModel;
import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

public class FragmentTicketCancelBindingImpl extends FragmentTicketCancelBinding{

    /**
     * Layout map shared by all instances: sixteen binding slots, where the layout in slot 1 holds
     * five included ticket_row_layout views placed in slots 9 to 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, put in slots 14 and 15 so the constructor
     * can pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"ticket_row_layout", "ticket_row_layout", "ticket_row_layout", "ticket_row_layout", "ticket_row_layout"},
            new int[] {9, 10, 11, 12, 13},
            new int[] {vn.solbetor.androidx.ticket.R.layout.ticket_row_layout, vn.solbetor.androidx.ticket.R.layout.ticket_row_layout,
                vn.solbetor.androidx.ticket.R.layout.ticket_row_layout, vn.solbetor.androidx.ticket.R.layout.ticket_row_layout,
                vn.solbetor.androidx.ticket.R.layout.ticket_row_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.btnChoosePaymentMethod, 14);
        sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.tvPayment, 15);
    }
    /**
     * Root layout and the container of the included rows, kept so their tags can be cleared after
     * mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included ticket rows. The number in each field name differs from its slot (mboundView11 is
     * slot 9, through mboundView15 at slot 13), so match them by the constructor casts, not by the
     * name.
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
    private final vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding mboundView15;
    /**
     * Text views in slots 3, 4 and 6, which show the accept-refund date, the cancel fee text and
     * the ignore-refund date.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated root once and uses the two static tables to fill a 16-entry
     * array, which the private constructor then unpacks.
     */
    public FragmentTicketCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only one observable, the idle LiveData, is
     * tracked. Tags are cleared once mapBindings has used them, and invalidateAll runs last so the
     * first executeBindings sees the full-refresh bit.
     */
    private FragmentTicketCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.btnCancelTicket.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[9];
        // Links each included row to this binding as its container binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBinding) bindings[13];
        setContainedBinding(this.mboundView15);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txt1.setTag(null);
        this.txt2.setTag(null);
        this.txtVatoExpressFarePromotion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x8. Every mask tested in executeBindings (0xa, 0xd, 0x8)
     * contains it, so all values are recomputed. Each nested row is also invalidated before one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any included row has pending
        // bindings of its own, checking this binding first.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bookTicket == variableId) {
            setBookTicket((vn.solbetor.androidx.ticket.data.models.BookTicket) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.solbetor.androidx.ticket.vm.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included row so the LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the idle LiveData registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProcessIdle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessIdle(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProcessIdle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBookTicket(@Nullable vn.solbetor.androidx.ticket.data.models.BookTicket BookTicket) {
        this.mBookTicket = BookTicket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bookTicket);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable vn.solbetor.androidx.ticket.vm.TicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateIgnoreRefund = null;
        long bookTicketFeeCancel = 0;
        java.lang.String bookTicketDepartureTime = null;
        java.lang.String bookTicketTotalPriceString = null;
        boolean viewModelIsProcessIdleGetValue = false;
        java.lang.String bookTicketRouteName = null;
        java.lang.String bookTicketRefundMoney = null;
        java.lang.String bookTicketDepartureDate = null;
        java.lang.String totalPriceText = null;
        boolean bookTicketFeeCancelIsZero = false;
        java.lang.String feeCancelText = null;
        java.lang.String bookTicketTimeAcceptRefund = null;
        java.lang.String bookTicketDateAcceptRefund = null;
        java.lang.String bookTicketCancelFee = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProcessIdle = null;
        int feeCancelTextColor = 0;
        java.lang.String bookTicketTimeIgnoreRefund = null;
        CoreViewModel viewModel = mViewModel;
        java.lang.String feeCancelPercent = null;
        java.lang.String refundBeforeText = null;
        java.lang.String refundAfterText = null;
        java.lang.String cancelFeeText = null;
        vn.solbetor.androidx.ticket.data.models.BookTicket bookTicket = mBookTicket;
        int refundRowVisibility = 0;

        // Ticket-dependent block, run on bit 0x2 or the full refresh 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (bookTicket != null) {
                    // read bookTicket.dateIgnoreRefund
                    dateIgnoreRefund = bookTicket.getDateIgnoreRefund();
                    // read bookTicket.feeCancel
                    bookTicketFeeCancel = bookTicket.getFeeCancel();
                    // read bookTicket.departureTime
                    bookTicketDepartureTime = bookTicket.getDepartureTime();
                    // read bookTicket.totalPriceString
                    bookTicketTotalPriceString = bookTicket.getTotalPriceString();
                    // read bookTicket.routeName
                    bookTicketRouteName = bookTicket.getRouteName();
                    // read bookTicket.refundMoney
                    bookTicketRefundMoney = bookTicket.getRefundMoney();
                    // read bookTicket.departureDate
                    bookTicketDepartureDate = bookTicket.getDepartureDate();
                    // read bookTicket.timeAcceptRefund
                    bookTicketTimeAcceptRefund = bookTicket.getTimeAcceptRefund();
                    // read bookTicket.cancelFee
                    bookTicketCancelFee = bookTicket.getCancelFee();
                    // read bookTicket.timeIgnoreRefund
                    bookTicketTimeIgnoreRefund = bookTicket.getTimeIgnoreRefund();
                    // read bookTicket.dateAcceptRefund
                    bookTicketDateAcceptRefund = bookTicket.getDateAcceptRefund();
                }


                // read bookTicket.feeCancel == 0
                bookTicketFeeCancelIsZero = (bookTicketFeeCancel) == (0);
            // Records which side of feeCancel == 0 was taken as local bits: 0x20, 0x80 and 0x200
            // for a zero fee, and 0x10, 0x40 and 0x100 otherwise. Of these, only 0x10 is tested
            // below, to build the percent text.
            if((dirtyFlags & 0xaL) != 0) {
                if(bookTicketFeeCancelIsZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read bookTicket.feeCancel == 0 ? @color/tomato : @android:color/black
                feeCancelTextColor = ((bookTicketFeeCancelIsZero) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.tomato)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, android.R.color.black)));
                // read bookTicket.feeCancel == 0 ? View.GONE : View.VISIBLE
                refundRowVisibility = ((bookTicketFeeCancelIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read bookTicket.departureTime + " " + bookTicket.departureDate
                bookTicketDepartureTime = (bookTicketDepartureTime) + (" ");

                // Example: departureTime A and departureDate B give "A B" for the time row. With a
                // null ticket both parts are null, and string concatenation yields the text null
                // null.
                bookTicketDepartureTime = bookTicketDepartureTime + bookTicketDepartureDate;


        }
        // View-model block, run on the idle LiveData bit 0x1, the view model bit 0x4 or the full
        // refresh 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isProcessIdle()
                    viewModelIsProcessIdle = viewModel.isProcessIdle();
                }
                // Re-registers local field 0 on every pass, so swapping the view model moves
                // observation to the new LiveData, and a null view model registers null in its
                // place. safeUnbox then turns a null LiveData or null value into false.
                updateLiveDataRegistration(0, viewModelIsProcessIdle);


                // read viewModel.isProcessIdle().getValue()
                viewModelIsProcessIdleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessIdle != null ? viewModelIsProcessIdle.getValue() : null);
        }
        // Only for a non-zero fee (bit 0x10 from the branch above). For example, feeCancel 15
        // gives 15%.
        if ((dirtyFlags & 0x10L) != 0) {

                // read bookTicket.feeCancel + "%"
                feeCancelPercent = (bookTicketFeeCancel) + ("%");
        }
        // A zero fee shows the s_free string in tomato; otherwise the percent text shows in black.
        // feeCancelPercent is null only when 0x10 was not set, which happens only for a zero fee,
        // so the null is never chosen.
        if ((dirtyFlags & 0xaL) != 0) {

                // read bookTicket.feeCancel == 0 ? @string/s_free : bookTicket.feeCancel + "%"
                feeCancelText = ((bookTicketFeeCancelIsZero) ? (mboundView4.getResources().getString(R.string.s_free)) : (feeCancelPercent));
        }
        // Formats the total price, refund money, cancel fee and the two refund-window texts
        // through resource format strings. Each value is passed as a single argument, so the
        // resource decides where it appears.
        if ((dirtyFlags & 0xaL) != 0) {

            // read String.format(@string/s_format_money_with_space, bookTicket.totalPriceString)
            totalPriceText = java.lang.String.format(getRoot().getResources().getString(R.string.s_format_money_with_space), bookTicketTotalPriceString);
            // read String.format(@string/s_format_money_with_space, bookTicket.refundMoney)
            bookTicketRefundMoney = java.lang.String.format(getRoot().getResources().getString(R.string.s_format_money_with_space), bookTicketRefundMoney);
            // read String.format(@string/s_ticket_refund_before, bookTicket.timeAcceptRefund)
            refundBeforeText = java.lang.String.format(txt1.getResources().getString(R.string.s_ticket_refund_before), bookTicketTimeAcceptRefund);
            // read String.format(@string/s_format_money_with_space, bookTicket.cancelFee)
            cancelFeeText = java.lang.String.format(txtVatoExpressFarePromotion.getResources().getString(R.string.s_format_money_with_space), bookTicketCancelFee);
            // read String.format(@string/s_ticket_after, bookTicket.timeIgnoreRefund)
            refundAfterText = java.lang.String.format(txt2.getResources().getString(R.string.s_ticket_after), bookTicketTimeIgnoreRefund);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enables cancelling only while the idle LiveData holds true.
            this.btnCancelTicket.setEnabled(viewModelIsProcessIdleGetValue);
        }
        // Full refresh only: the row titles and the last row's value come from fixed resources, so
        // they are written after invalidateAll, not on ticket changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.ticket_route_name));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.ticket_info_time));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.ticket_price));
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.ticket_refund_title));
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.ticket_cancel_time));
            this.mboundView15.setValue(getRoot().getResources().getString(R.string.ticket_cancel_fee));
        }
        // Writes the ticket-derived values. The refund row (mboundView14) is hidden when the fee
        // is zero, but its value text is still set.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setValue(bookTicketRouteName);
            this.mboundView12.setValue(bookTicketDepartureTime);
            this.mboundView13.setValue(totalPriceText);
            this.mboundView14.getRoot().setVisibility(refundRowVisibility);
            this.mboundView14.setValue(bookTicketRefundMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookTicketDateAcceptRefund);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feeCancelText);
            this.mboundView4.setTextColor(feeCancelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dateIgnoreRefund);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt1, refundBeforeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt2, refundAfterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVatoExpressFarePromotion, cancelFeeText);
        }
        // Runs each included row's pending bindings after this pass has set their title and value,
        // so the rows show the new data in the same frame of work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView12);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView13);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView14);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the seat-selection layout from the values set through its setters and routes the confirm
 * click to the handler. Every setter except setViewModel stores its value, ORs its own bit into
 * mDirtyFlags, notifies observers and asks for a rebind; executeBindings later takes and clears
 * the bits under the lock and updates only the views whose bit, or the full-refresh bit 0x80, is
 * set. mDirtyFlags is the state shared by setters, invalidateAll and executeBindings, and it is
 * read and written only inside synchronized(this). A click goes from the button's listener through
 * the generated OnClickListener callback created with id 1 to _internalCallbackOnClick, which
 * reads the handler at click time.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.shared.screens.widgets.EmptyView;
import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.TicketSeatHandlers;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

/**
 * Seat map screen: the floor tabs show only for a two-floor coach, one floor's grid is visible at
 * a time, and the confirm button hands over to the handler.
 */
public class FragmentTicketSeatsBindingImpl extends FragmentTicketSeatsBinding implements vn.solbetor.androidx.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 tabs, 2 and 3 the floor grids, 4 empty view, 5 seat detail, 6 seat
        // names, 7 the total (looked up by id only) and 8 the confirm button.
        sIncludes = null;
        // Only the total text is found by id; the other non-root views carry binding tags, which
        // the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_total, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EmptyView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTicketSeatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views listed in the slot comment above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTicketSeatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the button, both floor grids, the tabs and the total; slots 0,
        // 4, 5 and 6 are kept in private fields of this class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[1]
            , (MaterialTextView) bindings[7]
            );
        // Clears the binding tags left on each tagged view so their tags are free once mapping is
        // done.
        this.buttonConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (EmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerSeat1.setTag(null);
        this.recyclerSeat2.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new vn.solbetor.androidx.ticket.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, because the full-refresh pass it schedules installs
        // that listener on the confirm button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x80 alone makes every branch in executeBindings
                // fire, since each mask includes it, so any bits set earlier are covered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a setter or invalidateAll has marked work that executeBindings
            // has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type makes
        // the cast throw ClassCastException, while null passes through.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TicketViewModel) variable);
        }
        else if (BR.isSelectFloor1 == variableId) {
            setIsSelectFloor1((java.lang.Boolean) variable);
        }
        else if (BR.isShowTwoFloor == variableId) {
            setIsShowTwoFloor((java.lang.Boolean) variable);
        }
        else if (BR.seatName == variableId) {
            setSeatName((java.lang.String) variable);
        }
        else if (BR.seatDetail == variableId) {
            setSeatDetail((java.lang.String) variable);
        }
        else if (BR.showEmpty == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((TicketSeatHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketViewModel ViewModel) {
        // Nothing in the layout reads the view model, so no flag is set.
        this.viewModel = ViewModel;
    }
    @Override
    public void setIsSelectFloor1(@Nullable java.lang.Boolean IsSelectFloor1) {
        // Bit 0x1 drives only the visibility of the two floor grids.
        this.isSelectFloor1 = IsSelectFloor1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once; requestRebind then schedules a pass, and several
        // setter calls before it runs are applied together.
        notifyPropertyChanged(BR.isSelectFloor1);
        super.requestRebind();
    }
    @Override
    public void setIsShowTwoFloor(@Nullable java.lang.Boolean IsShowTwoFloor) {
        this.isShowTwoFloor = IsShowTwoFloor;
        synchronized(this) {
            // Bit 0x2 drives only the visibility of the tabs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowTwoFloor);
        super.requestRebind();
    }
    @Override
    public void setSeatName(@Nullable java.lang.String SeatName) {
        this.seatName = SeatName;
        synchronized(this) {
            // Bit 0x4 drives the text of the seat-names view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.seatName);
        super.requestRebind();
    }
    @Override
    public void setSeatDetail(@Nullable java.lang.String SeatDetail) {
        this.seatDetail = SeatDetail;
        synchronized(this) {
            // Bit 0x8 drives the text of the seat-detail view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.seatDetail);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            // Bit 0x10 drives the visibility of the empty view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TicketSeatHandlers Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x20 has no branch in executeBindings: the handler is read when the button is
            // clicked, so changing it updates nothing on screen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass marks its bit again for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the view updates below use these copies.
        java.lang.Boolean isSelectFloor1 = this.isSelectFloor1;
        java.lang.Boolean isShowTwoFloor = this.isShowTwoFloor;
        java.lang.String seatName = this.seatName;
        java.lang.String seatDetail = this.seatDetail;
        java.lang.Boolean showEmpty = this.showEmpty;
        // A null floor flag counts as false, so the second floor shows until floor 1 is chosen.
        boolean floor1 = androidx.databinding.ViewDataBinding.safeUnbox(isSelectFloor1);
        // A null isShowTwoFloor also counts as false and hides the tabs.
        boolean twoFloors = androidx.databinding.ViewDataBinding.safeUnbox(isShowTwoFloor);

        // 0x81 = isSelectFloor1 (0x1) | full refresh (0x80).
        if ((dirtyFlags & 0x81L) != 0) {
            // Example: isSelectFloor1 true makes grid 1 VISIBLE and grid 2 GONE; false or null
            // does the reverse, so exactly one grid shows.
            this.recyclerSeat1.setVisibility(floor1 ? View.VISIBLE : View.GONE);
            this.recyclerSeat2.setVisibility(floor1 ? View.GONE : View.VISIBLE);
        }
        // 0x82 = isShowTwoFloor (0x2) | full refresh (0x80).
        if ((dirtyFlags & 0x82L) != 0) {
            this.tabs.setVisibility(twoFloors ? View.VISIBLE : View.GONE);
        }
        // 0x84 = seatName (0x4) | full refresh (0x80).
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, seatName);
        }
        // 0x88 = seatDetail (0x8) | full refresh (0x80).
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, seatDetail);
        }
        // 0x90 = showEmpty (0x10) | full refresh (0x80).
        if ((dirtyFlags & 0x90L) != 0) {
            ViewExtensionKt.goneUnless(this.mboundView4, showEmpty);
        }
        // The listener is set only on a full refresh; mCallback1 is final and looks up the handler
        // on each click, so it never needs replacing.
        if ((dirtyFlags & 0x80L) != 0) {
            this.buttonConfirm.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        TicketSeatHandlers handler = this.handler;
        // handler != null
        if ((handler) != (null)) {
            // A handler set after the last bind still gets the click, since it is read here;
            // sourceId is not checked, and the only callback created in this class has id 1.
            handler.navigateToConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectFloor1
        flag 1 (0x2L): isShowTwoFloor
        flag 2 (0x4L): seatName
        flag 3 (0x8L): seatDetail
        flag 4 (0x10L): showEmpty
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

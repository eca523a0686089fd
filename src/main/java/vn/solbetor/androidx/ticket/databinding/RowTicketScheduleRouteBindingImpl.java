/*
 * Binds a schedule route row. The item's type sets the root background, and the route's time and
 * kind fill a MaterialTextView through TicketResourcesHandlers.showTimeKind. hasDivider shows or
 * hides a separate View through goneUnless. Setters record which input changed in mDirtyFlags,
 * notify observers and request a rebind. executeBindings then consumes the bits and touches only
 * the views that depend on a changed input. viewItem, the third mapped view, is held by the
 * superclass and only has its tag cleared here.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers;
import vn.solbetor.androidx.ticket.data.models.Route;
import vn.solbetor.androidx.ticket.data.models.ScheduleType;

public class RowTicketScheduleRouteBindingImpl extends RowTicketScheduleRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final MaterialTextView mboundView3;
    /**
     * Bits: 0x1 is hasDivider, 0x2 is item and 0x4 is a full rebind. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets the field to 4.
     */
    private long mDirtyFlags = -1L;

    public RowTicketScheduleRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTicketScheduleRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the four mapped views, slot 2 is exposed as viewItem; slots 0, 1 and 3 are the root,
        // the View toggled by hasDivider and the time/kind text.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewItem.setTag(null);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read after the lock is released; a setter that runs meanwhile sets its
        // bit again, so the next pass picks up the new value.
        java.lang.Boolean hasDivider = mHasDivider;
        int type = 0;
        vn.solbetor.androidx.ticket.data.models.ScheduleType item = mItem;
        java.lang.String kind = null;
        java.lang.String time = null;
        vn.solbetor.androidx.ticket.data.models.Route itemRoute = null;

        // 0x6 matches an item change (0x2) or a full rebind (0x4). A change to hasDivider alone
        // leaves flags at 1, and 1 & 6 = 0, so these reads and the two item views are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.type
                    type = item.getType();
                    // read item.itemRoute
                    itemRoute = item.getItemRoute();
                }


                // If item is null, type stays 0 and kind and time stay null. If only the route is
                // null, the real type is used but showTimeKind still receives two nulls.
                if (itemRoute != null) {
                    // read item.itemRoute.kind
                    kind = itemRoute.getKind();
                    // read item.itemRoute.time
                    time = itemRoute.getTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TicketResourcesHandlers.scheduleTypeBackground(this.mboundView0, type);
            TicketResourcesHandlers.showTimeKind(this.mboundView3, time, kind);
        }
        // 0x5 matches hasDivider (0x1) or a full rebind. After setItem alone, flags are 2, and 2 &
        // 5 = 0, so the divider keeps its previous visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            // hasDivider can still be null here, for example when only item has been set, and it
            // is passed to goneUnless as it is.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView1, hasDivider);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasDivider == variableId) {
            setHasDivider((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((vn.solbetor.androidx.ticket.data.models.ScheduleType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasDivider(@Nullable java.lang.Boolean HasDivider) {
        this.mHasDivider = HasDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasDivider);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable vn.solbetor.androidx.ticket.data.models.ScheduleType Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}

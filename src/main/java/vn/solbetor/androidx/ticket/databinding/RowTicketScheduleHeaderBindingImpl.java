/*
 * Binds one schedule header row. A ScheduleType item supplies an integer type, and
 * TicketResourcesHandlers uses that type to set the background of the root LinearLayout, the text
 * of a MaterialTextView and the image of an AppCompatImageView. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and then pushes the type into all three views. The constructor maps the views,
 * clears their tags, registers the root and invalidates everything, so the first pass writes every
 * view.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers;
import vn.solbetor.androidx.ticket.data.models.ScheduleType;

public class RowTicketScheduleHeaderBindingImpl extends RowTicketScheduleHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    /**
     * Dirty bits: 0x1 means the item changed and 0x2 means everything must be rebound. The field
     * starts at -1 (all bits set), so hasPendingBindings already reports true before the
     * constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public RowTicketScheduleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 views indexed by binding position,
        // with slot 0 being the root; the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowTicketScheduleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that let mapBindings locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later lookup from the view finds it.
        setRootTag(root);
        // Setting bit 2 here means the first executeBindings pass writes all three views, since 2
        // & 0x3 is 2.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setItem call that lands during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = 0;
        vn.solbetor.androidx.ticket.data.models.ScheduleType item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the type stays 0, and all three handlers still run with 0.
                if (item != null) {
                    // read item.type
                    type = item.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TicketResourcesHandlers.scheduleTypeBackground(this.mboundView0, type);
            TicketResourcesHandlers.scheduleSectionName(this.mboundView1, type);
            TicketResourcesHandlers.scheduleSectionType(this.mboundView2, type);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((vn.solbetor.androidx.ticket.data.models.ScheduleType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vn.solbetor.androidx.ticket.data.models.ScheduleType Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are notified first; requestRebind then schedules executeBindings
        // rather than running it immediately.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}

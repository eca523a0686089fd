/*
 * Binds one support-message row: a SupportMessage's title, date, status and content go into four
 * text views, its latest comment goes into an included comment row, and a flag drives an included
 * section divider. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * values whose bits are set. Lifecycle owner, invalidation and pending-binding checks are
 * forwarded to both included bindings, so parent and children refresh together.
 */
package vn.solbetor.androidx.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import vn.solbetor.androidx.shared.databinding.ViewSectionDividerBinding;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.support.BR;
import vn.solbetor.androidx.support.args.BindingsAdapterKt;
import vn.solbetor.androidx.support.data.model.SupportMessage;

public class RowSupportMessageBindingImpl extends RowSupportMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots in all: slot 0 (the root) includes the divider layout into slot 7, and
        // slot 1 includes the comment-row layout into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_section_divider"}, new int[]{7}, new int[]{vn.solbetor.androidx.shared.R.layout.view_section_divider});
        sIncludes.setIncludes(1, new String[]{"row_support_comment"}, new int[]{6}, new int[]{vn.solbetor.androidx.support.R.layout.row_support_comment});
        // The two RecyclerViews have no binding expressions and are found by id, landing in slots
        // 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.solbetor.androidx.support.R.id.recycler_view_images, 8);
        sViewsWithIds.put(vn.solbetor.androidx.support.R.id.recycler_view, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final RowSupportCommentBinding mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ViewSectionDividerBinding mboundView01;
    /**
     * Bits are 0x1 item, 0x4 isVisible, 0x8 hasDivider, 0x10 maxLine and 0x20 for a full refresh;
     * starting at -1 means every bit is set until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public RowSupportMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a ten-entry array that the private
        // constructor casts by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowSupportMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; the two RecyclerViews
        // from slots 9 and 8 are handed to the base class.
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so it does
        // not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewSectionDividerBinding) bindings[7];
        // Registering the included binding ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (RowSupportCommentBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if either included binding has its own
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return !!mboundView01.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than OR-ing is enough because every mask tested in
            // executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String strSupportUpdatedAt = null;
        String strTitle = null;
        int intStatus = 0;
        SupportMessage item = this.item;
        String strContent = null;
        SupportMessage itemLatestComment = null;
        Boolean boolIsVisible = this.isVisible;
        boolean boolHasLatestComment = false;
        Boolean boolHasDivider = this.hasDivider;
        Integer intMaxLine = this.maxLine;
        // 0x25 covers item, isVisible and a full refresh, the inputs the comment-row visibility
        // depends on.
        long dirtyVar = dirtyFlags & 0x25L;
        if (dirtyVar != 0) {
            // The item's fields are read only when item or full refresh is dirty, e.g. setItem
            // alone gives 0x1, so this branch runs but the 0x28 divider branch does not.
            if ((dirtyFlags & 0x21L) != 0) {
                Integer itemStatus = null;
                if (item != null) {
                    strSupportUpdatedAt = item.getSupportUpdatedAt();
                    itemLatestComment = item.getLatestComment();
                    strTitle = item.title;
                    strContent = item.content;
                    itemStatus = item.status;
                }
                // A null status, or a null item, unboxes to 0 before it reaches the status
                // adapter.
                intStatus = ViewDataBinding.safeUnbox(itemStatus);
            }
            if (item != null) {
                // With a null item the comment row gets false, so it is hidden whenever no message
                // is bound.
                boolHasLatestComment = item.hasLatestComment(boolIsVisible);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView01.setConditionToShow(boolHasDivider);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Runs whenever item or isVisible changed, since either can change the outcome of
            // hasLatestComment.
            this.mboundView11.setIsVisible(boolHasLatestComment);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView11.setItem(itemLatestComment);
            ViewExtensionKt.formatHtml(this.mboundView2, strTitle);
            ViewExtensionKt.formatHtml(this.mboundView3, strSupportUpdatedAt);
            BindingsAdapterKt.statusOfSupport(this.mboundView4, intStatus);
            // The content view is filled here, while its line limit is applied separately under
            // the maxLine bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, strContent);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingsAdapterKt.setMaxLine(this.mboundView5, intMaxLine);
        }
        // Children bind after the parent so they see the values set on them just above in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }

    public void setItem(@Nullable SupportMessage Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 marks item changes; notifyPropertyChanged informs observers of this
            // bindable, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.isVisible = IsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    public void setHasDivider(@Nullable Boolean HasDivider) {
        this.hasDivider = HasDivider;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasDivider);
        super.requestRebind();
    }

    public void setMaxLine(@Nullable Integer MaxLine) {
        this.maxLine = MaxLine;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.maxLine);
        super.requestRebind();
    }

    public void setSingleLine(@Nullable Boolean SingleLine) {
        this.singleLine = SingleLine;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SupportMessage) variable);
        } else if (BR.singleLine == variableId) {
            setSingleLine((Boolean) variable);
        } else if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        } else if (BR.hasDivider == variableId) {
            setHasDivider((Boolean) variable);
        } else if (BR.maxLine == variableId) {
            setMaxLine((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

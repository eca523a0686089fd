/*
 * Binds one support-topic row: an index label and the topic's title and content go into three text
 * views, and a flag toggles an included menu divider. Each setter records its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock
 * and updates only the views whose inputs changed. The divider's binding is invalidated, checked
 * for pending work and given the lifecycle owner along with this one.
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

import vn.solbetor.androidx.shared.databinding.ViewMenuDividerBinding;
import vn.solbetor.androidx.support.BR;
import vn.solbetor.androidx.support.data.model.SupportTopic;

public class RowSupportTopicBindingImpl extends RowSupportTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: views 0–4 carry bindings, and the root (slot 0) includes the divider layout
        // into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_menu_divider"}, new int[]{5}, new int[]{vn.solbetor.androidx.shared.R.layout.view_menu_divider});
        // Null because no views in this row are looked up by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ViewMenuDividerBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Bits are 0x1 hasDivider, 0x2 item, 0x4 index and 0x8 full refresh; -1 keeps everything dirty
     * until the constructor sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public RowSupportTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array that the private constructor reads by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowSupportTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewMenuDividerBinding) bindings[5];
        // Ties the divider binding to this binding's rebind cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full pass that fills all three text views and the divider.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or the divider binding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return !!mboundView01.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 is enough because each mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the divider observes with the same lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read-and-clear under the lock, so a setter running mid-pass marks a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportTopic item = this.item;
        String strTitle = null;
        Boolean boolHasDivider = this.hasDivider;
        String index = this.index;
        String strContent = null;
        // 0xA is item or full refresh; with a null item the title and content stay null and both
        // text views are cleared.
        if ((dirtyFlags & 0xAL) != 0) {
            if (item != null) {
                strTitle = item.title;
                strContent = item.content;
            }
        }
        // 0x9 reacts to hasDivider or full refresh, e.g. setHasDivider alone yields 0x1 and only
        // this block and the child pass run.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView01.setConditionToShow(boolHasDivider);
        }
        // 0xC reacts to index or full refresh; the index text does not depend on the item.
        if ((dirtyFlags & 0xCL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, index);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, strTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, strContent);
        }
        // The divider binds after its condition was set above, in the same pass.
        executeBindingsOn(mboundView01);
    }

    public void setItem(@Nullable SupportTopic Item) {
        this.item = Item;
        synchronized (this) {
            // Marks item with 0x2, notifies observers of this bindable and schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHasDivider(@Nullable Boolean HasDivider) {
        this.hasDivider = HasDivider;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasDivider);
        super.requestRebind();
    }

    public void setIndex(@Nullable String Index) {
        this.index = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.hasDivider == variableId) {
            setHasDivider((Boolean) variable);
        } else if (BR.item == variableId) {
            setItem((SupportTopic) variable);
        } else if (BR.index == variableId) {
            setIndex((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

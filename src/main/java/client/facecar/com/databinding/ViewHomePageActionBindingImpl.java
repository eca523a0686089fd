/*
 * Fills one home-page action tile from a HomePageContent: an icon, an HTML-formatted title and a
 * disabled-state view. Construction maps five slots from the view tree, with the custom content
 * view found by id in slot 4 and the rest found through binding tags. It then clears their tags
 * and schedules the first pass. setItem or setVariable records the item and a dirty bit.
 * executeBindings snapshots and clears the bits, reads title, icon and isDisable from the item,
 * and hands each value to its helper.
 */
package client.facecar.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public class ViewHomePageActionBindingImpl extends ViewHomePageActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only content is looked up by id; it is the view the base class exposes as a public
        // field.
        sViewsWithIds.put(R.id.content, 4);
    }
    // dirty bits of the bound variables; all set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ViewHomePageActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root FrameLayout, 1 the icon, 2 the title text, 3 the
        // disable view and 4 content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHomePageActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (client.facecar.com.screens.views.HomePageActionView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Bit 0x2 replaces the all-ones start value, so the first pass still passes the 0x3 test
        // in executeBindings.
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 53 is handled and anything else returns false; a value that is not a
        // HomePageContent throws ClassCastException.
        if (53 == variableId) {
            setItem((vn.solbetor.androidx.data.models.home.HomePageContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vn.solbetor.androidx.data.models.home.HomePageContent item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 53 as setVariable, so listeners on the item property hear of the
        // change.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together under the lock, so a setItem during this pass
        // triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.data.models.home.HomePageContent item = mItem;
        java.lang.String itemTitle = null;
        // When item is null these defaults apply: icon 0, null title and not disabled. They are
        // still pushed to the views, which updates the tile for the cleared item.
        int itemIcon = 0;
        boolean itemIsDisable = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemIcon = item.getIcon();
                itemIsDisable = item.isDisable();
            }
        }
        // All three views are refreshed together because the single item bit cannot tell which of
        // the item's fields changed.
        if ((dirtyFlags & 0x3L) != 0) {
            client.facecar.com.binding.ResourceHandlers.setHomePageActionIcon(this.mboundView1, itemIcon);
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.formatHtml(this.mboundView2, itemTitle);
            client.facecar.com.binding.ResourceHandlers.homePageActionDisableIf(this.mboundView3, itemIsDisable);
        }
    }

}

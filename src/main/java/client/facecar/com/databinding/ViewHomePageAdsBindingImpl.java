/*
 * Shows one advertisement image from a HomePageContent. The content view is itself the layout root
 * in slot 0, and the image is in slot 1. There are no id-mapped views or includes, so both static
 * tables stay null. Setting the item marks bit 0x1 and schedules a rebind. executeBindings clears
 * the flags under the lock, reads the image URL and passes it to srcCompat on the image view.
 */
package client.facecar.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHomePageAdsBindingImpl extends ViewHomePageAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty bits of the bound variables; all set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ViewHomePageAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the HomePageAdsView root and 1 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHomePageAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (client.facecar.com.screens.views.HomePageAdsView) bindings[0]
            );
        // The root is the content field, so its tag is cleared through that field rather than a
        // separate root field.
        this.content.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass runs even without an item.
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
        // Id 53 is the item property; other ids return false, and a value of another type throws
        // ClassCastException.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.data.models.home.HomePageContent item = mItem;
        java.lang.String itemImageURL = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // A null item leaves the URL null, and srcCompat is still called with that null.
                itemImageURL = item.getImageURL();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.mboundView1, itemImageURL, false, false);
        }
    }

}

/*
 * Binds a booking's promotion code onto a footer layout. The constructor maps the view tree into a
 * slot array, keeps the root layout, hands three text views to the superclass and marks everything
 * dirty. setBookInfo or setVariable stores the BookInfo, sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears those bits under the instance lock and passes the code to
 * ResourceHandlers.promotionFormat. The mDirtyFlags long is the state shared between the setters
 * and the binding pass.
 */
package client.facecar.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public class ViewFooterSubInfoBindingImpl extends ViewFooterSubInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold tvNote and tvTip, which are found by id. Slots 0 and 1 come from the
        // layout's binding tags, so all four fit the array of size 4 requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNote, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
    }
    // dirty bits of the bound variables; all set so that the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFooterSubInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFooterSubInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. The three TextViews come from slots 2, 1 and 3 in
        // the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPromotion.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2 and schedules the first pass, so the
        // views get values even if no BookInfo is ever set.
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
                // Bit 0x2 means rebind everything and bit 0x1 belongs to bookInfo; executeBindings
                // tests the mask 0x3, so either bit triggers the update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted and any other id returns false; a value that is not a BookInfo
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setBookInfo((vn.solbetor.androidx.data.models.booking.BookInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookInfo(@Nullable vn.solbetor.androidx.data.models.booking.BookInfo bookInfo) {
        this.mBookInfo = bookInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.data.models.booking.BookInfo bookInfo = mBookInfo;
        java.lang.String bookInfoPromotionCode = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null BookInfo leaves the code null, and promotionFormat is still called with it.
            if (bookInfo != null) {
                bookInfoPromotionCode = bookInfo.getPromotionCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.promotionFormat(this.tvPromotion, bookInfoPromotionCode);
        }
    }

}

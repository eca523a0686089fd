/*
 * Shows a booking's extra price, promotion value and total in three text views, and sends clicks
 * on the book button to the view model. Setting bookInfo marks bit 0x2, and the next
 * executeBindings formats all three texts again; setting vm marks bit 0x1, which no view depends
 * on, because vm is read only when the button is clicked. Neither variable is observed, so changes
 * inside an unchanged BookInfo show only after a new setBookInfo or invalidateAll.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.binding.ResourceHandlers;
import client.facecar.com.generated.callback.OnClickListener;
import client.facecar.com.vm.ExpressViewModel;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class DialogBottomPricesBindingImpl extends DialogBottomPricesBinding implements client.facecar.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogBottomPricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three texts at 1 to 3 and the book button at 4, as the
        // constructor's casts show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBottomPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.btnBook.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, so the click handler does not switch on it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit: it attaches the click listener and, since it lies inside
                // mask 0x6, it also fills in the prices.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 93 and 4 are refused by returning false.
        if (93 == variableId) {
            setVm((ExpressViewModel) variable);
        }
        else if (4 == variableId) {
            setBookInfo((BookInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ExpressViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1 lies outside every mask used in executeBindings, so a pass run for this
            // change alone leaves every view as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setBookInfo(@Nullable BookInfo BookInfo) {
        this.bookInfo = BookInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookInfo bookInfo = this.bookInfo;
        // These 0.0 defaults are what formatPrice receives when bookInfo is null.
        double bookInfoExtraPriceInDouble = 0.0;
        double bookInfoPromotionValueInDouble = 0.0;

        // 0x6 is 0x4 | 0x2, so prices are re-read on a full refresh or a new bookInfo. Example:
        // after only setVm the flags are 0x1, 0x1 & 0x6 is 0, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bookInfo != null) {
                    // read bookInfo.getPromotionValueInDouble()
                    bookInfoPromotionValueInDouble = bookInfo.getPromotionValueInDouble();
                    // read bookInfo.getExtraPriceInDouble()
                    bookInfoExtraPriceInDouble = bookInfo.getExtraPriceInDouble();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBook.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewExtensionKt.formatPrice(this.mboundView1, bookInfoExtraPriceInDouble);
            ViewExtensionKt.formatPrice(this.mboundView2, bookInfoPromotionValueInDouble);
            // The total is worked out from the whole BookInfo, which may be null, and not from the
            // two values read above.
            ResourceHandlers.totalPrice(this.mboundView3, bookInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read when the click happens, so the latest setVm and setBookInfo apply
        // even before any rebind runs; with no vm the click is ignored, but a null bookInfo is
        // still passed on.
        ExpressViewModel vm = this.vm;
        BookInfo bookInfo = this.bookInfo;

        if (vm != null) {
            vm.doRequestBooking(bookInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): bookInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

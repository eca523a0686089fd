/*
 * Fills a service-booking row from one BookingServicePayload. The service id picks the car image,
 * the service name goes into an unexposed text view, and the payload's selected state styles both
 * the price text and the main container. setPayload records the payload, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later resets the flags under the lock and pushes values to
 * all four views. The constructor maps four tagged views and calls invalidateAll, so the first
 * pass runs even with no payload.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import client.facecar.com.binding.ResourceHandlers;
import client.facecar.com.models.booking.BookingServicePayload;

import vn.solbetor.androidx.data.models.common.Service;

public class RowServiceBookingBindingImpl extends RowServiceBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views: all four slots come from layout tags, and slot 0 is the root
        // container.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView mboundView2;

    // State
    private long mDirtyFlags = -1L;

    public RowServiceBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowServiceBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 0 become the base class's carImage, tvPriceSelected and viewMain. Slot 2
        // has no public field and is kept privately as mboundView2.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.carImage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPriceSelected.setTag(null);
        this.viewMain.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so executeBindings runs once even before setPayload.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 63 is accepted, the same id setPayload reports; any other id returns false.
        if (63 == variableId) {
            setPayload((BookingServicePayload) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayload(@Nullable BookingServicePayload payload) {
        this.mPayload = payload;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingServicePayload payload = mPayload;
        Service payloadService = null;
        String payloadServiceName = null;
        int payloadServiceId = 0;
        boolean payloadSelected = false;
        boolean payloadSelectedForPrice = false;

        // 0x3 covers payload (0x1) and invalidateAll (0x2). These are the only two bits, so every
        // pending bind takes this path.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null payload leaves selected false and service null. A null service then leaves id
            // 0 and a null name, so serviceImage receives 0 and the text view receives null.
            if (payload != null) {
                payloadSelected = payload.isSelected();
                payloadService = payload.getService();
                // Reads isSelected a second time into its own local. Both locals hold the same
                // value: one styles the price text and the other the container.
                payloadSelectedForPrice = payload.isSelected();
            }
            if (payloadService != null) {
                payloadServiceId = payloadService.getServiceId();
                payloadServiceName = payloadService.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ResourceHandlers.serviceImage(this.carImage, payloadServiceId);
            TextViewBindingAdapter.setText(this.mboundView2, payloadServiceName);
            ResourceHandlers.serviceNameFormat(this.tvPriceSelected, payloadSelectedForPrice);
            ResourceHandlers.serviceFormat(this.viewMain, payloadSelected);
        }
    }

    /* flag mapping
        flag 0 (0x1L): payload
        flag 1 (0x2L): null (invalidateAll)
    flag mapping end*/
}

/*
 * Shows a pending ride request: pickup and drop-off addresses, the payment method, the estimated
 * fare or fare range, and a cancel button. setInfo must be called first. It stores the callback
 * and the TaxiAssign, fills the views and schedules enabling the cancel button. updatePrice later
 * replaces the estimate with the assigned price, using the promotion from the TaxiAssign that
 * setInfo kept. Cancelling goes through a confirmation dialog before RequestInfoCallback.onCancel
 * runs.
 */
package client.facecar.com.ui.requestbooking;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.utils.Utils;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import vn.solbetor.androidx.data.models.booking.FareModel;
import vn.solbetor.androidx.data.models.booking.TaxiAssign;
import vn.solbetor.androidx.data.models.booking.TaxiAssigned;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.args.PaymentMethodArgs;

public class RequestInfoView extends ConstraintLayout {

    /**
     * Delay given to Utils.runOnUiThread before the cancel button is enabled.
     */
    private static final int TIME_OUT = 5000;

    @Bind(R.id.txt_requesting) TextView mRequestToDriver;
    @Bind(R.id.start_address) TextView mStartName;
    @Bind(R.id.end_address) TextView mEndName;
    @Bind(R.id.total_price) TextView mTxtClientPay;
    @Bind(R.id.view_main) ConstraintLayout mViewMain;
    @Bind(R.id.button_confirm) MaterialButton mButtonCancel;
    @Bind(R.id.s_payment_type) TextView mPaymentMethod;
    @Bind(R.id.origin_price) TextView mOriginPrice;

    private RequestInfoCallback mCallback;
    private Context mContext;
    private TaxiAssign mTaxiAssign;

    public interface RequestInfoCallback {
        void onCancel();
    }

    public RequestInfoView(Context context) {
        super(context);
        initView(context);
    }

    public RequestInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RequestInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated without a parent and bound with this view as target, then added to
     * fill this view, so the bound fields point into that child.
     */
    private void initView(Context context) {
        mContext = context;
        View view = inflate(context, R.layout.view_request_info, null);
        ButterKnife.bind(this, view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private Boolean isHasPromotion(TaxiAssign taxiAssign) {
        return taxiAssign.getPromotionInfo() != null && !Utils.stringIsNullOrEmpty(taxiAssign.getPromotionInfo().getCode());
    }

    /**
     * A missing destination, or a latitude or longitude that is null or 0, counts as no
     * destination; lat 10.7 with lon 0 still shows the no-destination text.
     */
    private Boolean isNoDestination(TaxiAssign taxiAssign) {
        return taxiAssign.getDestination() == null
                || taxiAssign.getDestination().getLat() == null
                || taxiAssign.getDestination().getLat() == 0
                || taxiAssign.getDestination().getLon() == null
                || taxiAssign.getDestination().getLon() == 0;
    }

    /**
     * The button is never disabled here; this only turns it on, passing TIME_OUT to
     * Utils.runOnUiThread as the delay.
     */
    private void schedulerAllowCancel() {
        Utils.runOnUiThread(() -> mButtonCancel.setEnabled(true), TIME_OUT);
    }

    @OnClick(R.id.button_confirm)
    void onCancelTripClick() {
        Dialog.showNewConfirmDialog(mContext, mContext.getString(R.string.s_cancel_book_title), mContext.getString(R.string.s_cancel_book_content), mContext.getString(R.string.s_cancel_book_button), new Dialog.OnNewDialogConfirm() {
            @Override
            public void onLeftClicked() {}

            @Override
            public void onRightClicked() {
                // setInfo must have run before a cancel is confirmed, because mCallback is set
                // only there.
                mCallback.onCancel();
            }
        });
    }

    public void setInfo(TaxiAssign taxiAssign, RequestInfoCallback callback) {
        mCallback = callback;
        mTaxiAssign = taxiAssign;
        // A null departure leaves the start address text unchanged.
        if (taxiAssign.getDeparture() != null)
            mStartName.setText(taxiAssign.getDeparture().getAddress());

        if (isNoDestination(taxiAssign))
            mEndName.setText(R.string.s_operation_no_destination);
        else {
            if (taxiAssign.getDestination() != null)
                mEndName.setText(taxiAssign.getDestination().getAddress());
        }

        // CASH shows s_cash and WALLET shows s_vato_credit; any other method, or null, falls back
        // to the card label. Only CASH gets the bg_cash background.
        if (taxiAssign.getPaymentMethod() != null && (taxiAssign.getPaymentMethod().equals(PaymentMethodArgs.CASH.getKeyDisplay()) || taxiAssign.getPaymentMethod().equals(PaymentMethodArgs.WALLET.getKeyDisplay()))) {
            mPaymentMethod.setText(taxiAssign.getPaymentMethod().equals(PaymentMethodArgs.CASH.getKeyDisplay()) ? mContext.getString(R.string.s_cash) : mContext.getString(R.string.s_vato_credit));
        } else {
            mPaymentMethod.setText(mContext.getString(R.string.napas_vato_card));
        }
        mPaymentMethod.setBackgroundResource(taxiAssign.getPaymentMethod() != null && taxiAssign.getPaymentMethod().equals(PaymentMethodArgs.CASH.getKeyDisplay()) ? R.drawable.bg_cash : R.drawable.bg_vato_pay);


        // The pair holds two fares for the service; when their totals differ, the price is shown
        // as a range from the first to the second.
        Pair<FareModel, FareModel> priceServices = BookingViewModel.getInstance(mContext).getPriceForTaxiService(taxiAssign.getServiceId());
        FareModel fareApi = priceServices.first;
        FareModel fareNight = priceServices.second;
        boolean priceRange = fareApi.getTotal_fare() != fareNight.getTotal_fare();

        double additionPrice = 0;
        if (taxiAssign.getAdditionPrice() != null) {
            additionPrice = taxiAssign.getAdditionPrice();
        }

        // Each price is the total fare minus the client support fare plus the addition price, cut
        // to a whole number: total 50000, support 5000 and addition 2000 give 47000 before
        // formatting.
        String startPrice = Utils.getPriceInStringFormat(mContext, Utils.formatPrice((long) (priceServices.first.getTotal_fare() - fareApi.getClient_support_fare() + additionPrice)));
        String endPrice = Utils.getPriceInStringFormat(mContext, Utils.formatPrice((long) (priceServices.second.getTotal_fare() - fareNight.getClient_support_fare() + additionPrice)));
        // With equal totals only the first fare's price is shown.
        String price = priceRange ? String.format("%s - %s", startPrice, endPrice) : Utils.getPriceInStringFormat(mContext, Utils.formatPrice((long) (fareApi.getTotal_fare() - fareApi.getClient_support_fare() + additionPrice)));

        mTxtClientPay.setText(price);

        // This is scheduled on every setInfo call, so each call queues another enable.
        schedulerAllowCancel();
    }

    public void updatePrice(TaxiAssigned taxiAssigned) {
        if(taxiAssigned != null) {
            // With a promotion code, the assigned price is shown struck through as the original
            // price; the OR keeps the view's other paint flags.
            if (isHasPromotion(mTaxiAssign)) {
                mOriginPrice.setVisibility(VISIBLE);
                mOriginPrice.setText(String.format(mContext.getString(R.string.common_format_money), Utils.formatPrice(Objects.requireNonNull(taxiAssigned.getPrice()).longValue())));
                mOriginPrice.setPaintFlags(mOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mOriginPrice.setVisibility(GONE);
            }

            if (mTaxiAssign != null) {
                // The client price shown is the assigned price plus the promotion value, e.g.
                // 50000 and 10000 give 60000. requireNonNull throws when the promotion info, its
                // value or the price is null.
                mTxtClientPay.setText(String.format(mContext.getString(R.string.common_format_money), Utils.formatPrice(Objects.requireNonNull(taxiAssigned.getPrice()).longValue() + Objects.requireNonNull(Objects.requireNonNull(mTaxiAssign.getPromotionInfo()).getValue()).longValue())));
            }
        }
    }
}

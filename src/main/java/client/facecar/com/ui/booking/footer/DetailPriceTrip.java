/*
 * Footer view that shows the fare breakdown for the current booking and a book button. initView
 * inflates view_detail_price_trip and binds its views. initData reads the BookInfo from
 * BookingViewModel and asks it for a pair of taxi fares, then fills in the fare, tip, promotion
 * and total, showing a "first - second" range wherever the two fares differ. The book button calls
 * the OnDataChange listener set through setOnDetailTripListener.
 */
package client.facecar.com.ui.booking.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.utils.Utils;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.FareModel;

public class DetailPriceTrip extends LinearLayout {

    /**
     * The context given to the constructor; it formats prices and reaches BookingViewModel.
     */
    private Context mContext;
    /**
     * Receives book clicks; it stays null until setOnDetailTripListener gets a non-null value.
     */
    private OnDataChange mListener;

    @Bind(R.id.price)     TextView mPrice;
    @Bind(R.id.price_tip) TextView mPriceTip;
    @Bind(R.id.price_promotion)
    TextView mPricePromotion;
    @Bind(R.id.price_summary)
    TextView mSumPrice;
    @Bind(R.id.car_name)
    TextView mCarName;
    @Bind(R.id.card_fee)
    TextView mCardFee;
    @Bind(R.id.view_card_fee)
    LinearLayout mViewCardFee;
    @Bind(R.id.line_card_fee)
    View mLineCardFee;

    /**
     * Every constructor ends in initView, so the child views are bound whichever constructor is
     * used.
     */
    public DetailPriceTrip(Context context) {
        super(context);
        initView(context);
    }

    public DetailPriceTrip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailPriceTrip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initDataTaxi(BookInfo bookInfo) {
        // The views are filled only inside this callback, so they keep their current text until
        // the fare pair arrives.
        BookingViewModel.getInstance(mContext).getPriceForTaxiService(bookInfo.getServiceId(), new VivuDataCallback<Pair<FareModel, FareModel>>() {

            @Override
            public void onGotData(Pair<FareModel, FareModel> data) {
                super.onGotData(data);

                mCarName.setText(bookInfo.getServiceName());

                String strPrice = Utils.getPriceInStringFormat(mContext, Utils.formatPrice(data.first.getTotal_fare()));
                String strPriceCompare = String.format("%s - %s",
                        Utils.getPriceInStringFormat(mContext, Utils.formatPrice(data.first.getTotal_fare())),
                        Utils.getPriceInStringFormat(mContext, Utils.formatPrice(data.second.getTotal_fare())));
                // When the first and second totals differ, for example 100000 and 120000, both
                // formatted prices are joined by " - "; when they are equal, only one price is
                // shown.
                mPrice.setText(data.first.getTotal_fare() != data.second.getTotal_fare() ? strPriceCompare : strPrice);

                String strPriceTip = Utils.getPriceInStringFormat(mContext, Utils.formatPrice(bookInfo.getAdditionPrice()));
                // The tip is the booking's addition price. It does not come from the fare pair, so
                // it is always a single value.
                mPriceTip.setText(strPriceTip);

                String strPricePromotion = Utils.getPriceInStringFormat(mContext, Utils.formatPrice(data.first.getPromotionValue()));
                String strPricePromotionCompare = String.format("%s - %s",
                        Utils.getPriceInStringFormat(mContext, Utils.formatPrice(data.first.getPromotionValue())),
                        Utils.getPriceInStringFormat(mContext, Utils.formatPrice(data.second.getPromotionValue())));
                // Uses the same rule as the fare: a range only when the two promotion values
                // differ.
                mPricePromotion.setText(data.first.getPromotionValue() != data.second.getPromotionValue() ? strPricePromotionCompare : strPricePromotion);

                // Total = fare - promotion + addition price. For example, fare 100000, promotion
                // 20000 and addition 10000 give 90000.
                String strTotalPrice = Utils.getPriceInStringFormat(mContext, Utils.formatPrice(data.first.getTotal_fare() - data.first.getPromotionValue() + bookInfo.getAdditionPrice()));
                String strTotalPriceCompare = String.format("%s - %s",
                        Utils.getPriceInStringFormat(mContext, Utils.formatPrice(data.first.getTotal_fare() - data.first.getPromotionValue() + bookInfo.getAdditionPrice())),
                        Utils.getPriceInStringFormat(mContext, Utils.formatPrice(data.second.getTotal_fare() - data.second.getPromotionValue() + bookInfo.getAdditionPrice())));

                // The range test compares fare minus promotion only. The addition price is added
                // to both sides alike, so it cannot change the result. With a second fare of
                // 120000 and the same promotion and addition, the text shows 90000 and 110000 as a
                // range.
                mSumPrice.setText(data.first.getTotal_fare() - data.first.getPromotionValue() != data.second.getTotal_fare() - data.second.getPromotionValue() ? strTotalPriceCompare : strTotalPrice);


            }
        });
    }

    private void initView(Context context) {
        mContext = context;
        // The layout is inflated with no parent, so its root's layout params are not applied;
        // addView supplies full width and wrap-content height instead.
        View inflaterView = LinearLayout.inflate(context, R.layout.view_detail_price_trip, null);
        // Binds the annotated fields from the inflated child rather than from this view.
        ButterKnife.bind(this, inflaterView);
        addView(inflaterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @OnClick(R.id.button_book)
    void bookNowClicked() {
        // Without a listener, a click does nothing.
        if (mListener != null) {
            mListener.onBookClicked();
        }
    }

    public void initData() {
        BookInfo bookingData = BookingViewModel.getInstance(mContext).getBookingData();
        // Without booking data, no fares are requested and the views keep their current text.
        if (bookingData == null) {
            return;
        }
        initDataTaxi(bookingData);
    }

    public void setOnDetailTripListener(OnDataChange listener) {
        // A null argument is ignored, so an earlier listener stays in place.
        if (listener != null) {
            this.mListener = listener;
        }
    }

    public interface OnDataChange {
        void onBookClicked();
    }

}

/*
 * Drives the booking footer: payment method, tip, promotion, note, the selected and suggested taxi
 * services with their fares, and the book button, and passes taps on them to an OnDataChange
 * listener. Construction inflates and binds the layout, then setup reads the shared
 * BookingViewModel and PromotionViewModel singletons, restores the last payment and keeps booking
 * disabled until the view model reports complete booking data. Setting the listener runs
 * getVivuService, which loads services from cache or network and registers a booking-change
 * listener; a change of service rebuilds the picker and fetches a (min, max) fare pair that
 * reloadDataTaxi renders. bookClicked throttles taps and checks the promotion before startBooking
 * saves the places and hands off to the listener.
 */
package client.facecar.com.ui.booking.footer;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.Response;
import client.facecar.com.models.booking.BookingServicePayload;
import client.facecar.com.models.master.FareModifier;
import client.facecar.com.models.master.VivuProduct;
import client.facecar.com.models.promotion.PromotionCodeApplied;
import client.facecar.com.models.promotion.PromotionPredicates;
import client.facecar.com.screens.views.BookingServiceView;
import client.facecar.com.services.NavigationService;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.services.promotion.PromotionService;
import client.facecar.com.ui.booking.BookingActivity;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.data.api.module.CommonNetworkModule;
import vn.solbetor.androidx.data.google.PlacesGoogleService;
import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.FareModel;
import vn.solbetor.androidx.data.models.booking.Payment;
import vn.solbetor.androidx.data.models.common.Service;
import vn.solbetor.androidx.data.models.location.Place;
import vn.solbetor.androidx.data.tracking.TrackingUtils;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.mobile.utils.BookingUtils;
import vn.solbetor.androidx.shared.data.GoogleService;
import vn.solbetor.androidx.shared.data.api.BaseResponse;
import vn.solbetor.androidx.shared.data.model.location.ShortLocation;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.domain.internal.EmptySingleObserver;
import vn.solbetor.androidx.shared.libs.location.LocationUtils;
import vn.solbetor.androidx.shared.utils.PrefsUtils;
import vn.solbetor.androidx.taxi.utils.OperatorUtil;

/**
 * Most booking state lives in the view-model singletons; the fields here cache the last fare pair,
 * the service list and the promotion predicate so the reload methods can redraw without fetching
 * again.
 */
public final class FooterView extends RelativeLayout {
    private BookingViewModel mBookViewModel;
    private Context mContext;
    /**
     * Promotion predicate currently in force; null means no promotion, which skips the promotion
     * branches in bookClicked and listenBookDataChangeForPromotion.
     */
    private PromotionPredicates mCurrentPromotionPredicate;
    /**
     * Set through setOnDataChangeListener, which also starts loading the service list.
     */
    private OnDataChange mListener;
    /**
     * Passed to UserDataService in checkVatoPay when deciding whether a wallet payment is allowed.
     */
    private FareModifier mCurentModifier;
    /**
     * Set after the first call to checkPaymentHasPromotion, so the payment is switched to the
     * promotion's method at most once per view instance rather than on every booking change.
     */
    private boolean hasSetPaymentForPromotion;
    @Bind(R.id.view_service_booking)
    BookingServiceView mBookingService;
    @Bind(R.id.viewServiceSuggested)
    LinearLayout mViewSuggestService;
    @Bind(R.id.viewServiceSelected)
    LinearLayout mViewSelectedService;

    @Bind(R.id.tvTip)
    TextView mTextTipPrice;
    @Bind(R.id.tvPromotion)
    TextView mTextPromotion;
    @Bind(R.id.tvNote)
    TextView mTextNote;

    @Bind(R.id.text_payment)
    TextView mNamePayment;
    @Bind(R.id.fare_content)
    TextView mFareContent; //for one touch trip
    @Bind(R.id.btn_book)
    MaterialButton mConfirmBook;
    @Bind(R.id.price)
    TextView mPrice;
    @Bind(R.id.sum_price)
    TextView mSumPrice;
    @Bind(R.id.car_image)
    AppCompatImageView mCarImage;
    @Bind(R.id.car_name)
    TextView mCarName;
    @Bind(R.id.tvPriceSelected)
    TextView mPriceServiceSelected;

    @Bind(R.id.imgServiceSuggest)
    AppCompatImageView mImageServiceSuggest;
    @Bind(R.id.tvNameSuggest)
    TextView mNameServiceSuggest;
    @Bind(R.id.tvPriceSuggest)
    TextView mPriceSuggest;
    @Bind(com.facebook.R.id.progress_bar)
    ProgressBar mLoading;
    @Bind(R.id.view_service)
    RelativeLayout mViewService;

    @Bind(R.id.icon_fare)
    ImageView mIconFare;
    @Bind(R.id.detail_price)
    TextView mDetailPrice;
    @Bind(R.id.txt_vnd)
    TextView mVnd;
    @Bind(R.id.view_top_footer)
    View mViewTopFooter;

    @Bind(R.id.view_price_detail)
    View mViewPriceDetail;

    /**
     * Last fare pair (min, max) delivered to getPriceForService; reloadPriceView redraws from
     * these, so they stay null until the first price response arrives.
     */
    private FareModel lastFareMin;
    private FareModel lastFareMax;

    private Service selectedService, suggestService;
    private List<Service> mServices;
    private List<BookingServicePayload> mListBookingService;
    /**
     * Runnable that calls dismissLoading; dismissLoading also hands this same instance to
     * Utils.removeRunnable.
     */
    private Runnable mShowLoading = this::dismissLoading;

    /**
     * Timestamp of the last accepted book tap for the two-second throttle in bookClicked; 0 means
     * no tap accepted yet.
     */
    private long currentClick;
    /**
     * Balance read from the "cash" key in getBalance, truncated to a whole number.
     */
    private long mCash;
    /**
     * Service id of the last booking change that triggered a reload; 0 means none yet, so the
     * first non-null change always reloads.
     */
    private int lastService = 0;
    private boolean isSwapService;
    private boolean isSelectSuggest;

    /**
     * All three constructors create empty lists before init, so mServices and mListBookingService
     * are non-null until requestGetListService replaces mServices with what the cache returns.
     */
    public FooterView(Context context) {
        super(context);
        mServices = new ArrayList<>();
        mListBookingService = new ArrayList<>();
        init(context);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mServices = new ArrayList<>();
        mListBookingService = new ArrayList<>();
        init(context);
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mServices = new ArrayList<>();
        mListBookingService = new ArrayList<>();
        init(context);
    }

    /**
     * A predicate paymentType of 0 leaves the payment alone. Otherwise
     * PromotionService.splitPaymentType breaks the value into the payment types it covers and,
     * only when exactly one comes back, the footer switches to the predicate value minus one; for
     * example a paymentType of 1 becomes footer type 0, which reloadPaymentView shows as cash.
     */
    private void checkPaymentHasPromotion(PromotionPredicates currentPredicate) {
        if (currentPredicate.paymentType == 0) return;
        List<Integer> paymentsApplied = PromotionService.splitPaymentType(currentPredicate.paymentType);
        if (paymentsApplied.size() == 1) {
            reloadPaymentView(Long.valueOf(currentPredicate.paymentType - 1).intValue());
        }
    }

    /**
     * Asks UserDataService whether the current booking and fare modifier allow a wallet payment
     * and reacts to its callbacks: allowed goes on to onBookClicked, choosing cash switches the
     * footer to type 0 and releases the spinner, choosing the wallet opens the wallet screen, and
     * a dismiss callback only releases the spinner. Exceptions while starting the check are only
     * logged.
     */
    private void checkVatoPay() {
        try {
            BookInfo bookInfo = mBookViewModel.getBookingData();
            UserDataService.shareInstance().isAllowBookWithVatoPay(mContext, bookInfo, mCurentModifier, new UserDataService.OnGetBookPaymentData() {
                @Override
                public void onReceiveDataAllowBook() {
                    if (mListener != null)
                        mListener.onBookClicked();
                }

                @Override
                public void onReceiveDataChooseCash() {
                    reloadPaymentView(0);
                    dismissLoading();
                }

                @Override
                public void onReceiveDataChooseVATOPay() {
                    NavigationService.shareInstance().loadWalletActivity(mContext);
                }

                @Override
                public void onReceiveDataDismissLoading() {
                    dismissLoading();
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
        }

    }

    /**
     * Hides the spinner, makes the book button clickable again and passes the loading runnable to
     * Utils.removeRunnable.
     */
    private void dismissLoading() {
        mLoading.setVisibility(INVISIBLE);
        mConfirmBook.setClickable(true);
        Utils.removeRunnable(mShowLoading);
    }

    /**
     * An exception while enabling the button is logged rather than propagated.
     */
    private void enableBook() {
        try {
            mConfirmBook.setEnabled(true);
        } catch (Exception ex) {
            Timber.e(ex);
        }

    }

    /**
     * Linear search of mServices for the first service with the given id; a null or empty list, or
     * no match, gives null.
     */
    private Service getServiceById(int serviceId) {
        if (mServices == null || mServices != null && mServices.size() == 0)
            return null;
        Service service = null;
        for (int i = 0; i < mServices.size(); i++) {
            if (mServices.get(i).getServiceId() == serviceId) {
                service = mServices.get(i);
                break;
            }
        }
        return service;
    }

    /**
     * Needs booking data in the view model: without it, or when anything here throws, a hosting
     * BookingActivity is finished. In the non-throwing path listenerBookChanged(0) runs whether or
     * not booking data was found.
     */
    private void getVivuService() {
        try {
            if (mBookViewModel.getBookingData() != null) {
                requestGetListService();
            } else {
                if (mContext != null && mContext instanceof BookingActivity) {
                    ((BookingActivity) mContext).finish();
                }
            }
            listenerBookChanged(0);
        } catch (Exception ex) {
            Timber.e(ex);
            if (mContext != null && mContext instanceof BookingActivity) {
                ((BookingActivity) mContext).finish();
            }
        }
    }

    /**
     * Inflates the footer layout with no parent, binds the fields against that inflated root and
     * adds it as a full-width, wrap-content child; binding must come before setup, which uses
     * bound views such as the book button and the service picker. Any exception, including a
     * missing view id, is logged and leaves the view partly set up.
     */
    private void init(Context context) {
        try {
            mContext = context;
            View view = RelativeLayout.inflate(context, R.layout.view_footer, null);
            ButterKnife.bind(this, view);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            addView(view, layoutParams);
            setup();
        } catch (Exception ex) {
            Timber.e(ex);
        }

    }

    /**
     * Re-checks the promotion after each booking change. Unless the code was applied from the
     * confirm screen, the payment is aligned with the predicate once. Taxi trips stop there; for
     * others the server time is fetched and the predicate is validated against the changed trip at
     * that time.
     */
    private void listenBookDataChangeForPromotion() {
        if (mCurrentPromotionPredicate == null) {
            return;
        }
        if (!PromotionViewModel.getInstance(mContext).isAppliedFromConfirm()) {
            if (!hasSetPaymentForPromotion) {
                checkPaymentHasPromotion(mCurrentPromotionPredicate);
                hasSetPaymentForPromotion = true;
            }
        }
        if (mBookViewModel.isTripTaxi()) {

            return;
        }
        FirebaseService.shareInstance().getTimeServer(new VivuDataCallback<Long>() {
            @Override
            public void onGotData(Long aLong) {
                super.onGotData(aLong);
                // A server time of exactly 0 is replaced with the device timestamp; a null time is
                // passed on unchanged.
                if (aLong != null && aLong == 0)
                    aLong = Utils.getTimeStamp();//set client timestamp
                final Long finalLong = aLong;
                PromotionViewModel.getInstance(mContext).checkPredicateForTripChanged(
                        mCurrentPromotionPredicate,
                        finalLong,
                        new VivuDataCallback<PromotionPredicates>() {
                            // This callback carries both outcomes: a non-null exception means the
                            // predicate no longer fits the trip and, only for codes applied from
                            // the confirm screen, the message is shown and the code, predicate,
                            // promotion chip and prices are cleared; a null exception means it
                            // still holds, so the applied code and its description are written
                            // into the booking, the views refreshed and any message closed.
                            @Override
                            public void onGotDataFailed(Exception ex) {
                                super.onGotDataFailed(ex);
                                if (ex != null) {
                                    if (mListener != null &&
                                            PromotionViewModel.getInstance(mContext).isAppliedFromConfirm()) {//only logic when apply promotion from confirm
                                        mListener.onShowMessageAppliedCode(PromotionService.getMessageException(mContext, ex));
                                        mBookViewModel.clearPromotionCodeApplied();
                                        PromotionViewModel.getInstance(mContext).setCurrentPredicate(null);
                                        reloadCouponView();
                                        reloadPriceView();
                                    }
                                } else {
                                    mBookViewModel.setPromotionCodeApplied(PromotionViewModel.getInstance(mContext).getCodeApplied());
                                    PromotionViewModel.getInstance(mContext).setDescriptionToBooking();
                                    reloadCouponView();
                                    reloadPriceView();
                                    if (mListener != null)
                                        mListener.onCloseViewMessage();
                                }
                            }
                        }
                );
            }
        });
    }

    /**
     * With a tip (addition price) the amount is shown through the money format string, otherwise
     * the extra-service label; the top icon switches between the tip on and off drawables on the
     * same zero test. Does nothing while the booking data is null.
     */
    private void loadExtraServices() {
        BookInfo bookInfo = mBookViewModel.getBookingData();
        if (bookInfo != null) {
            mTextTipPrice.setText(bookInfo.getAdditionPrice() != 0 ? String.format(mContext.getString(R.string.s_format_money_with_space), Utils.formatPrice(bookInfo.getAdditionPrice())) : getResources().getString(R.string.booking_extra_service));
            mTextTipPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, bookInfo.getAdditionPrice() == 0 ? R.drawable.ic_vector_tip_off : R.drawable.ic_vector_tip_on, 0, 0);
        }
    }

    /**
     * Builds the two-item list for the service picker: the selected service first with flag true,
     * then the first id from the view model's suggestion list with flag false, each with the total
     * fare of its min and max fare. The list is cleared before refilling so it always holds just
     * these two, and the selected service is written to the view model before the picker receives
     * the data. An id not found in mServices leaves everything unchanged.
     */
    private void reloadBookingService(int serviceId) {
        Service service = getServiceById(serviceId);
        if (service != null) {
            // xử lý hiển thị dịch vụ được chọn và gợi ý đặt dịch vụ tương tự
            //service được chọn
            List<Integer> lsServices = BookingViewModel.getInstance(mContext).getServiceSuggest(service.getServiceId()).getValues();
            // Service được gợi ý đặt
            Service serviceSuggest = getServiceById(lsServices.get(0));
            // Giá tiền tương ứng của từng dịch vụ
            Pair<FareModel, FareModel> fareModel = BookingViewModel.getInstance(mContext).getPriceForTaxiService(serviceSuggest.getServiceId());
            // data cho booking dịch vụ sẽ cập nhật bên dưới view dịch vụ được chọn
            Pair<FareModel, FareModel> selectedFareModel = BookingViewModel.getInstance(mContext).getPriceForTaxiService(service.getServiceId());
            BookingServicePayload payloadSelectedService = new BookingServicePayload(service, true, selectedFareModel.first.getTotal_fare(), selectedFareModel.second.getTotal_fare());// dịch vụ được chọn
            // data cho booking dịch vụ sẽ cập nhật bên dưới view dịch vụ được gợi ý đặt
            BookingServicePayload payloadSuggestService = new BookingServicePayload(serviceSuggest, false, fareModel.first.getTotal_fare(), fareModel.second.getTotal_fare());// dịch vụ được gợi ý đặt
            // clear payload
            mListBookingService.clear();
            mListBookingService.add(payloadSelectedService);
            mListBookingService.add(payloadSuggestService);
            mBookViewModel.setBookService(payloadSelectedService.getService());
            mBookingService.setData(mListBookingService);
        }
    }

    /**
     * Renders the price area from a (min, max) fare pair and returns early without a view model or
     * booking data. The fare icon shows when either end's total fare exceeds its origin fare.
     */
    private void reloadDataTaxi(FareModel fareModel, FareModel fareModelMax) {
        if (mBookViewModel == null) return;
        BookInfo bookingData = mBookViewModel.getBookingData();


        if (bookingData == null) return;


        mViewPriceDetail.setVisibility(VISIBLE);
        if (fareModel.getTotal_fare() > fareModel.getOrigin_fare() || fareModelMax.getTotal_fare() > fareModelMax.getOrigin_fare()) {
            mIconFare.setVisibility(VISIBLE);
        } else {
            mIconFare.setVisibility(GONE);
        }

        // one touch trip
        if (bookingData.getTripType() == 20) {
            // For trip type 20 no numeric price is shown: the amount and currency views are hidden
            // and a fixed label takes the sum field.
            mPrice.setVisibility(GONE);
            mSumPrice.setText(R.string.s_trip_price_onetouch);
            mVnd.setVisibility(GONE);
        } else {
            // Other trip types hide the fixed fare text and compute the price from the fares and
            // the tip.
            mFareContent.setVisibility(GONE);
            if (bookingData.getAdditionPrice() != 0) {
                mTextTipPrice.setText(Utils.getPriceInStringFormat(mContext, Utils.formatPrice(bookingData.getAdditionPrice())));
                mDetailPrice.setVisibility(VISIBLE);
                mDetailPrice.setText(mContext.getString(R.string.s_detail_price_title));
                // Setting paint flags to 0 drops a strike-through left by an earlier promotion
                // render.
                mDetailPrice.setPaintFlags(0);
            } else {
                mTextTipPrice.setText(mContext.getString(R.string.booking_extra_service));
            }
            // Shown amount is total fare minus client support fare plus tip; for example total
            // 100000, support 10000 and tip 5000 give 95000. When the min and max totals differ,
            // both ends are formatted as "min - max".
            String fareVND = Utils.getPriceInStringFormat(mContext, Utils.formatPrice(fareModel.getTotal_fare() - fareModel.getClient_support_fare() + bookingData.getAdditionPrice()));

            if (fareModel.getTotal_fare() != fareModelMax.getTotal_fare()) {
                fareVND = String.format("%s - %s", Utils.getPriceInStringFormat(mContext, Utils.formatPrice(fareModel.getTotal_fare() - fareModel.getClient_support_fare() + bookingData.getAdditionPrice())),
                        Utils.getPriceInStringFormat(mContext, Utils.formatPrice(fareModelMax.getTotal_fare() - fareModelMax.getClient_support_fare() + bookingData.getAdditionPrice())));
            }
            mSumPrice.setText(fareVND);

            // With a promotion on either end, the sum field shows the price after the promotion
            // and mDetailPrice shows the pre-promotion price struck through. For a single value
            // that is total plus tip minus promotion, for example 100000 + 5000 - 20000 = 85000; a
            // range is used when total minus promotion differs between the ends, and each end then
            // also subtracts its support fare.
            if (fareModel.getPromotionValue() != 0 || fareModelMax.getPromotionValue() != 0) {
                mDetailPrice.setVisibility(VISIBLE);
                String fareWithoutCoupon = Utils.getPriceInStringFormat(mContext, Utils.formatPrice(fareModel.getTotal_fare() + bookingData.getAdditionPrice() - fareModel.getPromotionValue()));
                if (fareModel.getTotal_fare() - fareModel.getPromotionValue() != fareModelMax.getTotal_fare() - fareModelMax.getPromotionValue()) {
                    fareWithoutCoupon = String.format("%s - %s", Utils.getPriceInStringFormat(mContext, Utils.formatPrice(fareModel.getTotal_fare() - fareModel.getClient_support_fare() + bookingData.getAdditionPrice() - fareModel.getPromotionValue())),
                            Utils.getPriceInStringFormat(mContext, Utils.formatPrice(fareModelMax.getTotal_fare() - fareModelMax.getClient_support_fare() + bookingData.getAdditionPrice() - fareModelMax.getPromotionValue())));
                }
                mSumPrice.setText(fareWithoutCoupon);

                String detailFare = Utils.getPriceInStringFormat(mContext, Utils.formatPrice(fareModel.getTotal_fare() - fareModel.getClient_support_fare() + bookingData.getAdditionPrice()));
                if (fareModel.getTotal_fare() != fareModelMax.getTotal_fare()) {
                    detailFare = String.format("%s - %s", Utils.getPriceInStringFormat(mContext, Utils.formatPrice(fareModel.getTotal_fare() - fareModel.getClient_support_fare() + bookingData.getAdditionPrice())), Utils.getPriceInStringFormat(mContext, Utils.formatPrice(fareModelMax.getTotal_fare() - fareModelMax.getClient_support_fare() + bookingData.getAdditionPrice())));
                }
                mDetailPrice.setText(detailFare);
                // Strike-through is OR-ed into the existing flags, so other paint flags on the
                // view are kept.
                mDetailPrice.setPaintFlags(mDetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Without a promotion the detail text is hidden, even when the tip branch above
                // made it visible.
                mDetailPrice.setVisibility(GONE);
            }
        }

        // Tip icon and promotion chip are refreshed for every trip type, one-touch included.
        mTextTipPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, bookingData.getAdditionPrice() == 0 ? R.drawable.ic_vector_tip_off : R.drawable.ic_vector_tip_on, 0, 0);
        reloadCouponViewTaxi(fareModel, fareModelMax);
    }

    /**
     * Uses the list cached under KEY_SERVICES when it is non-empty and a listener exists;
     * otherwise, even with a non-empty cache but no listener, it fetches on the io scheduler,
     * delivers on the main thread, caches the data and forwards it. The product list passed to the
     * listener is null in both paths.
     */
    private void requestGetListService() {
        mServices = (List<Service>) PrefsUtils.self().getFromCache("KEY_SERVICES", new TypeToken<ArrayList<Service>>() {
        }.getType());
        if (mServices != null && mServices.size() > 0 && mListener != null) {
            mListener.onReceiveListService(mServices, null);
        } else {
            CommonNetworkModule.Companion.getInstance().getTripService().getServices()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EmptySingleObserver<BaseResponse<List<Service>>>() {
                        @Override
                        public void onError(@NotNull Throwable error) {
                            // An error is only passed to the base observer, so mServices keeps
                            // whatever the cache read returned.
                            super.onError(error);

                        }

                        @Override
                        public void onSuccess(BaseResponse<List<Service>> responseBaseResponse) {
                            super.onSuccess(responseBaseResponse);
                            if (responseBaseResponse.getData() != null) {
                                mServices = (List<Service>) responseBaseResponse.getData();
                                PrefsUtils.self().putToCache("KEY_SERVICES", responseBaseResponse.getData());
                                if (mListener != null) {
                                    mListener.onReceiveListService(responseBaseResponse.getData(), null);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the view model first because every later step uses it, registers the completion
     * listener that later enables booking, copies an already-applied promotion code and its
     * description into the booking, then disables the book button.
     */
    private void setup() {
        mBookViewModel = BookingViewModel.getInstance(mContext);
        listenerBookDataComplete();
        mCurrentPromotionPredicate = PromotionViewModel.getInstance(mContext).getCurrentPredicate();
        if (mCurrentPromotionPredicate != null) {
            mBookViewModel.setPromotionCodeApplied(PromotionViewModel.getInstance(mContext).getCodeApplied());
            PromotionViewModel.getInstance(mContext).setDescriptionToBooking();
        }
        disableBook();
        try {
            // The last payment is restored with its type forced to 0, so the footer opens on cash
            // while the stored card id is still set; with no stored payment, or when this throws,
            // plain type 0 is used.
            Payment payment = UserDataService.shareInstance().getLastPayment(mContext);
            if (payment != null) {
                payment.setType(0);
            }
            if (payment != null) {
                reloadPaymentView(payment);
            } else {
                reloadPaymentView(0);
            }
        } catch (Exception ex) {
            Timber.e(ex);
            reloadPaymentView(0);
        }
        // When the user picks a service in the picker, the booking service is updated and the fare
        // pair for that id is sent to the view model and drawn. lastFareMin and lastFareMax are
        // not updated here, so reloadPriceView redraws the pair last fetched by
        // getPriceForService. The lambda returns null as the callback's result.
        mBookingService.registerCallback(booking -> {
            if (booking != null && booking.getService() != null) {
                mBookViewModel.setBookService(booking.getService());
                Pair<FareModel, FareModel> fareModel = mBookViewModel.getPriceForTaxiService(booking.getService().getServiceId());
                updateFares(fareModel.first, fareModel.second);
                reloadDataTaxi(fareModel.first, fareModel.second);
            }
            return null;
        });
    }

    private void showLoading() {
        mLoading.setVisibility(VISIBLE);
        mConfirmBook.setClickable(false);
        Utils.runOnUiThread(mShowLoading, 20000l);
    }

    /**
     * True when start and end are not within distance 50 of each other according to LocationUtils,
     * so a trip whose pickup and drop-off nearly coincide is refused; null info also gives false.
     */
    private boolean tripAvaild(BookInfo info) {
        if (info == null) return false;
        boolean isAvail = LocationUtils.assumptionThatInDistance(info.getStartLat(), info.getStartLon(),
                info.getEndLat(), info.getEndLon(), 50);
        return !isAvail;
    }

    private void updateFares(FareModel firstFare, FareModel fareModel) {
        mBookViewModel.updateFares(firstFare, fareModel);
    }

    /**
     * Forwards to onServiceClicked, the same callback as the service row.
     */
    @OnClick(R.id.view_all_services)
    void allServiceClicked() {
        mListener.onServiceClicked();
    }

    /**
     * Throttle: a tap is accepted when none has been yet or when at least 2000 has passed on
     * Utils.getTimeStamp since the last accepted one; with the last at 10000, a tap at 11500 is
     * dropped and one at 12000 goes through. Dropped taps do not move the timer.
     */
    @OnClick(R.id.btn_book)
    void bookClicked() {
        if (currentClick == 0 || currentClick + 2000 <= Utils.getTimeStamp()) {
            currentClick = Utils.getTimeStamp();
        } else {
            return;
        }
        // With a promotion in force, taxi trips copy the code from PromotionViewModel into the
        // booking when one exists. Other trips whose booking has no code stop here and show a
        // dialog: its no action returns to the promotion screen and its ok action books without
        // the promotion.
        if (mCurrentPromotionPredicate != null) {
            if (mBookViewModel.isTripTaxi()) {
                PromotionCodeApplied promotionCodeApplied = PromotionViewModel.getInstance(mContext).getCodeApplied();
                if (promotionCodeApplied != null) {
                    mBookViewModel.setPromotionCodeApplied(promotionCodeApplied);
                }
            } else {
                String codeApplied = BookingViewModel.getInstance(mContext).getBookingData().getPromotionCode();
                if (Utils.stringIsNullOrEmpty(codeApplied)) {
                    Dialog.showDialogConfirmHorizontal("Đặt xe không có khuyến mãi",
                            "Mã khuyến mãi áp dụng không hợp lệ, vui lòng kiểm tra lại thông tin mã hoặc đặt xe không dùng mã khuyến mãi",
                            "Xem lại mã khuyến mãi-Đặt xe không khuyến mãi",
                            mContext,
                            new Dialog.OnDialogConfirm() {
                                @Override
                                public void onNoCallback() {
                                    if (mListener != null) {
                                        mListener.onCouponClicked(true);
                                    }
                                }

                                @Override
                                public void onOkCallback() {
                                    startBooking();
                                }
                            });
                    return;
                }
            }
        }
        startBooking();
    }

    /**
     * Same listener call and tracking events as viewPriceClicked.
     */
    @OnClick(R.id.detail_price)
    void detailPriceClicked() {
        if (mListener != null) {
            mListener.onDetailPriceClicked();
        }
        TrackingUtils.self().sendEventTracking(16,
                "Confirm", "confirm_service_price  ", "click");
        Tracking.sendClickEventMixpanel("Confirm", "confirm_service_price", null);
    }

    public void disableBook() {
        mConfirmBook.setEnabled(false);
    }

    public void enableBookBtn() {
        enableBook();
    }

    /**
     * On a successful response with data, the data is turned into JSON with Gson and read back as
     * a JSONObject to get the "cash" number, which is truncated into mCash; a failed call, a
     * response without data or a parse error leaves mCash unchanged and only parse errors are
     * logged.
     */
    public void getBalance() {
        try {
            APICall.shareInstance(mContext).apiGetBalance(new APICall.APIListener() {
                @Override
                public void onAPICallFailed(String errorMessage) {
                }

                @Override
                public Response onAPICallSuccess(Response responseData) {
                    if (responseData != null && responseData.data != null && responseData.isSuccess()) {
                        try {

                            String jsonStr = new Gson().toJson(responseData.data);
                            JSONObject dataObject = new JSONObject(jsonStr);
                            if (dataObject.has("cash")) {
                                mCash = (long) dataObject.getDouble("cash");
                            }
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }

                    return responseData;
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
        }

    }

    public FareModifier getCurentModifier() {
        return mCurentModifier;
    }

    public PromotionPredicates getCurrentPredicate() {
        return mCurrentPromotionPredicate;
    }

    /**
     * Fetches the (min, max) fare pair asynchronously, stores it in lastFareMin and lastFareMax
     * for reloadPriceView, then redraws. Does nothing before setup has set the view model.
     */
    public void getPriceForService(int serviceId) {
        if (mBookViewModel == null) {
            return;
        }
        mBookViewModel.getPriceForTaxiService(serviceId, new VivuDataCallback<Pair<FareModel, FareModel>>() {
            @Override
            public void onGotData(final Pair<FareModel, FareModel> fareModel) {
                super.onGotData(fareModel);
                lastFareMin = fareModel.first;
                lastFareMax = fareModel.second;
                reloadDataTaxi(fareModel.first, fareModel.second);
            }
        });
    }

    /**
     * Registers a booking-change listener with the view model. Every non-null change re-checks the
     * promotion, but the tip cache is cleared, the picker rebuilt and prices fetched only when the
     * service id differs from lastService or none was handled yet. changeType is captured, so with
     * 5 the modifier is cleared on every later change too.
     */
    public void listenerBookChanged(int changeType) {
        if (mBookViewModel == null) {
            return;
        }
        mBookViewModel.setBookingDataChangedListener(new VivuDataCallback<BookInfo>() {
            @Override
            public void onGotData(BookInfo bookInfo) {
                super.onGotData(bookInfo);
                if (bookInfo != null) {
                    if (lastService == 0 || lastService != bookInfo.getServiceId()) {
                        // khi chuyển đổi dịch vụ thì xóa toàn bộ item TIP
                        BookingUtils.removeExtraServicesFromCache();
                        lastService = bookInfo.getServiceId();
                        reloadBookingService(bookInfo.getServiceId());
                        getPriceForService(bookInfo.getServiceId());
                    }
                    listenBookDataChangeForPromotion();
                    if (changeType == 5) {
                        mBookViewModel.clearModifier();
                    }
                }
            }
        });
    }

    /**
     * When the view model reports complete booking data, the tip view is refreshed and the book
     * button is enabled on the UI thread, unless OperatorUtil.isCoordinator() is true, in which
     * case it stays disabled.
     */
    public void listenerBookDataComplete() {
        mBookViewModel.setOnSetBookDataComplete(new VivuDataCallback<Boolean>() {
            @Override
            public void onGotData(Boolean aBoolean) {
                super.onGotData(aBoolean);
                loadExtraServices();
                Utils.runOnUiThread(() -> {
                    if (!OperatorUtil.isCoordinator()) {
                        enableBook();
                    }
                });
            }
        });
    }

    /**
     * Promotion chip for non-taxi trips: reloads the predicate from PromotionViewModel, turns the
     * icon on when the booking carries a promotion code, and shows the applied code only when both
     * a predicate and an applied code exist, otherwise the default title. Taxi trips return at
     * once; reloadCouponViewTaxi covers them.
     */
    public void reloadCouponView() {
        try {
            if (mBookViewModel.isTripTaxi()) //hide with trip taxi
            {
                return;
            }
            if (mBookViewModel != null) {
                mCurrentPromotionPredicate = PromotionViewModel.getInstance(mContext).getCurrentPredicate();
                mTextPromotion.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                        Utils.stringIsNullOrEmpty(mBookViewModel.getBookingData().getPromotionCode()) ? R.drawable.ic_vector_promotion_off : R.drawable.ic_vector_promotion_on, 0, 0);
                mTextPromotion.setText(mCurrentPromotionPredicate == null ? mContext.getString(R.string.promotion_title) : (PromotionViewModel.getInstance(mContext).getCodeApplied() != null ? PromotionViewModel.getInstance(mContext).getCodeApplied().promotionCode : mContext.getString(R.string.promotion_title)));
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }

    }

    /**
     * Promotion chip driven by fares: the icon is on when either end has a non-zero promotion
     * value, and the code text needs a predicate, a non-zero promotion on either end and an
     * applied code; with promotion 0 at both ends the default title shows even when a predicate is
     * set.
     */
    public void reloadCouponViewTaxi(FareModel fareModelMin, FareModel fareModelMax) {
        try {
            if (mBookViewModel != null) {
                long totalPromotionMin = fareModelMin.getPromotionValue();
                long totalPromotionMax = fareModelMax.getPromotionValue();
                mTextPromotion.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                        (totalPromotionMin == 0 && totalPromotionMax == 0) ? R.drawable.ic_vector_promotion_off : R.drawable.ic_vector_promotion_on, 0, 0);
                mTextPromotion.setText(mCurrentPromotionPredicate == null || (totalPromotionMin == 0 && totalPromotionMax == 0) ? mContext.getString(R.string.promotion_title) : (PromotionViewModel.getInstance(mContext).getCodeApplied() != null ? PromotionViewModel.getInstance(mContext).getCodeApplied().promotionCode : mContext.getString(R.string.promotion_title)));
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }

    }

    /**
     * Only the icon changes: the note-on drawable when the booking note is non-empty.
     */
    public void reloadNoteView() {
        if (mBookViewModel != null) {
            mTextNote.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                    Utils.stringIsNullOrEmpty(mBookViewModel.getBookingData().getNote()) ? R.drawable.ic_vector_note_off : R.drawable.ic_vector_note_on, 0, 0);
        }
    }

    /**
     * Sets the view-model payment type, label and background (0 is cash, any other value the
     * wallet), then stores the type through UserDataService and Firebase. Unlike the Payment
     * overload it sets neither the text colour nor a card id.
     */
    public void reloadPaymentView(int paymentType) {
        try {
            if (mBookViewModel != null)
                mBookViewModel.setBookPaymentType(paymentType);
            mNamePayment.setText(paymentType == 0 ? R.string.s_cash : R.string.wallet_vato);
            mNamePayment.setBackgroundResource(paymentType == 0 ? R.drawable.bg_cash : R.drawable.bg_vato_pay);
            UserDataService.shareInstance().putCurrentPaymentMethod(paymentType);
            FirebaseService.shareInstance().updatePaymentMethod(paymentType);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Types 0 and 1 are shown as cash or wallet in white text and stored through Firebase and
     * UserDataService; any other type shows the card's formatted name on the wallet background and
     * is not stored there. A null payment throws inside the try and is only logged.
     */
    public void reloadPaymentView(Payment payment) {
        try {
            mBookViewModel.setBookPaymentType(payment.getType());
            mBookViewModel.setBookCardId(payment.getIdCard());
            if (payment.getType() == 0 || payment.getType() == 1) {
                FirebaseService.shareInstance().updatePaymentMethod(payment.getType());
                UserDataService.shareInstance().putCurrentPaymentMethod(payment.getType());
                mNamePayment.setText(payment.getType() == 0 ? R.string.s_cash : R.string.wallet_vato);
                mNamePayment.setTextColor(getResources().getColor(android.R.color.white));
                mNamePayment.setBackgroundResource(payment.getType() == 0 ? R.drawable.bg_cash : R.drawable.bg_vato_pay);
            } else {
                mNamePayment.setBackgroundResource(R.drawable.bg_vato_pay);
                mNamePayment.setText(payment.formatNameCard());
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Redraws from the cached fare pair; when removeCoupon is false the cached promotion values
     * are first set to 0, so the prices render as if no promotion applied. Needs
     * getPriceForService to have filled the cache.
     */
    public void reloadPriceView(boolean removeCoupon) {
        if (!removeCoupon) {
            lastFareMin.setPromotionValue(0);
            lastFareMax.setPromotionValue(0);
        }
        reloadDataTaxi(lastFareMin, lastFareMax);
    }

    public void reloadPriceView() {
        reloadDataTaxi(lastFareMin, lastFareMax);
    }

    /**
     * Hides both service rows and shows a formatted zero in each price field.
     */
    public void resetPrice() {
        mViewSelectedService.setVisibility(GONE);
        mViewSuggestService.setVisibility(GONE);
        mPriceServiceSelected.setText(Utils.formatPrice(0));
        mPriceSuggest.setText(Utils.formatPrice(0));
    }

    public void resetSwapFlag() {
        isSwapService = false;
        isSelectSuggest = false;
    }

    public void setCurentModifier(FareModifier fareModifier) {
        mCurentModifier = fareModifier;
    }

    public void setCurrentPredicate(PromotionPredicates predicate) {
        mCurrentPromotionPredicate = predicate;
    }

    public void setCurrentSelect(boolean isSelect) {
        isSelectSuggest = isSelect;
    }

    /**
     * Besides storing the listener, each call runs getVivuService, which loads the service list
     * and registers another booking-change listener.
     */
    public void setOnDataChangeListener(OnDataChange listener) {
        mListener = listener;
        getVivuService();
    }

    /**
     * Builds a pickup and a destination place only for non-zero latitudes, using the address when
     * the name is empty and the stored marker id or "<userId>_<current time>" as the key, and
     * passes both, either possibly null, to PlacesGoogleService.saveToFireStore. With both ends
     * set the trip must pass tripAvaild before onBookClicked; with only a pickup, payment type 1
     * goes through checkVatoPay first; with no pickup nothing further happens. Any exception is
     * logged and still reaches onBookClicked.
     */
    public void startBooking() {
        try {
            BookInfo bookingData = mBookViewModel.getBookingData();

            long userId = 0;
            Client client = PrefsUtils.self().getClientUserInfo();
            if (client != null && client.user != null) {
                userId = client.user.getId();
            }


            Place placePickup = null;
            if (bookingData.getStartLat() != 0) {

                // The boolean after the coordinates is true for the pickup here and false for the
                // destination below.
                placePickup = new Place(1, bookingData.getStartAddress(), Utils.stringIsNullOrEmpty(bookingData.getStartName()) ? bookingData.getStartAddress() : bookingData.getStartName(), "", new ShortLocation(bookingData.getStartLat(), bookingData.getStartLon(), "", false), System.currentTimeMillis(), bookingData.getZoneId(), 0,
                        !Utils.stringIsNullOrEmpty(mBookViewModel.getStartPlaceMarkerId()) ? mBookViewModel.getStartPlaceMarkerId() :
                                ""+userId + "_" + System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        bookingData.getStartLat(), bookingData.getStartLon(), true,
                        GoogleService.fireBaseUserId());

            }

            Place placeDestination = null;
            if (bookingData.getEndLat() != 0) {
                placeDestination = new Place(1, bookingData.getEndAddress(), Utils.stringIsNullOrEmpty(bookingData.getEndName()) ? bookingData.getEndAddress() : bookingData.getEndName(),
                        "", new ShortLocation(bookingData.getEndLat(), bookingData.getEndLon(), "", false), System.currentTimeMillis(),
                        bookingData.getZoneId(), 0,
                        !Utils.stringIsNullOrEmpty(mBookViewModel.getEndPlaceMarkerId()) ? mBookViewModel.getEndPlaceMarkerId() :
                                userId + "_" + System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        bookingData.getEndLat(), bookingData.getEndLon(), false,
                        GoogleService.fireBaseUserId());

            }
            PlacesGoogleService.saveToFireStore(placePickup, placeDestination);
            if (bookingData.getStartLat() != 0 && bookingData.getEndLat() != 0) {
                if (tripAvaild(bookingData)) {
                    if (mListener == null) {
                        return;
                    }
                    mListener.onBookClicked();
                } else {
                    // Pickup and drop-off too close together: an OK dialog with an empty action is
                    // shown and the spinner released.
                    Dialog.showNewOKDialog(mContext, mContext.getString(R.string.common_notification), mContext.getString(R.string.s_string_trip_note_availd), mContext.getString(R.string.s_try_again), () -> {
                    });
                    dismissLoading();
                }
            } else if (bookingData.getStartLat() != 0) {
                // Payment type 1 needs the wallet check, which decides itself whether to call
                // onBookClicked.
                if (mBookViewModel.getBookingData().getPayment() == 1) {
                    checkVatoPay();
                    return;
                }
                dismissLoading();
                if (mListener == null) {
                    return;
                }
                mListener.onBookClicked();
            }
        } catch (Exception ex) {
            Timber.e(ex);
            if (mListener != null) {
                mListener.onBookClicked();
            }
        }
    }

    /**
     * Tells the listener whether a promotion predicate is currently in force.
     */
    @OnClick(R.id.tvPromotion)
    void viewCouponClicked() {
        if (mListener != null) {
            mListener.onCouponClicked(mCurrentPromotionPredicate != null);
        }
    }

    @OnClick(R.id.tvNote)
    void viewNoteClicked() {
        if (mListener != null) {
            mListener.onNoteClicked();
        }
    }

    @OnClick(R.id.view_payment)
    void viewPaymentClicked() {
        if (mListener != null) {
            mListener.onPaymentClicked();
        }
    }

    /**
     * Sends the same event to both tracking helpers; the first label carries trailing spaces that
     * the second does not.
     */
    @OnClick(R.id.view_price)
    void viewPriceClicked() {
        if (mListener != null) {
            mListener.onDetailPriceClicked();
        }
        TrackingUtils.self().sendEventTracking(16,
                "Confirm", "confirm_service_price  ", "click");
        Tracking.sendClickEventMixpanel("Confirm", "confirm_service_price", null);
    }

    @OnClick(R.id.view_service)
    void viewServiceClicked() {
        if (mListener != null) {
            mListener.onServiceClicked();
        }
    }

    @OnClick(R.id.tvTip)
    void viewTipClicked() {
        if (mListener != null) {
            mListener.onTipClicked();
        }
    }

    /**
     * Callbacks the host implements; the footer calls them for taps on its views, for the loaded
     * service list (this class always passes null products), and to show or close promotion
     * messages.
     */
    public interface OnDataChange {
        void onBookClicked();

        void onCloseViewMessage();

        void onCouponClicked(boolean isShowCoupon);

        void onDetailPriceClicked();

        void onNoteClicked();

        void onPaymentClicked();

        void onReceiveListService(List<Service> services, List<VivuProduct> products);

        void onServiceClicked();

        void onShowMessageAppliedCode(String message);

        void onTipClicked();
    }

}

/*
 * Runs the trip confirmation screen: a map with pickup and destination markers, a sliding service
 * list, and a footer for price, payment, promotion, note and tip. For coordinator operators it
 * also shows a driver taken from the station queue. onCreate binds views, restores saved booking
 * state and registers listeners on the shared BookingViewModel, so that booking-data and
 * trip-status changes drive price reloads, promotion resets and driver checks. Footer callbacks
 * open fragments into R.id.view_confirm or launch address and driver pickers, whose results come
 * back through onActivityResult. Promotion outcomes arrive through the OnAutoApplyPromotion
 * methods, and onDestroy clears the shared booking, route and promotion state.
 */
package client.facecar.com.ui.booking;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.master.FareModifier;
import client.facecar.com.models.master.VivuProduct;
import client.facecar.com.models.promotion.PromotionCodeApplied;
import client.facecar.com.models.promotion.PromotionPredicates;
import client.facecar.com.screens.activities.BookingOrderActivity;
import client.facecar.com.services.LocationService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.services.promotion.PromotionService;
import client.facecar.com.ui.MessageView;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.ui.booking.footer.DetailPriceTrip;
import client.facecar.com.ui.booking.footer.FooterView;
import client.facecar.com.ui.booking.footer.ListService;
import client.facecar.com.ui.booking.footer.PaymentsFragment;
import client.facecar.com.ui.booking.footer.PromotionFragment;
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel;
import client.facecar.com.ui.booking.footer.promotion.PromotionsFragment;
import client.facecar.com.ui.mapview.MapViewModel;
import client.facecar.com.ui.mapview.MapsFragment;
import client.facecar.com.ui.mapview.OnMapViewCallack;
import client.facecar.com.ui.requestbooking.RequestBookingActivity;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.StatusBarUtil;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;
import client.facecar.com.utils.ViewUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.FareModel;
import vn.solbetor.androidx.data.models.booking.Payment;
import vn.solbetor.androidx.data.models.common.Service;
import vn.solbetor.androidx.data.models.location.FavoritePlace;
import vn.solbetor.androidx.data.models.location.Place;
import vn.solbetor.androidx.data.tracking.TrackingUtils;
import vn.solbetor.androidx.mobile.args.PickAddressState;
import vn.solbetor.androidx.mobile.args.ReceivePlaceArgs;
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity;
import vn.solbetor.androidx.mobile.screens.dialogs.ExtraServicesBSD;
import vn.solbetor.androidx.mobile.screens.dialogs.NoteBottomSheetDialog;
import vn.solbetor.androidx.mobile.utils.BookingUtils;
import vn.solbetor.androidx.shared.args.VatoService;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;
import vn.solbetor.androidx.shared.utils.PrefsUtils;
import vn.solbetor.androidx.shared.utils.VehicleUtils;
import vn.solbetor.androidx.taxi.data.OperationNetworkModule;
import vn.solbetor.androidx.taxi.data.model.AvailableDriver;
import vn.solbetor.androidx.taxi.data.model.OperatorInfo;
import vn.solbetor.androidx.taxi.data.model.Station;
import vn.solbetor.androidx.taxi.screens.activities.DriverNearbyActivity;
import vn.solbetor.androidx.taxi.screens.activities.DriverPickActivity;
import vn.solbetor.androidx.taxi.utils.OperatorUtil;

public class BookingActivity extends SupperActivity implements PromotionViewModel.OnAutoApplyPromotion {
    private Animation mAlphaIn;
    private Animation mAlphaOut;
    private MapsFragment mMapView;
    private Animation mSlideIn;
    private Animation mSlideOut;

    private HomeVM mHomeViewModel;

    /**
     * Time of the last accepted tap. Every debounced action here shares it, so an accepted tap on
     * one control also blocks a quick tap on another.
     */
    private long clickedTime;
    /**
     * True while the station driver request is running; fetchDriverOperation returns early while
     * it is set, so overlapping calls do not refill the driver list twice.
     */
    private boolean isProcessing = false;
    private boolean isRefreshedOperation;

    /**
     * Public static, set in onCreate and cleared in onDestroy; both promotion fragments refuse to
     * open while it is false.
     */
    public static boolean isActive;
    /**
     * Set to true once the promotions list fragment has been committed.
     */
    public static boolean isShowingPromotion;

    // region Binding View
    @Bind(R.id.view_message)
    MessageView mViewMessage;
    @Bind(R.id.imgAvatarOperation)
    AppCompatImageView mDriverAvatar;

    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout slidingUpPanelLayout;
    @Bind(R.id.footer_view)
    FooterView mNFooterView;
    @Bind(R.id.list_service)
    ListService mListService;
    @Bind(R.id.fake_keyboard)
    View mFakeKeyboard;
    @Bind(R.id.alpha)
    View mAlpha;
    @Bind(R.id.view_detail_price)
    DetailPriceTrip mViewDetailPrice;
    @Bind(R.id.alpha_map)
    View alphaMap;
    @Bind(R.id.tvNameOperation)
    TextView mDriverName;
    @Bind(R.id.tvVehicleOperation)
    TextView mDriverVehicle;
    @Bind(R.id.tvPositionOperation)
    TextView mDriverNo;

    @Bind(R.id.view_operation_main)
    LinearLayout mViewOperation;

    @Bind(R.id.prgLoading)
    ContentLoadingProgressBar mProgressOperation;
    @Bind(R.id.tv_empty)
    TextView mTextEmpty;
    @Bind(R.id.view_content)
    LinearLayout mContent;
    @Bind(R.id.tvChangeDriver)
    TextView mChangeOperation;
    // endregion

    // region Variable
    private long mLastServiceId;
    private long mLastPayment;
    /**
     * Operator profile loaded in onCreate. Its permission and organization decide whether the
     * driver panel fetches a station queue and whether booking may go ahead.
     */
    OperatorInfo mOperatorInfo;
    private Station mStation;
    private AvailableDriver mCurrentDriver;

    /**
     * Request codes for the driver pick and nearby driver screens; onActivityResult treats any
     * other code as an address result.
     */
    private static final int REQUEST_PICK_DRIVER = 101;
    private static final int REQUEST_GO_DRIVER_NEARBY = 102;

    /**
     * READY drivers from the last station fetch, sorted by driver number. clearData empties it
     * before each fetch.
     */
    private final ArrayList<AvailableDriver> mCurrentDrivers = new ArrayList<>();

    /**
     * Guards ListService.initData so the list is filled only from the first footer callback, while
     * its change listener is set again on every call.
     */
    private boolean hasInitService;

    private NoteBottomSheetDialog noteForDriverBottomSheet;
    private boolean hasPaddingMap;
    /**
     * True after a place change. While it is set, reloadAllPrice always passes false to
     * notifyDataChange. Every trip status callback clears it, and so does a booking-data callback
     * whose service or payment differs.
     */
    boolean hasChangePlace;
    /**
     * The actions are kept as Runnable fields so the same instances can be posted through
     * Utils.runOnUiThread.
     */
    private Runnable mShowListPromotion = this::showListPromotion;
    boolean isCompletedRequestPromotion;
    PromotionViewModel mPromotionModel;
    BookingViewModel mBookingViewModel;
    private Runnable mShowPayment = this::showChoosePaymentMethod;
    private Runnable mShowManifest = this::showDetailManifest;
    private Handler handlerPromotion = new Handler();
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set after a driver pick changes the service, so the booking-data callback that follows skips
     * validateDriverIfNecessity and keeps the picked driver. validateDriverIfNecessity and onStop
     * clear it.
     */
    private boolean keepService;
    private ExtraServicesBSD extraServiceBSDialog = null;
    /**
     * Last status from the trip status listener. onDestroy keeps the applied promotion when it is
     * trip started, completed or client new trip.
     */
    int currentTripStatus;

    // endregion

    private void showChoosePaymentMethod() {
        // Returns without opening anything when ViewUtils.isClickContinuity judges the last
        // accepted tap too recent.
        if (ViewUtils.isClickContinuity(clickedTime)) return;
        clickedTime = Utils.getCurrentTime();
        final PaymentsFragment mPaymentLinkCardFragment = new PaymentsFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.anim_slide_up, R.anim.anim_fade_out, R.anim.anim_slide_up, R.anim.anim_fade_out);
        // Putting the fragment on the back stack lets the back key pop it before the activity
        // itself handles back.
        ft.addToBackStack(null);
        ft.replace(R.id.view_confirm, mPaymentLinkCardFragment);
        // commitAllowingStateLoss lets the transaction run even after state is saved; if the
        // activity is then recreated, the fragment is lost.
        ft.commitAllowingStateLoss();
        // The listener is attached after the commit. A chosen payment redraws the footer's payment
        // view and tells the view model through setBookDataChanged.
        mPaymentLinkCardFragment.setOnPaymentChangeListener(new VivuDataCallback<Payment>() {
            @Override
            public void onGotData(Payment data) {
                super.onGotData(data);
                // A null payment, or a footer already cleared by unbind, is ignored.
                if (mNFooterView != null && data != null) {
                    mNFooterView.reloadPaymentView(data);
                    mBookingViewModel.setBookDataChanged();
                }
            }
        });
    }

    /**
     * Handles the footer's book button. A coordinator with no assigned driver is first sent to
     * pick a nearby driver. Otherwise the promotion value is computed and the order is placed;
     * coordinators on trips with a destination first re-price against the chosen driver's
     * organization.
     */
    private void showConfirmBooking() {
        final BookInfo bookInfo = BookingViewModel.getInstance(BookingActivity.this).getBookingData();
        if (mCurrentDriver == null && OperatorUtil.isCoordinator()) {
            DriverNearbyActivity.startForResult(BookingActivity.this, REQUEST_GO_DRIVER_NEARBY, mBookingViewModel.getBookingData().getServiceId(), bookInfo.getStartShortPlace());
        } else {
            // The promotion base is the fare price when it is non-zero and above the price, else
            // the price, floored at 0. Example: fare 120000 and price 100000 give 120000; fare 0
            // and price 90000 give 90000; a negative price gives 0.
            long promotionValue = Math.max(bookInfo.getFarePrice() != 0 && bookInfo.getFarePrice() > bookInfo.getPrice() ? bookInfo.getFarePrice() : bookInfo.getPrice(), 0);

            mBookingViewModel.getBookingData().setPromotionValue(PromotionService.getFinalPromotionValue(this, promotionValue));

            // Falls back to the operator's pickup station when onCreate loaded none.
            if (mStation == null && mOperatorInfo != null) {
                mStation = mOperatorInfo.pickup_station;
            }

            // Booking requires an operator with an organization; without one, only an error toast
            // shows.
            if (mOperatorInfo != null && mOperatorInfo.organization != null) {
                // Trips with no destination, and all non-coordinators, book straight away with the
                // current prices.
                if (mBookingViewModel.isNoDestination() || !OperatorUtil.isCoordinator()) {
                    requestBookingOrder();
                } else {
                    // Only a coordinator reaches this point, and a coordinator with no driver
                    // already left at the first branch, so mCurrentDriver is set. The order is
                    // placed only after the returned fare is stored; a null fare shows the generic
                    // error instead.
                    mBookingViewModel.getFareModelTaxi(mBookingViewModel.getBookingData(),
                            mCurrentDriver.getDriverOrganizationId(), new VivuDataCallback<FareModel>() {
                                @Override
                                public void onGotData(FareModel data) {
                                    super.onGotData(data);
                                    if (data != null) {
                                        mBookingViewModel.setBookPrices(data);
                                        requestBookingOrder();
                                    } else {
                                        Toast.makeText(BookingActivity.this, HtmlCompat.fromHtml(getString(R.string.common_error_unknown), HtmlCompat.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            } else {
                Toast.makeText(this, HtmlCompat.fromHtml(getString(R.string.common_error_unknown), HtmlCompat.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showDetailManifest() {
        // Does nothing once the activity is no longer active, or when the tap is too soon after
        // the last one.
        if (!isActive) return;
        if (ViewUtils.isClickContinuity(clickedTime)) return;
        clickedTime = Utils.getTimeStamp();

        final PromotionFragment mPromotionFragment = new PromotionFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.anim_slide_up, R.anim.anim_fade_out, R.anim.anim_slide_up, R.anim.anim_fade_out);
        ft.addToBackStack(null);
        ft.replace(R.id.view_confirm, mPromotionFragment);
        ft.commitAllowingStateLoss();

        mPromotionFragment.setOnDetailReceiveDataListener(new PromotionFragment.OnDataListener() {
            @Override
            public void onBackPress() {
                onBackPressed();
            }

            @Override
            public void onApplySuccess(PromotionPredicates predicates) {

            }

            // Cancelling the applied code clears it from both view models and drops the taxi
            // promotion value and the predicate. Coupon, price and the service list are then
            // redrawn so prices show without the discount.
            @Override
            public void onCanceledSuccess() {
                // Clear data
                mPromotionModel.clearCodeApplied();
                mBookingViewModel.clearPromotionCodeApplied();
                mBookingViewModel.clearPromotionValueTaxi();
                mPromotionModel.setCurrentPredicate(null);
                mNFooterView.setCurrentPredicate(null);

                mNFooterView.reloadPriceView(false);
                // Reset view
                mNFooterView.reloadCouponView();
                mNFooterView.reloadPriceView();
                mListService.notifyDataChange(true);
            }
        });
    }

    private void showListPromotion() {
        // Same active and debounce guards as the detail view.
        if (!isActive) return;
        if (ViewUtils.isClickContinuity(clickedTime)) return;
        clickedTime = Utils.getTimeStamp();

        final PromotionsFragment mPromotionsFragment = new PromotionsFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.anim_slide_up, R.anim.anim_fade_out, R.anim.anim_slide_up, R.anim.anim_fade_out);
        ft.addToBackStack(null);
        ft.replace(R.id.view_confirm, mPromotionsFragment);
        // Plain commit throws if it runs after the activity has saved its state, unlike the
        // commitAllowingStateLoss used by the other fragments.
        ft.commit();
        isShowingPromotion = true;

        mPromotionsFragment.setOnDataChangeListener(new VivuDataCallback<PromotionPredicates>() {
            @Override
            public void onGotData(PromotionPredicates predicates) {
                super.onGotData(predicates);
                // A chosen predicate updates the footer and list prices. For taxi trips the taxi
                // promotion value is then recomputed, and the footer re-prices the current service
                // whether that succeeds or fails; on failure the price view is reset first.
                if (predicates != null) {
                    mNFooterView.setCurrentPredicate(predicates);
                    mNFooterView.reloadPriceView();
                    mListService.notifyDataChange(true);
                    if (mBookingViewModel.isTripTaxi()) {
                        mBookingViewModel.promotionValueTaxi(new VivuDataCallback<Boolean>() {
                            @Override
                            public void onGotData(Boolean data) {
                                super.onGotData(data);
                                mNFooterView.getPriceForService(mBookingViewModel.getBookingData().getServiceId());
                            }

                            @Override
                            public void onGotDataFailed(Exception e) {
                                super.onGotDataFailed(e);
                                mNFooterView.reloadPriceView(false);
                                mNFooterView.getPriceForService(mBookingViewModel.getBookingData().getServiceId());
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Cancels the code in the promotion model, clears it from the booking model, drops the
     * predicate in both the model and the footer, and empties the stored promotion token. It runs
     * on place change, on failed re-application, and in onDestroy for unfinished trips.
     */
    public void clearPromotion() {
        mPromotionModel.cancelPromotionCode();
        mBookingViewModel.clearPromotionCodeApplied();
        mPromotionModel.setCurrentPredicate(null);
        mNFooterView.setCurrentPredicate(null);
        mBookingViewModel.setPromotionTokenStorage("");

    }


    /**
     * Fills the price breakdown and starts the slide-in and fade-in animations at once. Both views
     * become visible only after a 150 delay through Utils.runOnUiThread.
     */
    private void showDetailPrice() {
        if (mViewDetailPrice == null) return;
        if (ViewUtils.isClickContinuity(clickedTime)) return;
        clickedTime = Utils.getTimeStamp();
        mViewDetailPrice.initData();

        mViewDetailPrice.startAnimation(mSlideIn);
        mAlpha.startAnimation(mAlphaIn);
        Utils.runOnUiThread(() -> {
            mViewDetailPrice.setVisibility(View.VISIBLE);
            mAlpha.setVisibility(View.VISIBLE);
        }, 150);
    }

    /**
     * Posts the shared mShowPayment runnable instead of calling the method directly.
     */
    private void paymentClicked() {
        Utils.runOnUiThread(mShowPayment);
    }

    private void showListService() {
        // The list is reset to its default service before the debounce check, so even a rejected
        // tap resets it; only an accepted tap expands the panel.
        mListService.setupDefaultService(true);

        if (ViewUtils.isClickContinuity(clickedTime)) return;
        clickedTime = Utils.getTimeStamp();

        if (slidingUpPanelLayout != null) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    /**
     * Mirrors showDetailPrice: the slide-out and fade-out start first, and the views turn
     * INVISIBLE after the same delay so the animations can play. INVISIBLE keeps their layout
     * space.
     */
    private void hideDetailPrice() {
        if (mViewDetailPrice != null) {

            mViewDetailPrice.startAnimation(mSlideOut);
            mAlpha.startAnimation(mAlphaOut);
            Utils.runOnUiThread(() -> {
                mViewDetailPrice.setVisibility(View.INVISIBLE);
                mAlpha.setVisibility(View.INVISIBLE);
            }, 150);
        }
    }


    /**
     * Collapsing fires the slide listener's COLLAPSED branch, which clears the map overlay and
     * makes the map clickable again.
     */
    private void hideListService() {
        if (slidingUpPanelLayout != null) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }


    /**
     * Each animation is loaded once and then reused for every show and hide.
     */
    private void initAnimation() {
        if (mSlideIn == null) {
            mSlideIn = AnimationUtils.loadAnimation(this, R.anim.anim_slide_up);
        }
        if (mSlideOut == null) {
            mSlideOut = AnimationUtils.loadAnimation(this, R.anim.slide_down_withdrawal);
        }
        if (mAlphaIn == null) {
            mAlphaIn = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
        }

        if (mAlphaOut == null) {
            mAlphaOut = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
        }
    }

    /**
     * Waits until the footer has been measured, then places the GPS button at the footer height
     * plus 60 dp in pixels. A height of zero leaves the button where it is.
     */
    private void initViewFavoriteDriver() {
        Utils.getHeightOfView(mNFooterView, new VivuDataCallback<Integer>() {
            @Override
            public void onGotData(Integer data) {
                super.onGotData(data);
                if (data != 0) {
                    initPositionButtonGPS(data + Utils.convertDpToPixel(60, BookingActivity.this));
                }
            }
        });
    }

    private void initPositionButtonGPS(int paddingParams) {
        // No side padding and 16 dp at the bottom; the footer-based value goes in as the last
        // argument.
        int leftPadding = 0;
        int rightPadding = 0;
        int bottomPadding = Utils.convertDpToPixel(16, this);
        mMapView.setLocationPosition(leftPadding, rightPadding, bottomPadding, paddingParams);
    }

    /**
     * Wires the footer callbacks to this screen's actions. bookingData is captured once here, so
     * the trip type checks read the object that getBookingData returned during setup.
     */
    private void initNewFooterView() {
        initViewFavoriteDriver();
        initDetailPrice();

        final BookInfo bookingData = mBookingViewModel.getBookingData();

        mNFooterView.setOnDataChangeListener(new FooterView.OnDataChange() {
            @Override
            public void onReceiveListService(List<Service> listService, List<VivuProduct> mListProducts) {
                initListService(listService, mListProducts);
            }

            @Override
            public void onCouponClicked(boolean isPromotionAvailable) {
                // When a promotion is available, its applied detail opens; otherwise the list of
                // promotions opens.
                Utils.runOnUiThread(isPromotionAvailable ? mShowManifest : mShowListPromotion);
            }

            @Override
            public void onBookClicked() {
                showConfirmBooking();
            }

            @Override
            public void onPaymentClicked() {
                paymentClicked();
            }

            @Override
            public void onServiceClicked() {
                showListService();
            }

            @Override
            public void onDetailPriceClicked() {
                // Price detail opens only for trip type 10; other trip types ignore the tap.
                if (bookingData.getTripType() == 10) {
                    showDetailPrice();
                }
            }

            @Override
            public void onTipClicked() {
                // The tip sheet uses the same trip type 10 check.
                if (bookingData.getTripType() == 10) {
                    showTipForDriver();
                }
            }

            @Override
            public void onNoteClicked() {
                // The note dialog is created once and reused. Its callback stores the note in the
                // view model and redraws the footer's note view.
                if (noteForDriverBottomSheet == null) {
                    noteForDriverBottomSheet = new NoteBottomSheetDialog();
                }
                noteForDriverBottomSheet
                        .show(getSupportFragmentManager(),
                                mBookingViewModel.getBookingData().getNote(),
                                getString(R.string.s_note_for_driver),
                                getString(R.string.note_for_driver_hint), note -> {
                                    if (mBookingViewModel != null)
                                        mBookingViewModel.setBookNote(note);
                                    mNFooterView.reloadNoteView();
                                    return null;
                                });
            }

            @Override
            public void onCloseViewMessage() {

            }

            @Override
            public void onShowMessageAppliedCode(String des) {
            }
        });
    }

    private void initDetailPrice() {
        if (mViewDetailPrice != null) {
            // Confirming from the price detail hides the panel and starts booking through the
            // footer.
            mViewDetailPrice.setOnDetailTripListener(() -> {
                hideDetailPrice();
                if (mNFooterView != null) {
                    mNFooterView.startBooking();
                }
            });
        }
    }

    /**
     * Called for each service list the footer receives.
     */
    private void initListService(List<Service> mListSService, List<VivuProduct> mListProducts) {
        if (!hasInitService) {
            mListService.initData(mListSService, mListProducts);
            hasInitService = true;
        }
        mListService.setOnDataChangeListener(new ListService.OnDataChange() {
            @Override
            public void onCloseView() {
                hideListService();
            }

            @Override
            public void onReceiveData(Service itemService, Service serviceUpdate) {
                // Picking a service resets the promotion value to 0 and the manifest flag before
                // setting the service. It then checks again that the assigned driver still
                // supports that service.
                mNFooterView.resetSwapFlag();
                if (itemService != null) {
                    mBookingViewModel.getBookingData().setPromotionValue(0L);
                    mPromotionModel.setAppliedFromManifest(false);
                    mBookingViewModel.setBookService(itemService);
                    validateDriverIfNecessity();
                }
            }
        });
    }

    private void initMapView() {
        // Looks up the map fragment, then waits for the footer to be measured and pads the Google
        // map so its content clears the footer: 10 dp left, 30 dp right, 10 dp top, and the
        // footer's pixel height at the bottom.
        mMapView = (MapsFragment) this.getSupportFragmentManager().findFragmentById(R.id.map);
        // hasPaddingMap becomes true only inside the callback, after a non-zero height, so a zero
        // measurement leaves padding to a later call.
        if (!hasPaddingMap) {
            Utils.getHeightOfView(mNFooterView, new VivuDataCallback<Integer>() {
                @Override
                public void onGotData(Integer data) {
                    super.onGotData(data);
                    if (data != 0) {
                        hasPaddingMap = true;

                        int leftPadding = 10;
                        int rightPadding = 30;
                        int topPadding = 10;
                        int bottomPadding = data;

                        leftPadding = Utils.convertDpToPixel(leftPadding, BookingActivity.this);
                        rightPadding = Utils.convertDpToPixel(rightPadding, BookingActivity.this);
                        topPadding = Utils.convertDpToPixel(topPadding, BookingActivity.this);

                        mMapView.setPaddingGoogleMap(leftPadding, rightPadding, topPadding, bottomPadding);

                        // A trip with no destination centres on the pickup at zoom 14, provided
                        // the pickup latitude is set.
                        if (mBookingViewModel.isNoDestination()) {//include case has start
                            if (mBookingViewModel.getBookingData().getStartLat() != 0) {
                                mMapView.moveMapToLocation(new LatLng(mBookingViewModel.getBookingData().getStartLat(), mBookingViewModel.getBookingData().getStartLon()), true, 14);
                            }
                        }
                    }
                }
            });
        }
        // Every other map step is skipped when the fragment is not found.
        if (mMapView != null) {
            mMapView.showMyLocation();
            mMapView.setMapCallbackListener(new OnMapViewCallack() {
                @Override
                public void onMapReady() {
                    // When the map is ready, it centres on the device location if one is known,
                    // then draws markers and the route. A coordinator who is not an agent then
                    // fetches the station queue; everyone else sees the panel with the current
                    // driver state.
                    super.onMapReady();
                    //move map to current location
                    if (LocationService.shareInstance(BookingActivity.this).currentLocation != null) {
                        mMapView.moveMapToLocation(LocationService.shareInstance(BookingActivity.this).currentLocation, false);
                    }
                    refreshMap();
                    if (mOperatorInfo != null && !OperatorUtil.isAgent(mOperatorInfo.bestPermission()) && OperatorUtil.isCoordinator()) {
                        fetchDriverOperation();
                    } else {
                        mViewOperation.setVisibility(View.VISIBLE);
                        setDriverOperationUI();
                    }
                }

                @Override
                public void onMarkerClicked(Marker marker) {
                    super.onMarkerClicked(marker);
                    // Debounces marker taps: a tap within 1000 units of Utils.getTimeStamp after
                    // the last accepted one is ignored.
                    if (clickedTime != 0 && clickedTime + 1000 > Utils.getTimeStamp()) {
                        return;
                    }
                    clickedTime = Utils.getTimeStamp();
                    markerClicked(marker);

                }
            });
        }
    }

    /**
     * Tags are the ints that refreshMap sets, read back through toString and parseInt. An untagged
     * marker is ignored. The chosen place comes back to onActivityResult under kPlacePickUp or
     * kPlaceDestination, which decides whether it replaces the start or the end.
     */
    private void markerClicked(Marker marker) {
        if (marker.getTag() != null) {
            String sPlacePosition = marker.getTag().toString();
            int placePosition = Integer.parseInt(sPlacePosition);
            // marker tag 20 is the pickup place, otherwise the destination
            AddressActivity.startForResult(BookingActivity.this,
                    placePosition == 20 ? ReceivePlaceArgs.kPlacePickUp : ReceivePlaceArgs.kPlaceDestination
                    , placePosition == 20 ? PickAddressState.TRIP_PICK_UP : PickAddressState.TRIP_DESTINATION
                    , false
                    , placePosition == 20 ? mBookingViewModel.getBookingData().getStartPlace() : mBookingViewModel.getBookingData().getEndPlace()
                    , -1);
        }
    }

    /**
     * Adds the start and end markers, each a labelled bitmap plus a plain icon, only when that
     * point's latitude is non-zero. The label is the place name, or the address when the name is
     * empty. Any exception is logged and stops the method, so markers already drawn stay.
     */
    private void refreshMap() {
        try {
            BookInfo bookInfo = mBookingViewModel.getBookingData();
            if (bookInfo.getStartLat() != 0) {
                //set icon
                String hintStart = (!Utils.stringIsNullOrEmpty(bookInfo.getStartName()) ? bookInfo.getStartName() : bookInfo.getStartAddress());
                Bitmap customeMarkerStart = MapViewModel.getCustomMarker(BookingActivity.this, hintStart, 20, null);
                mMapView.addMarkerStart(new LatLng(bookInfo.getStartLat(), bookInfo.getStartLon()), customeMarkerStart);
                mMapView.addMarkerNeoStart(new LatLng(bookInfo.getStartLat(), bookInfo.getStartLon()), R.drawable.ic_map_pickup_marker);
                // Tag 20 on the start marker and 21 on the end marker are the values that
                // markerClicked parses.
                mMapView.getMarkerStart().setTag(20);
            }

            if (bookInfo.getEndLat() != 0) {
                //set icon
                String hint = (!Utils.stringIsNullOrEmpty(bookInfo.getEndName()) ? bookInfo.getEndName() : bookInfo.getEndAddress());
                Bitmap customeMarkerEnd = MapViewModel.getCustomMarker(BookingActivity.this, hint, 21, null);
                mMapView.addMarkerEnd(new LatLng(bookInfo.getEndLat(), bookInfo.getEndLon()), customeMarkerEnd);
                mMapView.addMarkerNeoEnd(new LatLng(bookInfo.getEndLat(), bookInfo.getEndLon()), R.drawable.ic_map_destination_marker);
                mMapView.getMarkerEnd().setTag(21);
            }

            // The route line, and a list refresh without reload, need both ends to be set.
            if (bookInfo.getStartLat() != 0 && bookInfo.getEndLat() != 0) {
                mMapView.drawPolyline();
                mListService.notifyDataChange(false);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Runs on the UI thread and always redraws the coupon. After a place change the list is
     * notified with false; otherwise it uses the caller's flag.
     */
    final void reloadAllPrice(boolean isReload) {
        Utils.runOnUiThread(() -> {
            mNFooterView.reloadCouponView();
            if (hasChangePlace) {
                mListService.notifyDataChange(false);
            } else {
                mListService.notifyDataChange(isReload);
            }
        });
    }

    private void initSlidingLayout() {
        // The map overlay starts non-clickable so the map takes touches while the panel is
        // collapsed.
        alphaMap.setClickable(false);
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                //fade view
                float alpha = slideOffset >= 0.5f ? 0.5f : slideOffset / 0.5f / 2f;
                alphaMap.setAlpha(alpha);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // When expanded, the overlay becomes clickable and takes taps aimed at the map;
                // when collapsed, it becomes transparent and lets them through.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    //not allow user click on map view
                    alphaMap.setClickable(true);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    //allow user click on map view
                    alphaMap.setAlpha(0);
                    alphaMap.setClickable(false);
                }
            }
        });
        //set view drag
        slidingUpPanelLayout.setDragView(mListService);
    }

    @OnClick(R.id.alpha_map)
    void alphaMapClicked() {
    }

    @OnClick(R.id.alpha)
    void onAlphaClick() {
        if (mListService != null && mListService.isShown()) {
            hideListService();
        }
        if (mViewDetailPrice != null && mViewDetailPrice.isShown()) {
            hideDetailPrice();
        }
    }

    @Override
    @OnClick(R.id.back)
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both driver pickers share this branch; every other request code falls through to the
        // address handling below.
        if (requestCode == REQUEST_GO_DRIVER_NEARBY || requestCode == REQUEST_PICK_DRIVER) {
            if (resultCode == RESULT_CANCELED) {
                // Cancelling a picker fetches the station queue again for a coordinator who is not
                // an agent.
                if (mOperatorInfo != null && !OperatorUtil.isAgent(mOperatorInfo.bestPermission()) && OperatorUtil.isCoordinator()) {
                    fetchDriverOperation();
                }
            } else if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    // The chosen driver arrives as a parcelable under KEY_DRIVER_RESULT; a missing
                    // extra leaves the screen unchanged.
                    mCurrentDriver = data.getExtras().getParcelable("KEY_DRIVER_RESULT");
                    if (mCurrentDriver != null) {
                        boolean isEmpty = mCurrentDriver.getServices().isEmpty();
                        int service = mBookingViewModel.getBookingData().getServiceId();
                        // Only a pick from the queue changes the service. An agent whose driver
                        // lists services keeps the current service as coordinator, or takes the
                        // highest taxi service otherwise. Every other case takes the driver's
                        // highest operation service.
                        if (requestCode == REQUEST_PICK_DRIVER) {
                            if (OperatorUtil.isAgent(mOperatorInfo.bestPermission()) && !isEmpty) {
                                if (!OperatorUtil.isCoordinator()) {
                                    service = VehicleUtils.highestTaxiService(mCurrentDriver.getServices());
                                }
                            } else {
                                service = VehicleUtils.highestOperationService(mCurrentDriver.getDriverService());
                            }
                            // Set before setBookService so the booking-data callback that follows
                            // does not re-validate and drop this driver.
                            keepService = true;
                            mBookingViewModel.setBookService(service);
                        }
                        mNFooterView.resetSwapFlag();
                        mViewOperation.setVisibility(View.VISIBLE);
                        setDriverOperationUI();
                    }
                }
            }
        } else {
            // Any non-driver result resets the price and the temporary route before the data is
            // read, even when no place comes back.
            mNFooterView.resetPrice();
            mBookingViewModel.clearTermRoute();
            if (data != null && data.getExtras() != null) {

                Place newPlace = data.getExtras().getParcelable("DATA_KEY");
                final FavoritePlace favoritePlace = data.getExtras().getParcelable("DATA_FAVORITE_KEY");
                // A place with no location and zero coordinates is discarded, unless a favorite
                // was also returned.
                if (favoritePlace == null && newPlace != null) {
                    if (newPlace.getLocation() == null && newPlace.getLat() == 0 && newPlace.getLon() == 0)
                        return;
                }
                // A favorite alone is converted to a place whose name is its address.
                if (newPlace == null && favoritePlace != null) {
                    newPlace = favoritePlace.toPlace();
                    newPlace.setName(newPlace.getAddress());
                }

                if (newPlace != null) {
                    // After the start or end is updated, markers are redrawn and the status is set
                    // to place changed, which the trip status listener turns into full re-pricing.
                    if (requestCode == ReceivePlaceArgs.kPlacePickUp) {
                        mBookingViewModel.setBookStart(newPlace);
                    } else if (requestCode == ReceivePlaceArgs.kPlaceDestination) {
                        mBookingViewModel.setBookEnd(newPlace);
                    }
                    refreshMap();
                    mBookingViewModel.setTripStatus(BookingViewModel.BookStatus.kBookStatusPlaceChanged);
                }
            }
        }
    }

    // region Implements
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);
        // Binding must come before any use of the view fields below, including restoring the
        // footer predicate.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        initAnimation();
        mHomeViewModel = HomeVM.getInstance(this);
        mBookingViewModel = BookingViewModel.getInstance(this);
        isActive = true;
        mOperatorInfo = OperatorUtil.fetchOperatorInfo();
        mStation = OperatorUtil.fetchStation();

        if (savedInstanceState != null) {

            // Booking data is restored from the bundle only when the view model holds none, so a
            // view model that survived keeps its own state.
            if (mBookingViewModel.getRealBookInfo() == null) {
                if (savedInstanceState.getParcelable(Constants.Keys.kTripBookInfo) != null) {
                    BookInfo mBookInfo = savedInstanceState.getParcelable(Constants.Keys.kTripBookInfo);
                    if (mBookInfo != null) {
                        mBookingViewModel.restoreBookData(mBookInfo);
                    }
                }
            }

            // A saved predicate goes into both the footer and the promotion model, creating the
            // model early if needed, and the book button is enabled.
            if (savedInstanceState.getParcelable(Constants.Keys.kPromotionPredicate) != null) {
                mNFooterView.setCurrentPredicate((PromotionPredicates) savedInstanceState.getParcelable(Constants.Keys.kPromotionPredicate));
                if (mPromotionModel == null) {
                    mPromotionModel = PromotionViewModel.getInstance(BookingActivity.this);
                }
                mPromotionModel.setCurrentPredicate((PromotionPredicates) savedInstanceState.getParcelable(Constants.Keys.kPromotionPredicate));
                mNFooterView.enableBookBtn();
            }
            if (savedInstanceState.getParcelable(Constants.Keys.kModifier) != null) {
                mNFooterView.setCurentModifier((FareModifier) savedInstanceState.getParcelable(Constants.Keys.kModifier));
            }
        }

        mBookingViewModel.setBookingDataChangedListener(new VivuDataCallback<BookInfo>() {
            @Override
            public void onGotData(BookInfo data) {
                super.onGotData(data);
                // Reacts only once a pickup latitude and a service id are set. Example: service 0
                // or pickup latitude 0 leaves all fields untouched.
                if (data != null && data.getStartLat() != 0 && data.getServiceId() != 0) {
                    if (mLastServiceId == 0 || mLastPayment != data.getPayment() || mLastServiceId != data.getServiceId()) {
                        hasChangePlace = false;
                    }
                    mLastServiceId = data.getServiceId();
                    mLastPayment = data.getPayment();
                    // The driver panel shows only for coordinators.
                    if (OperatorUtil.isCoordinator()) {
                        mViewOperation.setVisibility(View.VISIBLE);
                    } else {
                        mViewOperation.setVisibility(View.GONE);
                    }
                    // Skipped right after a driver pick, so the service that pick chose does not
                    // invalidate the driver.
                    if (!keepService) {
                        validateDriverIfNecessity();
                    }
                }
            }
        });
        mBookingViewModel.setTripStatusListener(new VivuDataCallback<Integer>() {


            @Override
            public void onGotData(Integer data) {
                super.onGotData(data);
                // Every status clears hasChangePlace; only place changed sets it again below.
                hasChangePlace = false;
                currentTripStatus = data;
                if (data == BookingViewModel.BookStatus.kBookStatusInTrip) {
                    // Once in trip, the view model stops notifying this screen of completed
                    // booking data.
                    mBookingViewModel.removeBookDataCompleteListener();
                }
                // A started or completed trip closes the confirmation screen.
                if (data == BookingViewModel.BookStatus.kBookStatusTripStarted || data == BookingViewModel.BookStatus.kBookStatusCompleted) {
                    finish();
                } else if (data == BookingViewModel.BookStatus.kBookStatusPlaceChanged) {// recall api
                    hasChangePlace = true;
                    mNFooterView.resetSwapFlag();
                    clearPromotion();
                    isCompletedRequestPromotion = false;
                    mPromotionModel.setAppliedFromManifest(false);
                    mBookingViewModel.clearBookPrice();
                    mBookingViewModel.clearModifier();
                    mListService.resetCheckServiceForPromotion();
                    mBookingViewModel.getListOfPrices(new VivuDataCallback<Boolean>() {
                        @Override
                        public void onGotData(Boolean loaded) {
                            super.onGotData(loaded);
                            Handler handler = new Handler();
                            // After prices load, the remaining work waits 1000 ms on a Handler
                            // before running.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mNFooterView != null) {
                                        mNFooterView.disableBook();
                                        mNFooterView.getPriceForService(mBookingViewModel.getBookingData().getServiceId());
                                        // data here is the trip status from the enclosing
                                        // callback, not the price-list result.
                                        mNFooterView.listenerBookChanged(data);
                                        reloadAllPrice(false);
                                    }
                                    if (mOperatorInfo != null && !OperatorUtil.isAgent(mOperatorInfo.bestPermission()) && OperatorUtil.isCoordinator()) {
                                        fetchDriverOperation();
                                    } else {
                                        mViewOperation.setVisibility(View.VISIBLE);
                                        setDriverOperationUI();
                                    }
                                    // With no code applied, auto promotion is requested at once.
                                    // Otherwise the code is first cancelled, then cleared, and
                                    // only non-coordinators request auto promotion again.
                                    if (mPromotionModel.getCodeApplied() == null) {
                                        mPromotionModel.requestAutoPromotion(BookingActivity.this, false);
                                        return;
                                    }
                                    mPromotionModel.cancelPromotionCode(new VivuDataCallback<Boolean>() {
                                        @Override
                                        public void onGotData(Boolean success) {
                                            super.onGotData(success);
                                            mPromotionModel.clearCodeApplied();
                                            mBookingViewModel.clearPromotionCodeApplied();
                                            showLoading();
                                            if (!OperatorUtil.isCoordinator()) {
                                                    mPromotionModel.requestAutoPromotion(BookingActivity.this,true);
                                            }
                                        }
                                    });
                                }
                            }, 1000);
                        }
                    });
                } else if (data == BookingViewModel.BookStatus.kBookStatusRetryNewOne) {
                    // Retry opens a new booking request screen.
                    loadBookingRequest();
                } else if (data == BookingViewModel.BookStatus.kBookStatusClientCanceled
                        || data == BookingViewModel.BookStatus.kBookStatusDriverCanceled
                        || data == BookingViewModel.BookStatus.kBookStatusClientCancelInBook) {
                    // After a cancel, the promotion code stored in the booking data is applied
                    // again; on failure the promotion is cleared and coupon and price are redrawn.
                    if (!Utils.stringIsNullOrEmpty(mBookingViewModel.getBookingData().getPromotionCode())) {
                        showLoading();
                        PromotionViewModel.getInstance(BookingActivity.this).applyPromotionCode(
                                BookingActivity.this,
                                mBookingViewModel.getBookingData().getPromotionCode(),
                                PromotionViewModel.getInstance(BookingActivity.this).getCurrentPredicate(),
                                new VivuDataCallback<Boolean>() {
                                    @Override
                                    public void onGotData(Boolean data) {
                                        super.onGotData(data);
                                        Utils.runOnUiThread(() -> {
                                            dismissLoading();
                                        });
                                    }

                                    @Override
                                    public void onGotDataFailed(Exception e) {
                                        super.onGotDataFailed(e);
                                        clearPromotion();
                                        Utils.runOnUiThread(() -> {
                                            dismissLoading();
                                            // Clear data applied coupon when error
                                            mNFooterView.reloadCouponView();
                                            mNFooterView.reloadPriceView();
                                        });
                                    }
                                }
                        );
                    }
                }
            }
        });
        Utils.getHeightOfView(mListService, new VivuDataCallback<Integer>() {
            @Override
            public void onGotData(Integer data) {
                super.onGotData(data);
            }
        });

        // Map, then footer listeners, then promotion model, then panel: each step reads fields
        // that earlier steps set.
        initMapView();
        initNewFooterView();

        mPromotionModel = PromotionViewModel.getInstance(BookingActivity.this);
        // Registers this activity to receive applySuccess, applyFailure, cancelPromotion and
        // doneGetPromotions.
        mPromotionModel.registerAutoPromotion(this);

        initSlidingLayout();
    }

    @Override
    public void onDestroy() {
        // Clearing isActive first stops the promotion fragments from opening during teardown.
        isActive = false;
        if (mMapView != null) {
            mMapView.removeMapViewCallback();
        }
        mBookingViewModel.removeBookingDataChangedListener();
        mPromotionModel.setApplyFromConfirm(false);
        mPromotionModel.cancelAutoPromotion(this);
        mPromotionModel.clearCodeApplied();
        mPromotionModel.clearAutoPromotionListener();
        mPromotionModel.setAppliedFromManifest(false);
        // The applied promotion is kept only when the trip started, completed or became a new
        // trip; any other status clears it.
        if (currentTripStatus != BookingViewModel.BookStatus.kBookStatusTripStarted
                && currentTripStatus != BookingViewModel.BookStatus.kBookStatusCompleted
                && currentTripStatus != BookingViewModel.BookStatus.BookStatusClientNewTrip) {
            clearPromotion();
        }
        if (extraServiceBSDialog != null) {
            extraServiceBSDialog.dismiss();
        }
        mBookingViewModel.clearTermRoute();
        mBookingViewModel.clearRoute();
        // Booking data, routes and cached extra services are all cleared, so the next confirmation
        // starts empty.
        mBookingViewModel.clearBookingData();
        BookingUtils.removeExtraServicesFromCache();
        // Disposing cancels a pending driver fetch so its result is not delivered after
        // destruction.
        disposable.dispose();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Realtime drivers and the route listener run only while the screen is resumed; onResume
        // adds the route listener again.
        mHomeViewModel.removeDriversRealtime();
        mBookingViewModel.removeBookRouteListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBookingViewModel.setBookRouteListener();
        if (mNFooterView != null) {
            // The balance is refreshed on every resume.
            mNFooterView.getBalance();
        }
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mBookingViewModel != null) {
            // Book data, predicate and modifier saved here are what onCreate restores.
            outState.putParcelable(Constants.Keys.kTripBookInfo, mBookingViewModel.getBookingData());
            outState.putParcelable(Constants.Keys.kPromotionPredicate, mNFooterView.getCurrentPredicate());
            outState.putParcelable(Constants.Keys.kModifier, mNFooterView.getCurentModifier());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing keepService here means a pick whose callback never fired does not block
        // validation after the user returns.
        keepService = false;
    }

    // endregion
    final void fetchDriverOperation() {
        // Returns early while a fetch is in flight. Otherwise the current driver and queue are
        // cleared before the request.
        if (isProcessing) {
            return;
        }
        clearData();
        int vehicleId = 0;
        int organizationId = 0;
        // Reads the operator from the TAXI_OPS_INFO cache instead of mOperatorInfo. The pickup
        // station id goes in as vehicleId, and the organization id is cast to int; both are 0 when
        // missing.
        final OperatorInfo operatorInfo = PrefsUtils.self().getFromCache("TAXI_OPS_INFO", OperatorInfo.class);
        if (operatorInfo != null) {
            vehicleId = operatorInfo.pickup_station != null ? operatorInfo.pickup_station.getId() : 0;
            organizationId = operatorInfo.organization != null ? (int) operatorInfo.organization.getId() : 0;
        }

        if (OperatorUtil.isCoordinator()) {
            // Coordinators cannot book until a driver is set.
            mNFooterView.disableBook();
        }

        mViewOperation.setVisibility(View.VISIBLE);
        disposable.add(OperationNetworkModule.Companion.getInstance().getOperationService(organizationId)
                .driversStation(vehicleId)
                .doOnSubscribe(disposable1 -> isProcessing = true)
                .doFinally(() -> isProcessing = false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Keeps only READY drivers, sorted by ascending driver number, and assigns the
                    // first. Example: numbers 3, 1, 2 give driver 1. Its highest operation service
                    // becomes the booking service.
                    if (response.getData() != null && response.getData().size() != 0) {
                        for (AvailableDriver driver : response.getData()) {
                            if (driver != null && driver.getDriverStatus().equals("READY")) {
                                mCurrentDrivers.add(driver);
                            }
                        }
                        Collections.sort(mCurrentDrivers, (op1, op2) -> {
                            return Integer.compare(op1.getDriverNo(), op2.getDriverNo());
                        });
                        if (mCurrentDrivers.size() != 0) {
                            mCurrentDriver = mCurrentDrivers.get(0);
                            int service = VehicleUtils.highestOperationService(mCurrentDriver.getDriverService());
                            mBookingViewModel.setBookService(service);
                            mNFooterView.resetSwapFlag();
                            setDriverOperationUI();
                            return;
                        }
                    }
                    // An empty response, no READY drivers, or an error all end in the empty state.
                    driverOperationEmpty();
                }, e -> {
                    Timber.e(e);
                    driverOperationEmpty();
                }));

    }

    private void clearData() {
        mCurrentDriver = null;
        // Marks the panel as refreshing; setDriverOperationUI clears the flag again.
        isRefreshedOperation = true;
        if (mCurrentDrivers.size() != 0) {
            mCurrentDrivers.clear();
        }
    }

    final void setDriverOperationUI() {
        isRefreshedOperation = false;
        mProgressOperation.setVisibility(View.GONE);
        // The button label offers a change when the queue has drivers, and a nearby search
        // otherwise.
        if (mCurrentDrivers != null && mCurrentDrivers.size() != 0) {
            mChangeOperation.setText(getString(R.string.s_operation_change));
        } else {
            mChangeOperation.setText(getString(R.string.s_operation_find_nearby_driver));
        }
        // With a driver, booking is enabled and the driver's avatar, name, plate and vehicle are
        // shown. Without one, coordinators are blocked from booking and the empty text shows.
        if (mCurrentDriver != null) {
            mNFooterView.enableBookBtn();
            mProgressOperation.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
            mTextEmpty.setVisibility(View.INVISIBLE);
            ImageLoader.plug().loadAvatar(mDriverAvatar, mCurrentDriver.getDriverAvatarUrl());
            mDriverName.setText(mCurrentDriver.getDriverName());
            // Agents see no queue position; other operators see the driver number in the position
            // format.
            if (OperatorUtil.isAgent(mOperatorInfo.bestPermission())) {
                mDriverVehicle.setText(String.format(getString(R.string.s_operation_driver_format_service_plate), mCurrentDriver.getDriverLicensePlate(), mCurrentDriver.getDriverVehicleName()));
                mDriverNo.setVisibility(View.GONE);
            } else {
                mDriverVehicle.setText(String.format(getString(R.string.s_operation_driver_format_service_plate), mCurrentDriver.getDriverLicensePlate(), mCurrentDriver.getDriverVehicleName()));
                mDriverNo.setText(String.format(getString(R.string.s_operation_format_position), String.valueOf(mCurrentDriver.getDriverNo())));
            }
        } else {
            if (OperatorUtil.isCoordinator()) {
                mNFooterView.disableBook();
            }
            mContent.setVisibility(View.INVISIBLE);
            mTextEmpty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the empty state and offers a nearby search. Coordinators cannot book from it.
     */
    private void driverOperationEmpty() {
        if (OperatorUtil.isCoordinator()) {
            mNFooterView.disableBook();
        }
        mChangeOperation.setText(getString(R.string.s_operation_find_nearby_driver));
        mContent.setVisibility(View.INVISIBLE);
        mTextEmpty.setVisibility(View.VISIBLE);
        mProgressOperation.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvChangeDriver)
    void changeDriverClicked() {
        // A non-agent coordinator with a driver picks from the station queue; every other case
        // opens the nearby driver search for the current service and pickup.
        if (OperatorUtil.isCoordinator() && !OperatorUtil.isAgent(mOperatorInfo.bestPermission()) && OperatorUtil.isCoordinator()) {
            if (mCurrentDriver != null) {
                DriverPickActivity.startForResult(this, REQUEST_PICK_DRIVER);
                return;
            }
        }
        final BookInfo bookInfo = BookingViewModel.getInstance(BookingActivity.this).getBookingData();
        DriverNearbyActivity.startForResult(BookingActivity.this, REQUEST_GO_DRIVER_NEARBY, mBookingViewModel.getBookingData().getServiceId(), bookInfo.getStartShortPlace());
    }

    @Override
    public void applySuccess(String code, PromotionPredicates predicates) {
        // A non-null predicate is stored in the model and the footer, and the applied code is
        // copied into the booking data.
        if (predicates != null) {
            mPromotionModel.setCurrentPredicate(predicates);
            mNFooterView.setCurrentPredicate(predicates);

            final PromotionCodeApplied codeApplied = mPromotionModel.getCodeApplied();
            if (codeApplied != null) {
                mBookingViewModel.setPromotionCodeApplied(codeApplied);
            }
        }
        Utils.runOnUiThread(() -> {
            // The book button is enabled here only for non-coordinators; a coordinator's button
            // follows the driver state.
            if (!OperatorUtil.isCoordinator()) {
                mNFooterView.enableBookBtn();
            }
            dismissLoading();
        });
        // The two taxi service ids need a taxi promotion value first. true accepts the promotion
        // and reloads prices; false clears the predicate and the applied code.
        if (mBookingViewModel.getBookingData().getServiceId() == VatoService.VatoServiceTaxi ||
                mBookingViewModel.getBookingData().getServiceId() == VatoService.VatoServiceTaxi7) {
            mBookingViewModel.promotionValueTaxi(new VivuDataCallback<Boolean>() {
                @Override
                public void onGotData(Boolean data) {
                    super.onGotData(data);
                    if (data) {
                        mPromotionModel.cancelAutoPromotion(BookingActivity.this);
                        mPromotionModel.setDescriptionToBooking();
                        reloadAllPrice(true);
                    } else {
                        mPromotionModel.setCurrentPredicate(null);
                        mNFooterView.setCurrentPredicate(null);
                        mPromotionModel.clearCodeApplied();
                        mBookingViewModel.clearPromotionCodeApplied();
                    }
                }
            });
        } else {
            mPromotionModel.cancelAutoPromotion(this);
            mPromotionModel.setDescriptionToBooking();
            reloadAllPrice(true);
        }

    }

    @Override
    public void applyFailure(String code, boolean isAuto) {
        // Clears the predicate, applied code and taxi value, and cancels on the promotion model
        // only when a code string is present.
        mPromotionModel.setCurrentPredicate(null);
        mBookingViewModel.clearPromotionCodeApplied();
        mBookingViewModel.clearPromotionValueTaxi();
        if (mPromotionModel.getCodeApplied() != null &&
                !Utils.stringIsNullOrEmpty(mPromotionModel.getCodeApplied().promotionCode)) {
            mPromotionModel.cancelPromotionCode();
        }
        mPromotionModel.clearCodeApplied();
        // The UI reset runs on the UI thread, because this callback may arrive elsewhere, and
        // re-enables booking.
        Utils.runOnUiThread(() -> {
            mNFooterView.reloadPriceView(false);
            mNFooterView.enableBookBtn();
            reloadAllPrice(true);
            dismissLoading();
        });
    }

    @Override
    public void cancelPromotion() {
        // Taxi trips recompute the promotion value before redrawing; other trips redraw at once.
        // In both cases loading ends and booking is enabled.
        if (mBookingViewModel.isTripTaxi()) {
            mBookingViewModel.promotionValueTaxi(new VivuDataCallback<Boolean>() {
                @Override
                public void onGotData(Boolean data) {
                    super.onGotData(data);

                    // The predicate is dropped only when the service id equals 20.
                    if (mBookingViewModel.getBookingData().getServiceId() == 20) {
                        mPromotionModel.setCurrentPredicate(null);
                    }

                    Utils.runOnUiThread(() -> {
                        dismissLoading();
                        mNFooterView.reloadCouponView();
                        mNFooterView.reloadPriceView();
                        mNFooterView.enableBookBtn();
                    });
                }
            });
        } else {
            Utils.runOnUiThread(() -> {
                dismissLoading();
                mNFooterView.reloadCouponView();
                mNFooterView.reloadPriceView();
                mNFooterView.enableBookBtn();
            });
        }
    }

    @Override
    public void doneGetPromotions() {
        Timber.d("### api get list promotion");
        // Marks the list as loaded. Unless the promotion came from the manifest, it is flagged as
        // applied from the confirmation screen.
        isCompletedRequestPromotion = true;
        if (!mPromotionModel.isAppliedFromManifest()) {
            mPromotionModel.setApplyFromConfirm(true);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // An expanded service list collapses and consumes the back press. An open price detail
            // is hidden, but back then still leaves the screen.
            if (Objects.requireNonNull(slidingUpPanelLayout).getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                hideListService();
                return;
            }
            if (ViewUtils.isViewVisible(mViewDetailPrice)) {
                hideDetailPrice();
            }
            TrackingUtils.self().sendEventTracking(17, "Confirm", "confirm_back_home", "click");
            Tracking.sendClickEventMixpanel("Confirm", "confirm_back_home", null);

            // Any exception is logged, and the default back handling is then skipped.
            super.onBackPressed();

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void requestBookingOrder() {
        long driverId = 0;
        if (mCurrentDriver != null) {
            // The order carries the driver's user id when positive, else its id, or 0 with no
            // driver.
            driverId = mCurrentDriver.getUserId() > 0 ? mCurrentDriver.getUserId() : mCurrentDriver.getId();
        }
        BookingOrderActivity.start(this, mBookingViewModel.getBookingData(), driverId);
    }

    private void validateDriverIfNecessity() {
        // Resets keepService so later booking-data callbacks validate again. Nothing changes
        // unless a coordinator has a driver assigned.
        keepService = false;
        if (OperatorUtil.isCoordinator() && mCurrentDriver != null) {
            if (OperatorUtil.isAgent(mOperatorInfo.bestPermission())) {
                boolean isEmpty = mCurrentDriver.getServices().isEmpty();
                // For an agent, a driver with no service list is judged by VehicleUtils.isSupport
                // on its driver service; one with a list must contain the booking's service id. A
                // mismatch clears the driver.
                if (isEmpty && !VehicleUtils.isSupport(mBookingViewModel.getBookingData().getServiceId(), mCurrentDriver.getDriverService())
                        || !isEmpty && !mCurrentDriver.getServices().contains(mBookingViewModel.getBookingData().getServiceId())) {
                    mCurrentDriver = null;
                }
                setDriverOperationUI();
            } else {
                // Otherwise the queue is scanned in driver-number order. Each unsupported driver
                // before a match sets the driver to null, and the first supporting driver is kept;
                // an empty queue leaves the current driver as it was.
                for (AvailableDriver driver : mCurrentDrivers) {
                    if (driver != null && VehicleUtils.isSupport(mBookingViewModel.getBookingData().getServiceId(), driver.getDriverService())) {
                        mCurrentDriver = driver;
                        setDriverOperationUI();
                        break;
                    } else {
                        mCurrentDriver = null;
                        setDriverOperationUI();
                    }
                }
            }
        }
    }

    final void loadBookingRequest() {
        Intent intent = new Intent(this, RequestBookingActivity.class);
        // The request id is the current epoch milliseconds as a string.
        intent.putExtra("REQUEST_BOOKING_ID", Long.valueOf(System.currentTimeMillis()).toString());
        startActivity(intent);
    }

    private void showTipForDriver() {
        // No tip sheet opens when the service has no extra services.
        if (mBookingViewModel.getExtraServicesById(mBookingViewModel.getBookingData().getServiceId()).size() == 0) {
            return;
        }

        if (extraServiceBSDialog == null) {
            extraServiceBSDialog = new ExtraServicesBSD();
        }

        mBookingViewModel.getPriceForTaxiService(mBookingViewModel.getBookingData().getServiceId(), new VivuDataCallback<Pair<FareModel, FareModel>>() {
            @Override
            public void onGotData(Pair<FareModel, FareModel> data) {
                super.onGotData(data);

                //get average fare
                long normalFare = (Math.max(data.first.getOrigin_fare(), data.first.getTotal_fare()) + Math.max(data.second.getOrigin_fare(), data.second.getTotal_fare())) / 2;

                extraServiceBSDialog.show(getSupportFragmentManager(), normalFare, mBookingViewModel.getExtraServicesById(mBookingViewModel.getBookingData().getServiceId()),
                        aLong -> {
                            // The chosen extra becomes the addition price, and the footer
                            // re-prices with it.
                            mBookingViewModel.setAdditionPrice(aLong.longValue());
                            mNFooterView.reloadPriceView();
                            return null;
                        });

            }
        });
    }

}

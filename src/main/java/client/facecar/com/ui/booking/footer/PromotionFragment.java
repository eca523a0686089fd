/*
 * Shows the details of one promotion (banner, title, code, headline, description) and lets the
 * user apply that code to the booking, cancel an already applied code, or copy the code. The code
 * comes from fragment arguments in onCreate, or else from the PromotionViewModel singleton's
 * current code when initView runs from onCreateView. The manifest fetched for that code then fills
 * the views through setData. Applying chains three asynchronous calls: server time, predicate
 * check and code application. On success it stores the code in the view model, notifies the
 * OnDataListener and closes the screen, and the book button's s_use_later label turns a tap into a
 * cancel.
 */
package client.facecar.com.ui.booking.footer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.promotion.MasterCode;
import client.facecar.com.models.promotion.PromotionPredicates;
import client.facecar.com.models.promotion.UserCode;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.services.promotion.PromotionService;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.ui.booking.BookingActivity;
import client.facecar.com.ui.booking.PreBookingActivity;
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import com.bumptech.glide.Glide;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.common.Manifest;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.libs.validator.RxValidator;

public class PromotionFragment extends BaseFragment {
    @Bind(R.id.img_banner)
    ImageView mBanner;

    @Bind(R.id.tv_book)
    TextView mBook;

    @Bind(R.id.tv_code)
    TextView mCode;

    @Bind(R.id.v_fake_status_bar)
    View mFakeStatusBar;

    @Bind(vn.futa.taxioperation.R.id.tv_title_home)
    TextView mTitle;

    @Bind(vn.futa.taxioperation.R.id.tv_headline)
    TextView mHeadline;

    @Bind(vn.futa.taxioperation.R.id.tv_description)
    TextView mDescription;

    @Bind(R.id.view_headline)
    LinearLayout mViewHeadline;

    @Bind(R.id.view_description)
    LinearLayout mViewDescription;

    /**
     * Set from arguments in onCreate or from the view model in initView; the master code takes
     * precedence both when picking the code and when storing it after an apply.
     */
    private MasterCode mMasterCode;
    private UserCode mUSerCode;

    /**
     * Promotion predicate id of the chosen code; bookClicked passes it to applyPromotionCode as
     * its trip id.
     */
    private long predicateId;
    /**
     * Code string that is shown, copied and applied; it stays null when no master or user code is
     * found.
     */
    private String code;

    private Context mContext;

    /**
     * Host callback; without it a successful apply neither updates the view model nor closes the
     * screen, and the cancel path is never taken.
     */
    private OnDataListener mListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Casts the context to Activity, so the fragment must be attached to an Activity.
        KeyboardUtils.hideKeyboardIfNeed((Activity) mContext);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_detail_promotion, container, false);
        ButterKnife.bind(this, v);
        initView();
        // The placeholder status bar is shown only when the fragment is hosted in BookingActivity
        // and is removed from the layout otherwise.
        mFakeStatusBar.setVisibility((getActivity() instanceof BookingActivity) ? View.VISIBLE : View.GONE);
        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so these values are in place when initView reads
        // them; with no arguments both stay null and initView falls back to the view model.
        mMasterCode = null;
        mUSerCode = null;
        if (getArguments() == null) {
            return;
        }
        if (getArguments().getParcelable(Constants.Keys.kMasterCode) != null) {
            mMasterCode = getArguments().getParcelable(Constants.Keys.kMasterCode);
        }
        if (getArguments().getParcelable(Constants.Keys.kUserCode) != null) {
            mUSerCode = getArguments().getParcelable(Constants.Keys.kUserCode);
        }
    }

    public void setOnDetailReceiveDataListener(OnDataListener listener) {
        this.mListener = listener;
    }



    //----------------------------------------------------------------
    //  MARK: - Private functions
    //----------------------------------------------------------------

    private void applyPromotionCode(long tripId, String code) {

        // Returns before showing loading when onAttach has not yet supplied a context.
        if (mContext == null) {
            return;
        }

        showLoading(true);

        // Server time is fetched first, so the predicate check uses server time rather than the
        // device clock where possible.
        FirebaseService.shareInstance().getTimeServer(new VivuDataCallback<Long>() {
            @Override
            public void onGotData(Long timeStamp) {
                super.onGotData(timeStamp);

                // fall back to the local clock when the server time is unavailable
                if (timeStamp == 0) {
                    timeStamp = Utils.getTimeStamp();
                }

                // With a time in hand, checks whether the predicate applies for this id at that
                // time; a null result is treated as not applicable and shows the general error.
                PromotionViewModel.getInstance(mContext).checkPredicateForTrip(mContext, tripId, timeStamp, new VivuDataCallback<PromotionPredicates>() {
                    @Override
                    public void onGotData(PromotionPredicates result) {
                        super.onGotData(result);

                        if (result != null) {
                            // Only a non-null predicate leads to applying the code, and that same
                            // predicate is what the listener later receives.
                            PromotionViewModel.getInstance(mContext).applyPromotionCode(mContext, code, result, new VivuDataCallback<Boolean>() {
                                @Override
                                public void onGotData(Boolean response) {
                                    super.onGotData(response);
                                    // Loading is dismissed before branching, so both the success
                                    // path and the rejected path leave no spinner.
                                    dismissLoading();
                                    if (response) {

                                        // Posting to the UI thread keeps the view-model updates,
                                        // the listener's view work and the navigation off whatever
                                        // thread delivered the result.
                                        Utils.runOnUiThread( () -> {

                                            if (mListener != null) {

                                                // The master code wins when both are set, matching
                                                // the order initView used to pick the code and
                                                // predicate id.
                                                if (mMasterCode != null) {
                                                    PromotionViewModel.getInstance(mContext).setCurrentMasterCode(mMasterCode);
                                                } else if (mUSerCode != null) {
                                                    PromotionViewModel.getInstance(mContext).setCurrentUserCode(mUSerCode);
                                                }
                                                PromotionViewModel.getInstance(mContext).setDescriptionToBooking();
                                                if (mListener != null) {
                                                    mListener.onApplySuccess(result);
                                                }

                                                // Closes the detail screen: a BookingActivity host
                                                // takes a back press, other hosts pop the fragment
                                                // through mActivity, and a final back press covers a
                                                // missing mActivity.
                                                if (mContext instanceof BookingActivity) {
                                                    ((Activity) mContext).onBackPressed();
                                                } else if (mActivity != null) {
                                                    mActivity.popFragments();
                                                } else {
                                                    ((Activity) mContext).onBackPressed();
                                                }

                                            }
                                        });
                                    } else {
                                        // A false response means the code was rejected without an
                                        // exception, so only the general promotion error is shown.
                                        Utils.runOnUiThread( () -> {
                                            Dialog.showNewOKActionDialog(mContext,
                                                    mContext.getString(R.string.common_notification),
                                                    mContext.getString(R.string.s_error_promotion_general),
                                                    mContext.getString(R.string.close), () -> {
                                                    });
                                        });
                                    }
                                }

                                @Override
                                public void onGotDataFailed(Exception e) {
                                    // Unlike the false-response path, this path has
                                    // PromotionService turn the exception into the message shown
                                    // to the user.
                                    Timber.e(e);
                                    dismissLoading();

                                    Utils.runOnUiThread( () -> {
                                        Dialog.showNewOKActionDialog(mContext,
                                                mContext.getString(R.string.common_notification),
                                                PromotionService.getMessageException(mContext, e),
                                                mContext.getString(R.string.close), () -> {
                                                });
                                    });
                                }
                            });
                        } else {
                            dismissLoading();
                            Utils.runOnUiThread( () -> {
                                Dialog.showNewOKActionDialog(mContext,
                                        mContext.getString(R.string.s_add_driver_err_title),
                                        mContext.getString(R.string.s_error_promotion_general),
                                        mContext.getString(R.string.close), () -> {
                                        });
                            });
                        }

                    }

                    @Override
                    public void onGotDataFailed(Exception e) {
                        super.onGotDataFailed(e);
                        Timber.e(e);
                        dismissLoading();
                        Utils.runOnUiThread( () -> {
                            Dialog.showNewOKActionDialog(mContext,
                                    mContext.getString(R.string.s_add_driver_err_title),
                                    PromotionService.getMessageException(mContext, e),
                                    mContext.getString(R.string.close), () -> {
                                    });

                        });
                    }
                });
            }
        });
    }

    /**
     * Clears the applied code in the view model; bookClicked handles the listener and the
     * navigation.
     */
    private void cancelPromotionCode() {
        PromotionViewModel.getInstance(mContext).cancelPromotionCode();
    }

    private void initView() {
        // An existing current predicate means a code is already applied, so the button is
        // relabelled; bookClicked reads this label to choose between cancel and apply.
        if (PromotionViewModel.getInstance(this.requireContext()).getCurrentPredicate() != null) {
            mBook.setText(R.string.s_use_later);
        }
        // Stays 0 when no code is found, and that 0 is still passed to getDetailManifest below.
        long manifestId = 0;

        if (mMasterCode == null && mUSerCode == null) {
            mMasterCode = PromotionViewModel.getInstance(mContext).getCurrentMasterCode();
            mUSerCode = PromotionViewModel.getInstance(mContext).getCurrentUserCode();
            if (mMasterCode != null) {
                manifestId = mMasterCode.manifestId;
                code = mMasterCode.code;
                predicateId = mMasterCode.promotionPredicateId;
            } else if (mUSerCode != null) {
                manifestId = mUSerCode.manifestId;
                code = mUSerCode.code;
                predicateId = mUSerCode.promotionPredicateId;
            }
            // With no code at all, the view model's current manifest is shown directly, but only
            // if it has a non-zero id and is active, and it is shown without a code.
            if (mMasterCode == null && mUSerCode == null) {
                Manifest manifest = PromotionViewModel.getInstance(mContext).getCurrentManifest();
                if (manifest != null) {
                    if (manifest.getId() != 0 && manifest.getActive()) {
                        setData(manifest,null);
                    }
                }
            }
        } else {
            if (mMasterCode != null) {
                manifestId = mMasterCode.manifestId;
                code = mMasterCode.code;
                predicateId = mMasterCode.promotionPredicateId;
            } else if (mUSerCode != null) {
                manifestId = mUSerCode.manifestId;
                code = mUSerCode.code;
                predicateId = mUSerCode.promotionPredicateId;
            }
        }

        // Runs in every case and refreshes the views with the fetched manifest; a null manifest
        // leaves whatever is already shown.
        PromotionViewModel.getInstance(mContext).getDetailManifest(manifestId, new VivuDataCallback<Manifest>() {
            @Override
            public void onGotData(Manifest manifest) {
                super.onGotData(manifest);
                if (manifest != null) {
                    setData(manifest, code);
                }
            }
        });
    }

    /**
     * Each field is written only when its value is non-empty, so the layout's defaults remain
     * otherwise; the headline and description containers become visible only when they have text.
     */
    private void setData(Manifest model, String code) {
        if (!Utils.stringIsNullOrEmpty(model.getBanner())) {
            Glide.with(mContext)
                    .load(model.getBanner())
                    .into(mBanner);
        }
        if (!Utils.stringIsNullOrEmpty(model.getTitle())) {
            mTitle.setText(model.getTitle());
        }
        if (!Utils.stringIsNullOrEmpty(code)) {
            mCode.setText(code);
        }
        if (!Utils.stringIsNullOrEmpty(model.getHeadline())) {
            mHeadline.setText(model.getHeadline());
            mViewHeadline.setVisibility(View.VISIBLE);
        }
        if (!Utils.stringIsNullOrEmpty(model.getDescription())) {
            mDescription.setText(model.getDescription());
            mViewDescription.setVisibility(View.VISIBLE);
        }

        // An explicit code wins; without one, the manifest's own code is shown unless RxValidator
        // accepts it as an email address.
        if (!Utils.stringIsNullOrEmpty(code)) {
            mCode.setText(code);
        } else {
            if (!RxValidator.isValidEmail(model.getCode())) {
                mCode.setText(model.getCode());
            }
        }
    }

    //----------------------------------------------------------------
    //  MARK: - OnClick
    //----------------------------------------------------------------
    @OnClick(R.id.back)
    void backClicked() {
        // In BookingActivity the listener handles going back, and nothing happens without one;
        // under any other host the fragment closes itself.
        if (mContext instanceof BookingActivity) {
            if (mListener != null) {
                mListener.onBackPress();
            }
        } else {
            if (mActivity != null) {
                mActivity.popFragments();
            } else {
                ((Activity) mContext).onBackPressed();
            }
        }
    }

    @OnClick(R.id.tv_book)
    void bookClicked() {
        // Cancel requires both the s_use_later label and a listener; otherwise the tap applies the
        // code.
        if (mBook.getText().equals(mContext.getString(R.string.s_use_later)) && mListener != null) {
            cancelPromotionCode();
            mListener.onCanceledSuccess();
            ((Activity) mContext).onBackPressed();
        } else {
            applyPromotionCode(predicateId,code);
        }
    }

    @OnClick(R.id.tv_code)
    void copyCodeClicked() {
        // Copies the code field, which is null when initView found no master or user code.
        Utils.copyTextToClipboard(mContext, code);
    }

    /**
     * Implemented by the host to go back, to receive the applied predicate after a successful
     * apply, and to learn of a cancel before the back press.
     */
    public interface OnDataListener {
        void onBackPress();

        void onApplySuccess(PromotionPredicates predicates);

        void onCanceledSuccess();
    }
}

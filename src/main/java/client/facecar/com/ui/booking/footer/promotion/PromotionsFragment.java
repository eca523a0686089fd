/*
 * Shows the promotion codes held by PromotionViewModel, lets the user search for a code, and hands
 * an applied promotion back to the host screen. onCreateView binds the views, wires the search
 * box, adapter and pull-to-refresh, fills the list from the view model's cached master codes, user
 * codes and manifests, and then registers for view-model callbacks. Typed text is debounced for
 * 500 ms before searchPromotion runs, and the search result replaces the three lists with at most
 * one entry each. Applying a code from the list or from the PromotionFragment detail stores the
 * predicate in the view model and notifies mListener, then closes or pops the host depending on
 * its activity type.
 */
package client.facecar.com.ui.booking.footer.promotion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.promotion.MasterCode;
import client.facecar.com.models.promotion.PromotionPredicates;
import client.facecar.com.models.promotion.UserCode;
import client.facecar.com.screens.activities.ExpressActivity;
import client.facecar.com.screens.activities.PromotionActivity;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.services.promotion.PromotionDataReceiver;
import client.facecar.com.ui.ViewEmpty;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.ui.booking.BookingActivity;
import client.facecar.com.ui.booking.PreBookingActivity;
import client.facecar.com.ui.booking.footer.PromotionFragment;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.StatusBarUtil;
import client.facecar.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.common.Manifest;
import vn.solbetor.androidx.shared.args.VatoService;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.utils.VehicleUtils;

public class PromotionsFragment extends BaseFragment {
    @Bind(R.id.ry_promotion)
    RecyclerView mListPromotion;
    @Bind(R.id.refresh_swipe)
    SwipeRefreshLayout mRefreshUI;
    @Bind(R.id.tv_empty_search)
    TextView mEmptySearch;
    @Bind(R.id.edt_code)
    EditText mCode;
    @Bind(R.id.img_clear)
    ImageView mClear;
    @Bind(R.id.view_empty_promotion)
    ViewEmpty mViewEmpty;
    @Bind(R.id.cancel_search)
    TextView mCancelSearch;
    @Bind(com.facebook.R.id.progress_bar)
    ProgressBar mSearchLoading;
    @Bind(R.id.v_fake_status_bar)
    View mFakeStatusBar;

    private ListPromotionAdapter mAdapter;
    private PromotionViewModel mPromotionViewModel;
    /**
     * These three lists are the data shown on screen and are passed to the adapter; both getData
     * and the search callback refill them.
     */
    private List<MasterCode> mListMasterCodes = new ArrayList<>();
    private List<UserCode> mListUserCodes = new ArrayList<>();
    private List<Manifest> mListManifest = new ArrayList<>();
    /**
     * Callback from the host that receives the applied predicate; when it is null, applying a code
     * from the list only backs out.
     */
    private VivuDataCallback<PromotionPredicates> mListener;
    /**
     * Set by disableSearch and cleared by enableSearch; while it is true, onGetMapData ignores
     * search results that arrive late.
     */
    private boolean isCancelSearched;
    /**
     * Main-looper handler used for the debounce timer and for posting UI changes, so those changes
     * run on the main thread whichever thread triggers them.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Debounced search task: it runs only when both the adapter and the view model exist, and it
     * sends the trimmed, lower-cased code, so "  AbC1 " is searched as "abc1". Blank text sends no
     * request.
     */
    private Runnable mRequestSearch = new Runnable() {
        @Override
        public void run() {
            if (mAdapter == null || mPromotionViewModel == null) return;
            if (!Utils.stringIsNullOrEmpty(mCode.getText().toString().trim())) {
                showSearchLoading();
                // Stops the pull-to-refresh spinner so that only the inline progress bar shows
                // while the search runs.
                mRefreshUI.setRefreshing(false);
                mPromotionViewModel.searchPromotion(
                        mCode.getText().toString().trim().toLowerCase());
            }
            // Drops any copy of this task that was queued again while it was running.
            mUIHandler.removeCallbacks(mRequestSearch);
        }
    };

    @OnClick(R.id.cancel_search)
    void cancelSearchClicked() {
        // Leaves search mode first, then reloads the cached, unfiltered lists.
        disableSearch();
        getData();
    }

    @OnClick(R.id.view_search)
    void viewSearchClicked() {
        KeyboardUtils.hideKeyboardIfNeed(requireActivity());
    }

    @OnClick(R.id.img_clear)
    void clearClicked() {
        // Setting null text fires afterTextChanged, which hides the clear icon and schedules a
        // search that finds blank text and does nothing.
        mCode.setText(null);
        getData();
    }

    @OnClick(R.id.edt_code)
    void codeClicked() {
        enableSearch();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_promotions, container, false);

        // Binding has to happen before the init methods below, because each of them uses the bound
        // view fields.
        ButterKnife.bind(this, mView);

        mPromotionViewModel = PromotionViewModel.getInstance(requireContext());

        // The adapter and listeners are set up before getData posts setListData, so the posted
        // update has an adapter to fill.
        initCodeInputListener();
        initPromotionAdapter();
        initRefreshView();
        getData();
        listenerGettingData();
        // Clearing the text is posted, so it runs after setup and the field starts empty. That
        // change also schedules a search, which does nothing because the text is blank.
        clearTextSearchFirst();

        // The placeholder status bar is shown only inside BookingActivity.
        mFakeStatusBar.setVisibility(getActivity() instanceof BookingActivity ? View.VISIBLE : View.GONE);

        return mView;
    }


    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboardIfNeed(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        KeyboardUtils.hideKeyboardIfNeed(requireActivity());
        StatusBarUtil.setStatusbarColor(requireActivity(), R.color.orange_black);
    }

    private void clearListData() {
        if (mListMasterCodes.size() != 0) mListMasterCodes.clear();
        if (mListUserCodes.size() != 0) mListUserCodes.clear();
        if (mListManifest.size() != 0) mListManifest.clear();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initCodeInputListener() {
        if (mCode == null) return;
        mCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, clearing included, restarts the debounced search through filterCode.
                if (!Utils.stringIsNullOrEmpty(editable.toString())) {
                    mClear.setVisibility(View.VISIBLE);
                } else {
                    mClear.setVisibility(View.INVISIBLE);
                    mEmptySearch.setVisibility(View.INVISIBLE);
                }
                filterCode();
            }

        });

        // A finger-down on the field enters search mode; returning false lets the EditText still
        // handle the touch for focus and cursor placement.
        mCode.setOnTouchListener((v, event) -> {
            if (v == mCode && event.getAction() == MotionEvent.ACTION_DOWN) {
                enableSearch();
            }
            return false;
        });
    }

    private void initPromotionAdapter() {
        mAdapter = new ListPromotionAdapter(requireContext());
        mAdapter.setOnItemClickListener(new PromotionDataReceiver() {
            @Override
            public void onReceiveMasterCode(MasterCode mCode) {
                if (mCode != null) {
                    showDetailManifest(mCode, null);
                }
            }

            @Override
            public void onReceiveUserCode(UserCode mCode) {
                if (mCode != null) {
                    showDetailManifest(null, mCode);
                }
            }

            // Stores the predicate and its booking description, then closes the screen in a way
            // that depends on the host. BookingActivity, ExpressActivity and PromotionActivity
            // hosts get the callback and a back press. A PreBookingActivity host pops its fragment
            // stack instead. Without a listener, the screen only backs out. Any exception is
            // logged.
            @Override
            public void onAppliedCodeSuccess(PromotionPredicates mPredicate) {
                if (mPredicate != null) {
                    try {
                        mPromotionViewModel.setCurrentPredicate(mPredicate);
                        mPromotionViewModel.setDescriptionToBooking();
                        if (mListener != null) {
                            if (requireActivity() instanceof BookingActivity
                                    || requireActivity() instanceof ExpressActivity) {
                                mListener.onGotData(mPredicate);
                                requireActivity().onBackPressed();
                            }

                            if (requireActivity() instanceof PromotionActivity) {
                                mListener.onGotData(mPredicate);
                                requireActivity().onBackPressed();
                            }

                            if (requireActivity() instanceof PreBookingActivity){
                                mActivity.popFragments();

                                // For example, if the predicate's highest service is not express,
                                // the address search opens 850 ms after the pop.
                                if (VehicleUtils.highestService(mPredicate.service) != VatoService.VatoServiceExpress) {
                                    mUIHandler.postDelayed(() -> mActivity.loadViewSearchAddress(), 850);
                                }
                            }

                        } else {
                            requireActivity().onBackPressed();
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        });

        mListPromotion.setAdapter(mAdapter);
    }

    private void initRefreshView() {
        // config color of icon
        mRefreshUI.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.brownish_orange));
        // With text in the field, the search task is posted at once, without the debounce delay.
        // Otherwise the view model reloads its first data, and the result arrives later through
        // isGettingData.
        mRefreshUI.setOnRefreshListener(() -> {
            if (!Utils.stringIsNullOrEmpty(mCode.getText().toString().trim())) {
                mUIHandler.post(mRequestSearch);
            } else {
                // get data first
                mPromotionViewModel.getDataPromotionFirst();
            }
        });
    }


    /**
     * Copies the view model's cached lists on the calling thread, then posts the visibility
     * changes. The empty view appears only when there are no user codes and no master codes. For
     * example, 0 master codes, 0 user codes and 2 manifests still shows the empty view.
     */
    private void getData() {
        clearListData();

        mListMasterCodes.addAll(mPromotionViewModel.getMasterCodes());
        mListUserCodes.addAll(mPromotionViewModel.getUserCodes());
        mListManifest.addAll(mPromotionViewModel.getManifests());

        // hideEmptySearch makes the list visible first; the empty branch below may then hide it
        // again.
        mUIHandler.post(() -> {
            // hide the empty search message
            hideEmptySearch();
            mRefreshUI.setRefreshing(false);
            if (mListUserCodes.size() == 0 && mListMasterCodes.size() == 0) {
                mViewEmpty.setVisibility(View.VISIBLE);
                mEmptySearch.setVisibility(View.INVISIBLE);
                mListPromotion.setVisibility(View.INVISIBLE);
            } else {
                // items found -> show data
                mEmptySearch.setVisibility(View.INVISIBLE);
                mViewEmpty.setVisibility(View.INVISIBLE);
                mListPromotion.setVisibility(View.VISIBLE);
            }
            mAdapter.setListData(mListMasterCodes, mListUserCodes, mListManifest);
        });

    }

    private void listenerGettingData() {
        mPromotionViewModel.setOnGettingPromotion(new PromotionViewModel.OnListenerGettingData() {
            @Override
            public void isGettingData() {
                // The view model reports fresh data, so the spinner stops and the lists are
                // reloaded from its cache.
                mUIHandler.post(() -> mRefreshUI.setRefreshing(false));
                getData();
            }

            @Override
            public void onGetMapData(Map<String, Object> mMap) {
                // if user touched cancel search or cleared the field
                if (isCancelSearched || Utils.stringIsNullOrEmpty(mCode.getText().toString().trim())) {
                    mUIHandler.post(() -> hideSearchLoading());
                    return;
                }
                // A null or empty map is treated as "no match" and shows the empty-search message.
                if (mMap == null || mMap.size() == 0) {
                    mUIHandler.post(() -> {
                        mRefreshUI.setRefreshing(false);
                        hideSearchLoading();
                        showEmptySearch();
                    });
                    return;
                }
                if (mListManifest.size() != 0) mListManifest.clear();
                // The result map is read by the keys "manifest", "userCode" and "masterCode".
                // Entries with a zero id are dropped, so a user code whose manifestId is 0 is not
                // shown.
                Manifest mManifest = (Manifest) mMap.get("manifest");
                if (mManifest != null && mManifest.getId() != 0) {
                    mListManifest.add(mManifest);
                }

                if (mListUserCodes.size() != 0) mListUserCodes.clear();
                UserCode mUserCode = (UserCode) mMap.get("userCode");
                if (mUserCode != null && mUserCode.id != 0 && mUserCode.manifestId !=0 && mUserCode.promotionPredicateId != 0) {
                    mListUserCodes.add(mUserCode);
                }

                if (mListMasterCodes.size() != 0) mListMasterCodes.clear();
                MasterCode mMasterCode = (MasterCode) mMap.get("masterCode");
                if (mMasterCode != null && mMasterCode.id != 0 && mMasterCode.manifestId !=0 && mMasterCode.promotionPredicateId != 0) {
                    mListMasterCodes.add(mMasterCode);
                }

                // hide loading
                mRefreshUI.setRefreshing(false);
                hideSearchLoading();

                // The empty-search message is chosen when neither code survived the checks, even
                // if a manifest was kept.
                if (mListUserCodes.size() == 0 && mListMasterCodes.size() == 0) {
                    showEmptySearch();
                    return;
                }
                // hide empty search
                hideEmptySearch();
                mEmptySearch.setVisibility(View.INVISIBLE);
                mViewEmpty.setVisibility(View.INVISIBLE);
                // The adapter receives the same three lists, which now hold at most one entry
                // each.
                mAdapter.setListData(mListMasterCodes, mListUserCodes, mListManifest);
            }
        });
    }

    // debounce the search request while the code is being typed
    private void filterCode() {
        // Removing the pending task before posting restarts the 500 ms window on each call. Typing
        // "a", "b" and "c" within 500 ms runs one search, 500 ms after "c".
        mUIHandler.removeCallbacks(mRequestSearch);
        mUIHandler.postDelayed(mRequestSearch, 500);
    }

    private void showEmptySearch() {
        mListPromotion.setVisibility(View.INVISIBLE);
        mEmptySearch.setVisibility(View.VISIBLE);
    }

    private void hideEmptySearch() {
        mListPromotion.setVisibility(View.VISIBLE);
        mEmptySearch.setVisibility(View.INVISIBLE);
    }

    private void showSearchLoading() {
        mSearchLoading.setVisibility(View.VISIBLE);
    }

    private void hideSearchLoading() {
        mSearchLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * The adapter callbacks pass exactly one non-null code. That code goes into the arguments
     * under its own key for PromotionFragment.
     */
    private void showDetailManifest(MasterCode mMaster, UserCode mUser) {
        PromotionFragment mDetail = new PromotionFragment();
        Bundle mBundle = new Bundle();

        String TAG = "DETAIL_PROMOTION";
        if (mMaster != null) {
            mBundle.putParcelable(Constants.Keys.kMasterCode, mMaster);
        }

        if (mUser != null) {
            mBundle.putParcelable(Constants.Keys.kUserCode, mUser);
        }

        mDetail.setArguments(mBundle);
        // PreBookingActivity manages its own fragment stack. Any other host has the detail replace
        // the view_detail container under the tag DETAIL_PROMOTION, which detachDetailPromotion
        // uses to find it. The transaction is added to the back stack so that back returns to this
        // list.
        if (requireActivity() instanceof PreBookingActivity) {
            mActivity.pushFragments(mDetail);
        } else {
            FragmentTransaction mTransaction = getFragmentManager().beginTransaction();
            mTransaction.setCustomAnimations(R.anim.anim_slide_up, R.anim.anim_fade_out,
                    R.anim.anim_slide_up, R.anim.anim_fade_out);
            mTransaction.addToBackStack(null);
            mTransaction.replace(R.id.view_detail, mDetail, TAG);
            mTransaction.commitAllowingStateLoss();
        }

        mDetail.setOnDetailReceiveDataListener(new PromotionFragment.OnDataListener() {
            @Override
            public void onApplySuccess(PromotionPredicates mPredicate) {
                // PromotionActivity notifies the listener and then backs out. PreBookingActivity
                // pops its stack and opens address search after 500 ms unless the highest service
                // is express. Any other host backs out first and then notifies the listener if one
                // is set.
                if (mPredicate != null) {
                    try {
                        mPromotionViewModel.setCurrentPredicate(mPredicate);
                        if (requireActivity() instanceof PromotionActivity) {
                            mListener.onGotData(mPredicate);
                            requireActivity().onBackPressed();
                        } else if (requireActivity() instanceof PreBookingActivity) {
                            mActivity.popFragments();
                            if (VehicleUtils.highestService(mPredicate.service) != VatoService.VatoServiceExpress) {
                                mUIHandler.postDelayed(() -> mActivity.loadViewSearchAddress(), 500);
                            }
                        } else {
                            requireActivity().onBackPressed();
                            if (mListener != null) {
                                mListener.onGotData(mPredicate);
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }

            @Override
            public void onCanceledSuccess() {

            }

            @Override
            public void onBackPress() {
                // Inside BookingActivity, a back press from the detail closes the whole screen;
                // other hosts only remove the detail fragment.
                if (requireActivity() instanceof BookingActivity) {
                    requireActivity().onBackPressed();
                } else {
                    detachDetailPromotion();
                }
            }
        });
    }

    private void clearFocusSearch() {
        if (mCode == null) return;
        mCode.clearFocus();
        mCode.setCursorVisible(false);
        // Turning off focus-in-touch-mode stops a tap from refocusing the field until focusSearch
        // turns it back on.
        mCode.setFocusableInTouchMode(false);
    }

    private void disableSearch() {
        KeyboardUtils.hideKeyboardIfNeed(requireActivity());
        // The flag is set before the text is cleared, so any search result still in flight is
        // ignored by onGetMapData.
        isCancelSearched = true;
        mCancelSearch.setVisibility(View.GONE);
        mCode.setText(null);
        clearFocusSearch();
        // Restarts the debounce timer; because the text is now blank, the pending task sends no
        // request.
        filterCode();
    }

    private void detachDetailPromotion() {
        // The detail is looked up by the tag given in showDetailManifest; if none is attached,
        // nothing happens.
        Fragment detail = requireActivity().getSupportFragmentManager().findFragmentByTag("DETAIL_PROMOTION");
        if (detail != null) {
            requireActivity().getSupportFragmentManager().beginTransaction().remove(detail).commit();
        }
    }

    private void focusSearch() {
        if (mCode == null) return;
        mCode.setFocusable(true);
        mCode.setFocusableInTouchMode(true);
        mCode.setCursorVisible(true);
    }

    private void enableSearch() {
        isCancelSearched = false;
        mCancelSearch.setVisibility(View.VISIBLE);

        // The empty view is hidden only when it is currently on screen, which makes room for
        // search results.
        if (mViewEmpty.isShown()) {
            mViewEmpty.setVisibility(View.INVISIBLE);
        }
        focusSearch();
    }

    public void clearTextSearchFirst() {
        // Posted to the main handler, so it can be called from any thread once the views are
        // bound.
        mUIHandler.post(() -> mCode.setText(null));

    }

    /**
     * Needs to be set before a code is applied from the list, otherwise that path only backs out.
     */
    public void setOnDataChangeListener(VivuDataCallback<PromotionPredicates> mListener) {
        this.mListener = mListener;
    }
}

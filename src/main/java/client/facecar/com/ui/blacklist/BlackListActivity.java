/*
 * Shows blacklist entries from FirebaseService in a list and lets the user look up a driver by
 * phone number. onCreate binds views, loads four animations once and configures the search input.
 * Each onResume reuses or creates the adapter and reloads the list. The search button slides a
 * search panel up over a translucent overlay. A search checks the number through UserDataService,
 * fetches the driver and opens DriverProfileActivity flagged as coming from the blacklist. Back or
 * a tap on the overlay closes an open panel before the activity can be left.
 */
package client.facecar.com.ui.blacklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.user.Favorite;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.ui.favorite.DriverProfileActivity;
import client.facecar.com.ui.leftmenu.BottomViewInput;
import client.facecar.com.ui.warningview.WarningView;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import java.util.List;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

public class BlackListActivity extends SupperActivity {

    @Bind(R.id.search_driver)
    BottomViewInput mSearchView;
    @Bind(R.id.view_empty)
    WarningView mViewEmpty;
    @Bind(R.id.list_client)
    RecyclerView mListDriver;
    @Bind(R.id.alpha)
    RelativeLayout mAlpha;

    private BlackListAdapter mAdapter;
    /**
     * Delay passed to Utils.runOnUiThread before the second step of showing or hiding the search
     * panel sets the final visibility.
     */
    private long duration = 150;
    /**
     * Loaded once by initAnimation and reused on every show and hide of the search panel.
     */
    private Animation showAlpha, showSearch, hideAlpha, hideSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        ButterKnife.bind(this);
        initAnimation();
        initSearchView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter must exist before getData, because the data callback writes straight into
        // mAdapter.
        initRecyclerAdapter();
        getData();
    }

    @OnClick(R.id.alpha)
    void alphaOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.search)
    void searchOnClick() {
        showViewSearch();
    }

    /**
     * Public so SearchDriverFragment can refresh this list after a driver profile returns
     * RESULT_OK.
     */
    public void getData() {
        FirebaseService.shareInstance().getListBlackList(new VivuDataCallback<Favorite>() {
            @Override
            public void onGotDataFailed(Exception ex) {
                super.onGotDataFailed(ex);
            }

            @Override
            public void onGotListData(List<Favorite> datas) {
                super.onGotListData(datas);
                // The returned list replaces the adapter's list as is, even when it is null;
                // getItemCount then reports 0.
                mAdapter.setListData(datas);
                mAdapter.notifyDataSetChanged();
                // The empty-state view is shown for both a null and an empty result.
                if (datas != null && datas.size() > 0) {
                    mViewEmpty.setVisibility(View.GONE);
                } else mViewEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initRecyclerAdapter() {
        // The guard keeps repeated resumes from adding a second divider decoration or resetting
        // the layout manager. The click listener below is set again on every resume.
        if (mAdapter == null) {
            mAdapter = new BlackListAdapter(BlackListActivity.this);
            mListDriver.setAdapter(mAdapter);
            mListDriver.setItemAnimator(new DefaultItemAnimator());
            mListDriver.addItemDecoration(new DividerItemDecoration(BlackListActivity.this, DividerItemDecoration.VERTICAL));
            mListDriver.setHasFixedSize(true);
            mListDriver.setLayoutManager(new LinearLayoutManager(BlackListActivity.this));
            mAdapter.notifyDataSetChanged();
        }
        // A tap opens the driver profile with the tapped Favorite under kFavoriteInfo, flagged
        // with kFromBlackList; a null item is ignored.
        mAdapter.setOnItemClickListener(new VivuDataCallback<Favorite>() {
            @Override
            public void onGotData(Favorite object) {
                super.onGotData(object);
                if (object != null) {
                    Intent intent = new Intent(BlackListActivity.this, DriverProfileActivity.class);
                    intent.putExtra(Constants.Keys.kFavoriteInfo, object);
                    intent.putExtra(Constants.Keys.kFromBlackList, true);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The null checks make repeated calls reuse animations that are already loaded.
     */
    private void initAnimation() {
        if (showAlpha == null) {
            showAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
        }
        if (showSearch == null) {
            showSearch = AnimationUtils.loadAnimation(this, R.anim.anim_slide_up);
        }
        if (hideAlpha == null) {
            hideAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
        }
        if (hideSearch == null) {
            hideSearch = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
        }
    }

    /**
     * The work runs in two steps. The animations start at once; after the delay, the views are set
     * VISIBLE and their animations cleared, so the views hold their final state on their own. The
     * keyboard opens only once the panel is showing.
     */
    private void showViewSearch() {
        Utils.runOnUiThread(() -> {
            mAlpha.startAnimation(showAlpha);
            mSearchView.startAnimation(showSearch);
        });
        Utils.runOnUiThread(() -> {
            mAlpha.setVisibility(View.VISIBLE);
            mAlpha.clearAnimation();
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.clearAnimation();
            mSearchView.showKeyboard();
        }, duration);
    }

    /**
     * Mirrors showViewSearch. The overlay cannot be clicked while it fades out, so a tap cannot
     * run alphaOnClick and onBackPressed a second time; it becomes clickable again once it is
     * INVISIBLE. The keyboard is hidden at once, not after the delay.
     */
    private void hideViewSearch() {
        Utils.runOnUiThread(() -> {
            mAlpha.startAnimation(hideAlpha);
            mSearchView.startAnimation(hideSearch);
            mAlpha.setClickable(false);
        });
        Utils.runOnUiThread(() -> {
            mAlpha.setVisibility(View.INVISIBLE);
            mAlpha.clearAnimation();
            mSearchView.setVisibility(View.INVISIBLE);
            mSearchView.clearAnimation();
            mAlpha.setClickable(true);
        }, duration);

        KeyboardUtils.hideKeyboardIfNeed(this);
    }

    private void initSearchView() {
        mSearchView.setTypeInput(BottomViewInput.TypeInput.PHONE);
        mSearchView.setOnSearchViewListner(new BottomViewInput.OnSearchViewListner() {
            @Override
            public void onSearchClicked(String value, BottomViewInput.TypeInput type) {
                // The loading indicator is shown only for a non-empty value, but the availability
                // check runs for any value, including an empty one.
                if (!Utils.stringIsNullOrEmpty(value)) {
                    showLoading();
                }
                UserDataService.shareInstance().checkUserAvailable(BlackListActivity.this, value, new VivuDataCallback<String>() {
                    @Override
                    public void onGotData(String object) {
                        dismissLoading();
                        super.onGotData(object);
                        // A non-empty result is taken as the driver's firebase id and is used to
                        // fetch the driver, clear the input and close the panel. An empty result
                        // shows the not-found message followed by the value searched for.
                        if (!Utils.stringIsNullOrEmpty(object)) {
                            getDetailDriver(object);
                            mSearchView.clearContent();
                            hideViewSearch();
                        } else {
                            showMessageErr(String.format("%s %s", getString(R.string.s_driver_not_found), value));
                        }
                    }

                    @Override
                    public void onGotDataFailed(Exception e) {
                        super.onGotDataFailed(e);
                        dismissLoading();
                        // The dialog text comes from the exception's message, mapped through
                        // Utils.getMessageError.
                        showMessageErr(Utils.getMessageError(BlackListActivity.this, e.getMessage()));
                    }
                });
            }
        });
    }

    /**
     * Fetches the driver by firebase id and opens the profile. A null driver shows the not-found
     * message, and an exception thrown while starting the request is logged and ends the loading
     * state.
     */
    private void getDetailDriver(String firebaseId) {
        try {
            FirebaseService.shareInstance().getDriver(firebaseId, new VivuDataCallback<Driver>() {
                @Override
                public void onGotData(Driver driver) {
                    super.onGotData(driver);
                    dismissLoading();
                    if (driver != null) {
                        showDetailDriver(driver);
                    } else {
                        showMessageErr(getString(R.string.s_driver_not_found));
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            dismissLoading();
        }
    }

    private void showDetailDriver(Driver driver) {
        Intent intent = new Intent(this, DriverProfileActivity.class);
        intent.putExtra(Constants.Keys.kDriverInfor, driver);
        intent.putExtra(Constants.Keys.kFromBlackList, true);
        // Request code 758 is the same code that SearchDriverFragment.onActivityResult checks
        // before refreshing this list.
        startActivityForResult(intent, 758);
        // override animation
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    private void showMessageErr(String msg) {
        // The OK action is empty, so the dialog only closes.
        Dialog.showNewOKActionDialog(
                this,
                getString(R.string.s_add_driver_err_title),
                msg,
                getString(R.string.s_try_again),
                () -> {
                }
        );
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboardIfNeed(this);
        // While the search panel is visible, back closes the panel instead of leaving the
        // activity.
        if (mSearchView.getVisibility() == View.VISIBLE) {
            hideViewSearch();
        } else {
            super.onBackPressed();
        }
    }
}

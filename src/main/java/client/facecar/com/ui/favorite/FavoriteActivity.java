/*
 * Shows the user's favorite drivers in a list and lets the user look up another driver by phone
 * through a sliding search panel over a dimmed overlay. onCreate binds the views and installs an
 * empty ItemAdapter, onStart loads the four panel animations, and onResume refetches favorites
 * through FirebaseService and pushes them into the adapter. A search runs checkUserAvailable, then
 * getDriverInfo, then opens DriverProfileActivity; tapping a list row opens the same screen with
 * the favorite instead. Each branch of these callbacks dismisses the loading indicator or shows a
 * dialog, and a back press closes the search panel before it leaves the screen.
 */
package client.facecar.com.ui.favorite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.user.Favorite;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.ui.leftmenu.BottomViewInput;
import client.facecar.com.ui.warningview.WarningView;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import java.util.List;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

public class FavoriteActivity extends SupperActivity {

    @Bind(R.id.search_driver) BottomViewInput mSearchView;
    @Bind(R.id.list_item) ListView mListView;
    @Bind(R.id.view_alpha) RelativeLayout mAlpha;
    @Bind(R.id.warning_view) WarningView mWarning;

    /**
     * These are loaded in initAnimation from onStart and used by showViewSearch and
     * hideViewSearch, so those must not run before onStart.
     */
    private Animation showAlpha, showSearch, hideAlpha, hideSearch;
    private ItemAdapter mAdapter;
    /**
     * Delay after starting an animation before the panel and overlay get their final visibility;
     * showViewSearch and hideViewSearch both use it.
     */
    private long duration = 150L;

    @OnClick(R.id.add_driver)
    void addDriverOnClick() {
        showViewSearch();
    }

    @OnClick(R.id.view_alpha)
    void alphaOnClick() {
        hideViewSearch();
    }

    /**
     * Fetches the favorites asynchronously, replaces the adapter's list and refreshes it. The
     * warning is shown only when the list is empty; nothing here hides it, so onResume clears it
     * before each call.
     */
    public void getData() {
        FirebaseService.shareInstance().getListFavorites(new VivuDataCallback<Favorite>() {

            @Override
            public void onGotListData(List<Favorite> data) {
                super.onGotListData(data);
                if (data.size() == 0) mWarning.setVisibility(View.VISIBLE);
                mAdapter.setListData(data);
                mAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Up navigation only closes this screen; returning null means no parent activity is started.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        finish();
        return null;
    }

    /**
     * Passing true fades the overlay in and makes it visible after 150. Passing false goes through
     * onBackPressed, which hides an open search panel or else leaves the screen. The keyboard is
     * dismissed in both cases.
     */
    public void isShowSearch(boolean showing) {
        if (showing) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
            mAlpha.startAnimation(anim);
            Utils.runOnUiThread(() -> {
                mAlpha.setVisibility(View.VISIBLE);
            }, 150L);
        } else {
            onBackPressed();
        }
        KeyboardUtils.hideKeyboardIfNeed(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search panel; the activity handles back itself only when the
        // panel is hidden.
        if (mSearchView.getVisibility() == View.VISIBLE) {
            hideViewSearch();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        ButterKnife.bind(this);

        // The adapter starts with no list, so getCount returns 0 until getData supplies one.
        mAdapter = new ItemAdapter(this, R.layout.cell_favorite);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        initSearchView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The warning is reset before each refetch so that a list which has since become non-empty
        // is not left behind it.
        if (mWarning.getVisibility() == View.VISIBLE) {
            mWarning.setVisibility(View.GONE);
        }
        getData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initAnimation();
    }

    /**
     * Second step of a search, which loads the full driver record. On success it opens the profile
     * screen and closes the panel. A null driver, or any exception thrown while handling one, ends
     * in the not-found dialog, and loading is dismissed on every path.
     */
    private void getDriverInfo(String driverId) {
        FirebaseService.shareInstance().getDriver(driverId, new VivuDataCallback<Driver>() {

            @Override
            public void onGotData(Driver driver) {
                super.onGotData(driver);
                try {
                    dismissLoading();
                    if (driver != null) {
                        showDetailDriver(driver);
                        hideViewSearch();
                    } else {
                        showMessage(getString(R.string.error_not_found_driver));
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    dismissLoading();
                    showMessage(getString(R.string.error_not_found_driver));
                }
            }

        });
    }

    private void hideViewSearch() {
        // The hide animations start at once, and the overlay is made unclickable so taps during
        // the animation do nothing. After duration the views are set invisible, the animations are
        // cleared and clicks are restored.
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

    /**
     * The null checks keep the animations from being reloaded each time onStart runs again.
     */
    private void initAnimation() {
        // add Animation
        if (showAlpha == null) showAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
        if (showSearch == null) showSearch = AnimationUtils.loadAnimation(this, R.anim.anim_slide_up);
        if (hideAlpha == null) hideAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
        if (hideSearch == null) hideSearch = AnimationUtils.loadAnimation(this, R.anim.slide_down_withdrawal);
    }

    /**
     * Sets the panel to phone input and handles its search button. Empty input is ignored;
     * otherwise loading is shown and checkUserAvailable resolves the input to a driver id.
     */
    private void initSearchView() {
        mSearchView.setTypeInput(BottomViewInput.TypeInput.PHONE);
        mSearchView.setOnSearchViewListner(new BottomViewInput.OnSearchViewListner() {

            @Override
            public void onSearchClicked(String phoneOrName, BottomViewInput.TypeInput typeInput) {
                if (Utils.stringIsNullOrEmpty(phoneOrName)) return;
                showLoading();
                UserDataService.shareInstance().checkUserAvailable(FavoriteActivity.this, phoneOrName, new VivuDataCallback<String>() {

                    @Override
                    public void onGotData(String driverId) {
                        super.onGotData(driverId);
                        // A non-empty id continues to getDriverInfo, which then dismisses the
                        // loader. An empty id stops here with a not-found message naming the
                        // input.
                        if (!Utils.stringIsNullOrEmpty(driverId)) {
                            KeyboardUtils.hideKeyboardIfNeed(FavoriteActivity.this);
                            getDriverInfo(driverId);
                        } else {
                            dismissLoading();
                            showMessage(String.format("%s %s", getString(R.string.s_driver_not_found), phoneOrName));
                        }
                    }

                    @Override
                    public void onGotDataFailed(Exception ex) {
                        super.onGotDataFailed(ex);
                        dismissLoading();
                        // The dialog text comes from Utils.getMessageError, which maps the
                        // exception message.
                        showMessage(Utils.getMessageError(FavoriteActivity.this, ex.getMessage()));
                    }

                });
            }

        });
    }

    /**
     * Clears the search input, then opens the profile with the full Driver and the favorite flag;
     * its result returns under REQUEST_PROFILE_DRIVER.
     */
    private void showDetailDriver(Driver driver) {
        mSearchView.clearContent();
        Intent intent = new Intent(FavoriteActivity.this, DriverProfileActivity.class);
        intent.putExtra(Constants.Keys.kDriverInfor, driver);
        intent.putExtra(Constants.Keys.kFromFavorite, true);
        startActivityForResult(intent, Constants.Requests.REQUEST_PROFILE_DRIVER);
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    /**
     * Shows a one-button dialog whose callback is empty; any exception from showing it is logged
     * and not rethrown.
     */
    private void showMessage(String message) {
        try {
            Dialog.showNewOKDialog(FavoriteActivity.this,
                    getString(R.string.common_notification),
                    message,
                    getString(R.string.s_try_again), () -> {
                    });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The animations start while the views may still be hidden; the delayed step below then
     * settles their final state.
     */
    private void showViewSearch() {
        //show alpha and search
        mAlpha.startAnimation(showAlpha);
        mSearchView.startAnimation(showSearch);

        //make the views visible once the animation has run
        Utils.runOnUiThread(() -> {
            mAlpha.setVisibility(View.VISIBLE);
            mAlpha.clearAnimation();
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.clearAnimation();
            mSearchView.showKeyboard();
        }, duration);
    }

    /**
     * getCount and getView read mListData directly and never use ArrayAdapter's own storage, so
     * new data must go through setListData followed by notifyDataSetChanged.
     */
    public class ItemAdapter extends ArrayAdapter<Favorite> {
        private List<Favorite> mListData;
        private Context m_context;

        public void setListData(List<Favorite> data) {
            mListData = data;
        }

        /**
         * getView inflates cell_favorite itself, so the layout id passed to super is not what
         * renders the rows.
         */
        ItemAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
            m_context = context;
        }

        @Override
        public int getCount() {
            return mListData != null ? mListData.size() : 0;
        }

        @SuppressLint("InflateParams")
        @NonNull
        @Override
        public View getView(final int position, View v, @NonNull ViewGroup parent) {
            final Favorite driver = mListData.get(position);
            Holder holder;

            // Rows are recycled: a view is inflated and its children cached in a Holder tag only
            // when no reusable view is passed in.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.cell_favorite, null);

                holder = new Holder();
                holder.name = v.findViewById(R.id.name);
                holder.status = v.findViewById(R.id.phone);
                holder.avatar = v.findViewById(R.id.avatar);
                holder.mainLayout = v.findViewById(R.id.view_main);
                v.setTag(holder);
            } else {
                holder = (Holder) v.getTag();
            }

            holder.name.setText(driver.userName);

            // Masks the last three digits of the phone, so 0901234567 becomes 0901234xxx. The
            // masked number appears only for entries marked isFavorite; other entries get an empty
            // status line.
            String phone = String.format("%sxxx", driver.userPhone.substring(0, driver.userPhone.length() - 3));
            if (!Utils.stringIsNullOrEmpty(driver.userAvatar)) {
                ImageLoader.plug().loadAvatar(holder.avatar, driver.userAvatar);
            } else {
                ImageLoader.plug().loadAvatar(holder.avatar, null);
            }

            if (driver.isFavorite) holder.status.setText(phone);
            else holder.status.setText("");

            // The listener is replaced on every bind so that a recycled row opens the driver it
            // currently shows. It passes the Favorite under kFavoriteInfo rather than a full
            // Driver, unlike showDetailDriver.
            holder.mainLayout.setOnClickListener(view -> {
                Intent intent = new Intent(m_context, DriverProfileActivity.class);
                intent.putExtra(Constants.Keys.kFavoriteInfo, driver);
                intent.putExtra(Constants.Keys.kFromFavorite, true);
                startActivityForResult(intent, Constants.Requests.REQUEST_PROFILE_DRIVER);
            });
            return v;
        }

    }

    /**
     * Holds the cached child views of one row and is stored as that row's tag.
     */
    private static class Holder {
        public TextView name;
        public TextView status;
        public AppCompatImageView avatar;
        RelativeLayout mainLayout;
    }

}

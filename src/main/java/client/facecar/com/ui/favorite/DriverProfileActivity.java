/*
 * Shows one driver's profile and offers a single button that either adds the driver to or removes
 * them from the user's favorite list or block list. onCreate binds the views, reads the driver,
 * favorite record and origin flags from the intent extras, and fills the name, avatar and masked
 * phone. A Firebase lookup then decides which of the four actions applies, stores it in type and
 * relabels the button. Tapping the button opens a confirmation dialog. Confirming runs a REST call
 * and, when it succeeds, a matching Firebase write or delete. A final success dialog sets
 * RESULT_OK and closes the screen.
 */
package client.facecar.com.ui.favorite;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.Response;
import client.facecar.com.models.user.Favorite;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;

public class DriverProfileActivity extends SupperActivity {

    /**
     * Each value names the action the button performs next. checkExistsFavoriteOrBlackList picks
     * it from whether a Firebase record exists, its isFavorite flag and the screen's origin.
     */
    private enum TypeList {
        FAV_ADD/*danh sách yêu thích*/, FAV_REMOVE/*xóa khỏi đánh sách yêu thích*/, BLAC_ADD/*chặn driver*/, BLAC_REMOVE/*bỏ chặn Driver*/,
    }

    /**
     * Stays null until the Firebase lookup answers, so taps that come before the answer do
     * nothing.
     */
    private TypeList type;

    @Bind(R.id.profile_image)
    AppCompatImageView mAvatarView;

    @Bind(R.id.name)
    TextView mFullNameView;

    @Bind(R.id.phone_number)
    TextView mPhoneView;

    @Bind(R.id.add_driver)
    Button mAdd;
    /**
     * Starts as the intent's favorite record. It is replaced by the record Firebase returns when
     * one exists, and the remove paths read it.
     */
    private Favorite mFavo;

    private Driver mDriver;
    /**
     * Read from the intent but not used by any code in this class.
     */
    private boolean mFromBlackList;
    /**
     * Chooses FAV_ADD over BLAC_ADD when no Firebase record exists for the driver.
     */
    private boolean mFromFavorite;

    /**
     * Builds the title, message and confirm action for the current type, then shows a confirmation
     * dialog. Only the right button acts; the left button just closes the dialog.
     */
    @OnClick(R.id.add_driver)
    void addDriverOnClick() {
        String title = "";
        String content = "";
        String button = "";
        Dialog.OnNewDialogConfirm confirmListener = null;
        // A null type means the lookup has not finished, so no dialog is shown.
        if (type == null) return;
        switch (type) {
            case FAV_ADD: {
                title = getString(R.string.common_notification);
                content = getString(R.string.fav_content_not) + "\n";
                button = getString(R.string.s_dialog_confirm_button);
                confirmListener = new Dialog.OnNewDialogConfirm() {
                    @Override
                    public void onLeftClicked() {

                    }

                    @Override
                    public void onRightClicked() {
                        addFavoriteDriver(mDriver);
                    }
                };
            }
            break;
            case FAV_REMOVE: {
                title = getString(R.string.common_notification);
                content = getString(R.string.favorite_confirm_delete);
                button = getString(R.string.s_dialog_confirm_button);
                confirmListener = new Dialog.OnNewDialogConfirm() {
                    @Override
                    public void onLeftClicked() {

                    }

                    @Override
                    public void onRightClicked() {
                        removeFavoriteDriver(mFavo);
                    }
                };
            }
            break;
            case BLAC_ADD: {
                title = getString(R.string.confirm);
                content = getString(R.string.s_delete_fav_driver_content);
                button = getString(R.string.s_dialog_confirm_button);
                confirmListener = new Dialog.OnNewDialogConfirm() {
                    @Override
                    public void onLeftClicked() {

                    }

                    @Override
                    public void onRightClicked() {
                        addToBlackListClicked();
                    }
                };
            }
            break;
            case BLAC_REMOVE: {
                title = getString(R.string.s_unblock_driver_title);
                content = getString(R.string.s_unblock_driver_content);
                button = getString(R.string.s_dialog_confirm_button);
                confirmListener = new Dialog.OnNewDialogConfirm() {
                    @Override
                    public void onLeftClicked() {

                    }

                    @Override
                    public void onRightClicked() {
                        checkRemoveBlackList(mDriver);
                    }
                };
            }
            break;
        }
        // Stays null only if no case matched, in which case no dialog is shown.
        if (confirmListener == null) return;
        Dialog.showNewConfirmDialog(this, title, content, button, confirmListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_profile);
        // Views must be bound before initView, because updateUI writes into them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initView() {
        // Each extra is optional. A missing one leaves its field null or false, and updateUI then
        // falls back to the other source.
        if (getIntent().hasExtra(Constants.Keys.kDriverInfor)) {
            mDriver = getIntent().getExtras().getParcelable(Constants.Keys.kDriverInfor);
        }
        if (getIntent().hasExtra(Constants.Keys.kFavoriteInfo)) {
            mFavo = getIntent().getExtras().getParcelable(Constants.Keys.kFavoriteInfo);
        }
        if (getIntent().hasExtra(Constants.Keys.kFromBlackList)) {
            mFromBlackList = getIntent().getExtras().getBoolean(Constants.Keys.kFromBlackList);
        }
        if (getIntent().hasExtra(Constants.Keys.kFromFavorite)) {
            mFromFavorite = getIntent().getExtras().getBoolean(Constants.Keys.kFromFavorite);
        }
        // Passes the fields just read, so updateUI and the later lookup see the same data.
        updateUI(mFavo, mDriver);
    }

    /**
     * Update ui
     */
    private void updateUI(final Favorite favo, final Driver driver) {
        try {
            // A driver object takes priority. The favorite record fills the screen only when no
            // driver was passed.
            if (driver != null) {
                if (!Utils.stringIsNullOrEmpty(driver.user.getAvatarUrl()))
                    ImageLoader.plug().loadDefault(mAvatarView, driver.user.getAvatarUrl(), R.drawable.ic_avatar_holder, 1);
                mFullNameView.setText(driver.user.getFullName());
                try {
                    // The last three phone digits are masked: "0901234567" becomes "0901234" plus
                    // "xxx". A phone shorter than three characters, or a null one, throws, which
                    // is logged and leaves the phone view unchanged.
                    String name = driver.user.getPhone(). substring(0, driver.user.getPhone(). length() - 3);
                    mPhoneView.setText(String.format("%sxxx", name));
                } catch (Exception e) {
                    Timber.e(e);
                }

                // The button label is set only once this asynchronous lookup answers.
                checkExistsFavoriteOrBlackList(mFromFavorite, driver.user.getFirebaseId(), new VivuDataCallback<TypeList>() {
                    @Override
                    public void onGotData(TypeList data) {
                        super.onGotData(data);
                        notifiButtonChange(data);
                    }
                });
            } else if (favo != null) {
                // This path reads the flat fields of the favorite record rather than a nested user
                // object.
                if (!Utils.stringIsNullOrEmpty(favo.userAvatar))
                    ImageLoader.plug().loadAvatar(mAvatarView, favo.userAvatar);
                mFullNameView.setText(favo.userName);
                try {
                    String name = favo.userPhone. substring(0, favo.userPhone. length() - 3);
                    mPhoneView.setText(String.format("%sxxx", name));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                checkExistsFavoriteOrBlackList(mFromFavorite, favo.userFirebaseId, new VivuDataCallback<TypeList>() {
                    @Override
                    public void onGotData(TypeList data) {
                        super.onGotData(data);
                        notifiButtonChange(data);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifiButtonChange(TypeList type) {
        // Maps the resolved action to its button label.
        switch (type) {
            case FAV_ADD: {
                mAdd.setText(getString(R.string.fav_add_btn));
            }
            break;
            case FAV_REMOVE: {
                mAdd.setText(getString(R.string.fav_del_btn));
            }
            break;
            case BLAC_ADD: {
                mAdd.setText(R.string.blac_add_btn);
            }
            break;
            case BLAC_REMOVE: {
                mAdd.setText(R.string.blac_remove_btn);
            }
            break;
            // Returns before restyling, so the button keeps its original background when no case
            // matches.
            default:
                return;
        }
        mAdd.setBackgroundResource(R.drawable.all_style_background_button_accent);
    }

    /**
     * Shows the loading indicator and asks Firebase for the current user's record about this
     * driver. It stores the resulting action in type before handing it to the callback.
     */
    private void checkExistsFavoriteOrBlackList(boolean fromFav, String userFirebaseId, VivuDataCallback<TypeList> callback) {
        try {
            showLoading();
            FirebaseService.shareInstance().getFavoriteInfo(userFirebaseId, new VivuDataCallback<Favorite>() {
                @Override
                public void onGotData(Favorite favo) {
                    super.onGotData(favo);
                    dismissLoading();
                    if (favo != null) {
                        // Replaces the intent's record, so the remove paths use the stored
                        // version.
                        mFavo = favo;
                        // An existing record means the driver is already listed. Its isFavorite
                        // flag tells whether it is a favorite, so the button offers removal, or a
                        // block, so it offers unblocking.
                        type = mFavo.isFavorite ? TypeList.FAV_REMOVE : TypeList.BLAC_REMOVE;
                    } else {
                        // With no record, the origin flag decides whether the button offers to add
                        // a favorite or a block.
                        type = fromFav ? TypeList.FAV_ADD : TypeList.BLAC_ADD;
                    }
                    callback.onGotData(type);
                }
            });

        } catch (Exception e) {
            dismissLoading();
            Timber.e(e);
        }
    }

    /**
     * Writes the favorite record to Firebase after the REST add has succeeded. Without a signed-in
     * user it returns without writing.
     */
    private void addToFavorite() {
        try {
            final Client user = UserDataService.shareInstance().getUser();
            if (user == null) return;
            // Passes true as the second argument, where the block path passes false. isFavorite on
            // a stored record later separates favorites from blocks.
            Favorite favorite = new Favorite(user.user.getFirebaseId(), true, mDriver.user.getId(), mDriver.user.getFirebaseId(), mDriver.user.getAvatarUrl(), mDriver.user.getFullName(), mDriver.user.getPhone());
            FirebaseService.shareInstance().requestAddToFavorie(favorite, (task) -> {
                if (task.isSuccessful()) {
                    // The screen closes with RESULT_OK only after the user dismisses the success
                    // dialog.
                    Dialog.showNewOKDialog(this, getString(R.string.s_success), getString(R.string.s_add_driver_success_1) + " " + mDriver.user.getPhone() + " " + getString(R.string.s_add_driver_success_2), getString(R.string.s_back),
                            () -> {
                                this.setResult(RESULT_OK);
                                finish();
                            });
                } else {
                    Toast.makeText(this, getString(R.string.error_message_unknown), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * First step of adding a favorite. The REST call runs first, and only a successful response
     * goes on to the Firebase write in addToFavorite.
     */
    private void addFavoriteDriver(final Driver driver) {
        if (driver == null) {
            Toast.makeText(this, getString(R.string.error_message_unknown), Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        APICall.shareInstance(DriverProfileActivity.this).apiAddToFavorite(driver.user.getId(), new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String message) {
                dismissLoading();
                // Listener callbacks post their UI work with runOnUiThread, so toasts and dialogs
                // appear on the main thread whichever thread calls them.
                runOnUiThread(() -> Toast.makeText(DriverProfileActivity.this, getString(R.string.error_message_unknown), Toast.LENGTH_SHORT).show());
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                dismissLoading();
                runOnUiThread(() -> {
                    // A response that arrives but is not successful shows nothing to the user.
                    if (response.isSuccess()) {
                        addToFavorite();
                    }
                });
                return response;
            }
        });
    }

    /**
     * Blocks the driver: the REST block call runs first, and success goes on to write a Firebase
     * record with the flag set to false.
     */
    private void addToBlackListClicked() {
        try {

            /**
             * Id invalid
             */
            if (mDriver.user.getId() == 0) {
                return;
            }
            // Loading is shown only after the ID check, so an ID of 0 returns without leaving a
            // spinner on screen.
            showLoading();
            APICall. shareInstance(DriverProfileActivity.this).apiAddToBlackList(mDriver.user.getId(), new VivuDataCallback<Boolean>() {
                @Override
                public void onGotData(Boolean data) {
                    super.onGotData(data);
                    dismissLoading();
                    runOnUiThread(() -> {
                        if (data) {
                            // Uses the overload that takes a Driver, which writes the block record
                            // rather than a favorite.
                            addToFavorite(mDriver);
                        } else {
                            Dialog.showNewOKDialog(DriverProfileActivity.this, getString(R.string.s_add_driver_err_title), getString(R.string.s_add_driver_err_content), getString(R.string.s_back), () ->
                            {

                            });
                        }
                    });
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Writes the block record. data supplies only the phone shown in the success message, while
     * the record fields come from mDriver.
     */
    private void addToFavorite(Driver data) {
        try {
            final Client user = UserDataService.shareInstance().getUser();
            if (user == null) return;
            Favorite favorite = new Favorite(user.user.getFirebaseId(), false, mDriver.user.getId(), mDriver.user.getFirebaseId(), mDriver.user.getAvatarUrl(), mDriver.user.getFullName(), mDriver.user.getPhone());
            FirebaseService.shareInstance().requestAddToFavorie(favorite, (task) -> {
                // Dismisses the loading left from addToBlackListClicked whether the write
                // succeeded or failed.
                dismissLoading();
                if (task.isSuccessful()) {
                    Dialog.showNewOKDialog(this, getString(R.string.s_success), getString(R.string.s_block_driver_content_1) + " " + data.user.getPhone() + " " + getString(R.string.s_block_driver_content_2), getString(R.string.s_back), () -> {
                        this.setResult(RESULT_OK);
                        finish();
                    });
                } else {
                    Dialog.showNewOKDialog(DriverProfileActivity.this, getString(R.string.s_add_driver_err_title), getString(R.string.s_block_err_content), getString(R.string.s_back), () -> {

                    });
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            dismissLoading();
        }
    }

    /**
     * Unblocks the driver through the REST call, then removes the Firebase entry in
     * removeFromBlackList.
     */
    private void checkRemoveBlackList(final Driver driver) {
        try {
            showLoading();
            long driverId = 0;
            // Without a driver object, the ID comes from the favorite record.
            if (driver != null) driverId = driver.user.getId();
            else driverId = mFavo.userId;
            APICall. shareInstance(DriverProfileActivity.this).apiRemoveFromBlackList(driverId, new VivuDataCallback<Boolean>() {
                @Override
                public void onGotData(Boolean data) {
                    dismissLoading();
                    runOnUiThread(() -> {
                        if (data) {
                            // Passes the same possibly null driver, so removeFromBlackList makes
                            // the same choice between driver and mFavo.
                            removeFromBlackList(driver);
                        } else {
                            Dialog.showMessage(DriverProfileActivity.this, getString(R.string.s_error_delete_driver));
                        }
                    });
                    super.onGotData(data);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Deletes the Firebase block entry keyed by the driver's Firebase ID and shows the masked-free
     * phone number in the success message.
     */
    private void removeFromBlackList(Driver driver) {
        try {
            String phoneNumber = "";
            String uid = "";
            if (null != driver) {
                phoneNumber = driver.user.getPhone();
                uid = driver.user.getFirebaseId();
            } else {
                phoneNumber = mFavo.userPhone;
                uid = mFavo.userFirebaseId;
            }
            // Copies the phone into a variable that is never reassigned, so the lambda below can
            // capture it.
            String str = phoneNumber;
            FirebaseService.shareInstance().removeBlackList(uid, (task) -> {
                if (task.isSuccessful()) {
                    Dialog.showNewOKDialog(DriverProfileActivity.this, getString(R.string.s_success), getString(R.string.s_delete_driver_1) + " " + str + " " + getString(R.string.s_delete_driver_2), getString(R.string.s_back), () ->
                    {
                        setResult(RESULT_OK);
                        finish();
                    });
                } else {
                    Dialog.showMessage(DriverProfileActivity.this, getString(R.string.s_error_delete_driver));
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /**
     * Removes a favorite: the REST removal runs first, then the Firebase entry is deleted and a
     * success dialog closes the screen.
     */
    private void removeFavoriteDriver(Favorite favorite) {
        try {
            showLoading();
            long driverId = 0;
            if (favorite != null) {
                driverId = favorite.userId;
            } else {
                // Without a favorite record, the driver object supplies the ID.
                driverId = mDriver.user.getId();
            }
            final Client user = UserDataService.shareInstance().getUser();
            // Without a signed-in user it returns here, after the loading indicator has already
            // been shown.
            if (user == null) return;
            APICall.shareInstance(DriverProfileActivity.this).apiRemoveFavorite(user.user.getId(), driverId, new APICall.APIListener() {
                @Override
                public void onAPICallFailed(String message) {
                    dismissLoading();
                    runOnUiThread(() -> Toast.makeText(DriverProfileActivity.this, getString(R.string.error_message_unknown), Toast.LENGTH_SHORT).show());
                }

                @Override
                public Response onAPICallSuccess(Response response) {
                    String phoneNumber = "";
                    if (favorite != null) {
                        phoneNumber = favorite.userPhone;
                    } else {
                        phoneNumber = mDriver.user.getPhone();
                    }
                    dismissLoading();
                    final String finalPhoneNumber = phoneNumber;
                    runOnUiThread(() -> {
                        if (response.isSuccess()) {
                            // The Firebase delete is keyed by mFavo's Firebase ID. A non-null
                            // error stops the flow before the success dialog.
                            FirebaseService.shareInstance().removeFavorite(mFavo.userFirebaseId, (error, favoritePath) -> {
                                if (error != null) {
                                    Dialog.showMessage(DriverProfileActivity.this, getString(R.string.s_error_delete_driver));
                                    return;
                                }
                                Dialog.showNewOKDialog(DriverProfileActivity.this, getString(R.string.s_success), getString(R.string.s_remove_driver_success_1) + " " + finalPhoneNumber + " " + getString(R.string.s_remove_driver_success_2), getString(R.string.s_success), () ->
                                {
                                    setResult(RESULT_OK);
                                    finish();
                                });
                            });
                        } else {
                            // A failed server response also closes the screen, but without setting
                            // RESULT_OK.
                            Dialog.showNewOKDialog(DriverProfileActivity.this, getString(R.string.common_notification), getString(R.string.s_error_add_driver), getString(R.string.s_back), () ->
                            {
                                finish();
                            });
                        }
                    });
                    return response;
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}

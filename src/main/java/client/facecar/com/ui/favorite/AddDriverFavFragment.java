/*
 * Lets the user type a driver's phone number and search for that driver. The search button is
 * enabled only for 10- or 11-character input that differs from the signed-in user's own phone. A
 * search asks the API whether a user with that phone exists. If the reply carries a Firebase id,
 * the driver is loaded from Firebase and a profile screen is opened for a result. An OK result
 * makes the host activity reload its data and go back. The context captured in onAttach supplies
 * colors and dialogs, and is cast to Activity and FavoriteActivity.
 */
package client.facecar.com.ui.favorite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.Response;
import client.facecar.com.models.user.UserAvailable;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

public class AddDriverFavFragment extends BaseFragment {

    @Bind(R.id.input_content) EditText mPhoneDriver;
    @Bind(R.id.search) TextView mSearch;

    private Client mCurrentUser;
    private Context mContext;
    /**
     * Only afterTextChanged acts, re-deciding the button state on every edit.
     */
    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            final String text = editable.toString();
            // Empty text or the user's own phone disables search; otherwise only a length of 10 or
            // 11 enables it. For example "0912345678" (10 characters) enables it, while 9 or 12
            // characters disable it.
            if (Utils.stringIsNullOrEmpty(text) || text.equals(mCurrentUser.user.getPhone())) {
                disableSearch();
            } else if (editable.length() == 10 || editable.length() == 11) {
                enableSearch();
            } else {
                disableSearch();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for color lookups, dialogs and the casts to Activity and FavoriteActivity used
        // later.
        this.mContext = context;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_driver_fav, container, false);
        ButterKnife.bind(this, v);
        // Set before the watcher is attached, because the watcher reads this user's phone.
        mCurrentUser = UserDataService.shareInstance().getUser();
        mPhoneDriver.addTextChangedListener(phoneTextWatcher);
        // The no-argument Handler posts to the current thread's looper, so the keyboard request
        // runs 200 ms after the view is created and returned.
        new Handler().postDelayed(() -> {
            KeyboardUtils.showKeyboardIfNeed(mPhoneDriver, (Activity) mContext);
        }, 200);
        return v;
    }

    @OnClick(R.id.search)
    void searchOnClick() {
        KeyboardUtils.hideKeyboardIfNeed((Activity) mContext);
        // The query uses the raw field text, which the watcher has already limited to 10 or 11
        // characters.
        checkUserAvailable(mPhoneDriver.getText().toString());
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.clear)
    void clearOnClick() {
        mPhoneDriver.setText("");
    }

    private void disableSearch() {
        // Any exception, such as a failed color lookup, is logged rather than thrown, leaving the
        // button state unchanged.
        try {
            mSearch.setEnabled(false);
            mSearch.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    private void enableSearch() {
        try {
            mSearch.setEnabled(true);
            mSearch.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrangeButton));
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Shows loading first. Every listener branch either dismisses it or hands off to
     * getDriverInfo, which dismisses it once driver data arrives.
     */
    private void checkUserAvailable(String phone) {
        hideKeyboardAndShowLoading();
        final APICall api = APICall.shareInstance(mContext);
        api.apiCheckInforUser(phone, new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String message) {
                dismissLoading();
                showMessage(message);
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                if (response.isSuccess()) {
                    final Object data = response.data;
                    try {
                        // Re-serializes the untyped data through Gson so fields can be read by
                        // key. A missing or null key becomes an empty string.
                        JSONObject json = new JSONObject(new Gson().toJson(data));
                        UserAvailable userAvailable =
                                new UserAvailable(
                                        !json.isNull("firebaseId") ? json.getString("firebaseId") : "",
                                        !json.isNull("fullName") ? json.getString("fullName") : "",
                                        !json.isNull("avatar") ? json.getString("avatar") : "");
                        // An empty Firebase id means no user has that phone, so a not-found
                        // message naming the phone is shown instead.
                        if(!Utils.stringIsNullOrEmpty(userAvailable.firebaseId)) {
                            getDriverInfo(userAvailable.firebaseId);
                        } else {
                            dismissLoading();
                            showMessage(getString(R.string.m_user_not_found) + " " + phone);
                        }
                    } catch (JSONException ex) {
                        Timber.e(ex);
                        dismissLoading();
                    }
                } else {
                    showMessage(Utils.getMessageError(mContext, response.errorCode));
                    dismissLoading();
                }
                // The response is returned unchanged to the caller.
                return response;
            }
        });
    }

    private void getDriverInfo(String userId) {
        // Returns without querying when there is no attached context.
        if(mContext == null) return;
        FirebaseService.shareInstance().getDriver(userId, new VivuDataCallback<Driver>() {
            @Override
            public void onGotData(Driver driver) {
                super.onGotData(driver);
                try {
                    dismissLoading();
                    // For a found driver, the input is cleared, the profile opens and the host
                    // hides its search. The return skips the not-found message.
                    if (driver != null) {
                        mPhoneDriver.setText("");
                        showDetailDriver(driver);
                        ((FavoriteActivity) mContext).isShowSearch(false);
                        return;
                    }
                    showMessage(getString(R.string.error_not_found_driver));
                } catch (Exception ex) {
                    Timber.e(ex);
                    showMessage(getString(R.string.error_not_found_driver));
                }
            }
        });
    }

    private void showDetailDriver(Driver driver) {
        // Clearing the text already disables search through the watcher; the explicit call also
        // covers text that was already empty.
        mPhoneDriver.setText("");
        disableSearch();
        Intent intent = new Intent(mContext, DriverProfileActivity.class);
        intent.putExtra(Constants.Keys.kDriverInfor, driver);
        intent.putExtra(Constants.Keys.kFromFavorite, true);
        // The driver and a from-favorite flag travel in the intent; the result comes back to
        // onActivityResult under REQUEST_PROFILE_DRIVER.
        startActivityForResult(intent, Constants.Requests.REQUEST_PROFILE_DRIVER);
    }

    @SuppressWarnings("SameParameterValue")
    private void showMessage(String message) {
        try {
            // Without a context no dialog is shown; the empty callback means dismissing the dialog
            // does nothing further.
            if(mContext == null) return;
            Dialog.showDialogFailed(message, mContext, () -> {
            });
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the profile request counts. The host then reloads its favorites
        // and is sent back, so this screen closes.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.Requests.REQUEST_PROFILE_DRIVER) {
            try {
                ((FavoriteActivity) mContext).getData();
                ((Activity) mContext).onBackPressed();
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
    }
}

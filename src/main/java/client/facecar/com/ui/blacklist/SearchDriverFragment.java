/*
 * Lets the user look up a driver by phone number and open that driver's profile. A text watcher
 * enables the search button only for a valid number. A search asks APICall for the user's info,
 * reads a firebaseId from the response, fetches the Driver from FirebaseService and starts
 * DriverProfileActivity for a result. When the profile returns RESULT_OK, the host
 * BlackListActivity reloads its list and goes back. The host context saved in onAttach is cast to
 * Activity, and to BlackListActivity for the refresh.
 */
package client.facecar.com.ui.blacklist;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.Response;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.ui.favorite.DriverProfileActivity;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import com.google.gson.Gson;

import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

public class SearchDriverFragment extends BaseFragment {

    @Bind(R.id.phone_client)
    EditText mPhoneClient;
    @Bind(R.id.search)
    TextView mSearch;

    /**
     * Set in onAttach and cast to Activity for keyboard and UI-thread work; the cast to
     * BlackListActivity in onActivityResult is inside a try that logs failures.
     */
    private Context mContext;
    /**
     * Keeps the last searched number so the asynchronous callbacks can put it in their not-found
     * messages.
     */
    private String phone;
    private Client mCurentUser;
    private TextWatcher mPhoneListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // The length counts every character typed: 10 or 11 characters enable search and 9 or 12
        // disable it. A number equal to the current user's phone, as an exact string, is rejected.
        @Override
        public void afterTextChanged(Editable editable) {
            // search is only allowed for a 10 or 11 digit number other than the user's own
            if (editable.toString().equals(mCurentUser.user.getPhone())
                    || editable.length() != 10 && editable.length() != 11) {
                diableSearch();
            } else {
                enableSearch();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_client, container, false);
        ButterKnife.bind(this, v);
        // The watcher reads mCurentUser, which is set on the next line; the watcher fires only on
        // edits, which come after this method returns.
        mPhoneClient.addTextChangedListener(mPhoneListener);
        mCurentUser = UserDataService.shareInstance().getUser();
        // The keyboard is opened for the phone field after a 200 ms delay posted on the main
        // thread.
        new Handler().postDelayed(() -> KeyboardUtils.showKeyboardIfNeed(mPhoneClient, (Activity) mContext), 200);
        return v;
    }

    @OnClick(R.id.search)
    void searchOnClick() {
        KeyboardUtils.hideKeyboardIfNeed((Activity) mContext);
        // The trimmed text is searched, while the watcher judged the untrimmed length.
        phone = mPhoneClient.getText().toString().trim();
        seachClient(phone);
    }

    @OnClick(R.id.clear)
    void clearOnClick() {
        // Setting empty text fires the watcher with length 0, which disables the search button.
        mPhoneClient.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 758 is the request code used in showDetailDriver; only an OK result from that profile
        // triggers the refresh and the return to the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 758) {
            // refresh data at BlackListActivity
            try {
                ((BlackListActivity) mContext).getData();
                // go back to list
                ((Activity) mContext).onBackPressed();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void diableSearch() {
        mSearch.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        mSearch.setEnabled(false);
    }

    private void enableSearch() {
        mSearch.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrangeButton));
        mSearch.setEnabled(true);
    }

    /**
     * Loading is shown at the start, and every branch of the callbacks ends it before any message
     * is shown.
     */
    private void seachClient(String phone) {
        hideKeyboardAndShowLoading();
        APICall.shareInstance(mContext).apiCheckInforUser(phone, new APICall.APIListener() {
            @Override
            public Response onAPICallSuccess(Response response) {
                // Loading is dismissed on the callback's thread; the response is then handled on
                // the UI thread.
                dismissLoading();
                ((Activity) mContext).runOnUiThread(() -> {
                    try {
                        if (response.isSuccess()) {
                            // response.data is serialized back to JSON with Gson so firebaseId can
                            // be read whatever type data holds. A missing or null firebaseId, and
                            // any parsing error, lead to the not-found message with the number.
                            JSONObject obj = new JSONObject(new Gson().toJson(response.data));
                            if (!obj.isNull("firebaseId")) {
                                String firebaseId = obj.getString("firebaseId");
                                getDetailDriver(firebaseId);
                            } else {
                                showMessageErr(String.format("%s %s", getString(R.string.s_driver_not_found), phone));
                            }
                        } else {
                            showMessageErr(Utils.getMessageError(mContext, response.message));
                        }
                    } catch (Exception e) {
                        showMessageErr(String.format("%s %s", getString(R.string.s_driver_not_found), phone));
                        e.printStackTrace();
                    }
                });
                // The listener's return value is always null here.
                return null;
            }

            @Override
            public void onAPICallFailed(String errorMessage) {
                // Every API failure shows the not-found message with the number; errorMessage is
                // not shown.
                dismissLoading();
                ((Activity) mContext).runOnUiThread(() -> showMessageErr(String.format("%s %s", getString(R.string.s_driver_not_found), phone)));
            }
        });
    }

    /**
     * An exception thrown while starting the Firebase request is logged and ends the loading
     * state; a null driver in the callback shows the not-found message.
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
                        showMessageErr(String.format("%s %s", getString(R.string.s_driver_not_found), phone));
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            dismissLoading();
        }
    }

    private void showDetailDriver(Driver driver) {
        // Clearing the field and disabling search leave the screen ready for a new number when the
        // user comes back from the profile.
        mPhoneClient.setText("");
        diableSearch();
        Intent intent = new Intent(mContext, DriverProfileActivity.class);
        intent.putExtra(Constants.Keys.kDriverInfor, driver);
        intent.putExtra(Constants.Keys.kFromBlackList, true);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, 758);
    }

    private void showMessageErr(String msg) {
        // The dialog's action is empty, so closing it does nothing else.
        Dialog.showDialogFailed(msg, mContext, () -> {
        });
    }

}

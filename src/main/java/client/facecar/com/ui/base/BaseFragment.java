/*
 * Common base for fragments hosted by a PreBookingActivity. It keeps a typed reference to that
 * host, binds annotated views, collects Rx subscriptions, and shows or hides a progress dialog in
 * its child fragment manager. Subscriptions added through addDisposable are disposed on each
 * onPause, so ones made earlier do not survive a pause. Loading calls are ignored once the
 * fragment is detached, and any exception they raise is only logged.
 */
package client.facecar.com.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import client.facecar.com.R;
import client.facecar.com.VATOApp;
import client.facecar.com.ui.booking.PreBookingActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.screens.dialogs.ProgressDialog;

public class BaseFragment extends Fragment {

    public PreBookingActivity mActivity;
    public VATOApp application;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    public void addDisposable(Disposable d) {
        compositeDisposable.add(d);
    }

    /**
     * An error that is null or has no message is dropped silently; the rest go to showError.
     */
    protected void handleError(@Nullable Throwable error) {
        if (error != null && error.getMessage() != null) {
            showError(error.getMessage());
        }
    }

    protected void hideKeyboardAndShowLoading() {
        try {
            KeyboardUtils.hideKeyboardIfNeed(requireActivity());
            showLoading(true);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Nullable
    public androidx.fragment.app.FragmentActivity checkActivity() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        return activity == null || !isAdded() ? null : activity;
    }

    protected void dismissLoading() {
        showLoading(false);
    }

    protected void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public boolean hasActivity() {
        return checkActivity() != null;
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // mActivity stays null when the host is any other activity, so code using mActivity
            // must allow for that.
            if (getActivity() instanceof PreBookingActivity) {
                mActivity = (PreBookingActivity) getActivity();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        dispose();
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    protected void showError(String message) {
        Timber.e(message);
        // Only an empty message reaches the user, as the generic error toast; any other message is
        // just logged.
        if (message.isEmpty()) {
            showToast(getString(R.string.common_error_unknown));
        } else {
            Timber.e(message);
        }
    }

    protected void showLoading(boolean isShow) {
        try {
            if (!isAdded()) {
                return;
            }
            if (isShow) {
                // Each show call adds a new dialog. Hiding looks one up by the library's tag and
                // does nothing when none is found.
                new ProgressDialog().show(getChildFragmentManager(), 0L, null);
            } else {
                ProgressDialog progressDialog = (ProgressDialog) getChildFragmentManager().findFragmentByTag(ProgressDialog.Companion.getTAG());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}

/*
 * Fragment base that remembers dialogs by integer id so they can be reopened after the fragment is
 * recreated. showDialog records each shown dialog under its id. onSaveInstanceState writes the ids
 * still showing under "DialogIds". onActivityCreated reads that list back and calls showDialog for
 * each id, which asks getDialogById for the dialog again. onStop dismisses every recorded dialog
 * but keeps the ids. A single reused progress dialog backs the loading calls.
 */
package client.facecar.com.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import client.facecar.com.VATOApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import timber.log.Timber;

import vn.solbetor.androidx.shared.screens.dialogs.ProgressDialog;

public class BaseWFragment extends Fragment {

    public FragmentActivity mActivity;
    protected View rootView;
    Dialog defaultDialog = null;
    public VATOApp application;
    /**
     * Created lazily by showDialog, so the other readers check it for null first.
     */
    private HashMap<Integer, Dialog> dialogHashMap;
    private ProgressDialog progressDialog = null;

    private void showLoading(boolean isShow) {
        if (isShow) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog();
            }
            progressDialog.show(getChildFragmentManager(), 0L, null);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Only id 1 maps to a dialog here, and only once defaultDialog is set. Every other id yields
     * null, which showDialog skips; a subclass can override this to serve more ids.
     */
    protected Dialog getDialogById(int dialogId) {
        Dialog dialog = null;
        switch (dialogId) {
            case 1:
                dialog = defaultDialog;
                break;
        }
        return dialog;
    }

    /**
     * A dialog already recorded under the same id is dismissed and dropped first, so each id keeps
     * at most one entry. For example, calling showDialog(1) twice dismisses and re-shows
     * defaultDialog and leaves one entry.
     */
    protected void showDialog(int dialogId) {
        if (dialogHashMap == null) {
            dialogHashMap = new HashMap<Integer, Dialog>();
        }
        if (dialogHashMap.containsKey(dialogId)) {
            if (dialogHashMap.get(dialogId).isShowing()) {
                dialogHashMap.get(dialogId).dismiss();
            }
            dialogHashMap.remove(dialogId);
        }

        Dialog dialog = getDialogById(dialogId);
        if (dialog != null) {
            dialogHashMap.put(dialogId, dialog);
            dialog.show();
        }
    }

    protected void showLoadingDialog() {
        showLoading(true);
    }

    protected void dismissLoading() {
        showLoading(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("DialogIds")) {
            ArrayList<Integer> dialogOpens = savedInstanceState.getIntegerArrayList("DialogIds");
            if (dialogOpens != null && !dialogOpens.isEmpty()) {
                for (int i = 0; i < dialogOpens.size(); i++) {
                    int dialogId = dialogOpens.get(i);
                    showDialog(dialogId);
                }
            }
        }
    }

    /**
     * Results are ignored here. FragmentActivity forwards results to its top stacked fragment, so
     * a subclass must override this to receive them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * FragmentActivity.onBackPressed consults only BaseFragment instances, so that host never
     * calls this for fragments of this type.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A host that is not this package's FragmentActivity throws ClassCastException here;
            // the exception is logged and mActivity stays null.
            mActivity = (FragmentActivity) getActivity();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(mActivity);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            if (dialogHashMap != null && !dialogHashMap.keySet().isEmpty()) {
                ArrayList<Integer> dialogOpens = new ArrayList<>();
                for (int dialogId : dialogHashMap.keySet()) {
                    if (dialogHashMap.get(dialogId).isShowing()) {
                        dialogOpens.add(dialogId);
                    }
                }

                outState.putIntegerArrayList("DialogIds", dialogOpens);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (dialogHashMap != null && !dialogHashMap.isEmpty()) {
            Collection<Dialog> collection = dialogHashMap.values();
            for (Dialog dialog : collection) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }
}

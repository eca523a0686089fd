/*
 * Hosts the wallet flow. On create it shows a recharge channel screen when started with a specific
 * action string and the wallet overview otherwise, then sets the MoMo library to production.
 * onActivityResult acts only on RESULT_OK: a MoMo result that carries an intent is published on
 * RxBus as a PAYMENT_MOMO event, and a recharge result is passed to each fragment in the manager.
 * WalletFragment uses that passed-on result to reload its data. onDestroy clears the wallet view
 * model instance.
 */
package client.facecar.com.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import client.facecar.com.ui.base.FragmentActivity;
import client.facecar.com.ui.wallet.recharge.RechargeChannelFragment;
import client.facecar.com.utils.rxjava.DataEventBus;
import client.facecar.com.utils.rxjava.RxBus;

import java.util.List;

import vn.momo.momo_partner.AppMoMoLib;

public class WalletGeneralActivity extends FragmentActivity {

    public static final int REQUEST_CODE_RECHARGE_NAPAS = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fragment fragment;
        // The action is compared case-insensitively; a null action or any other value opens
        // WalletFragment.
        if (getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase("client.facecar.com.ui.wallet.WalletGeneralActivity.NeedRecharge")) {
            fragment = new RechargeChannelFragment();
        } else {
            fragment = new WalletFragment();
        }
        pushFragments(fragment, false, true);
        setMomoEnvironment();
    }

    private void setMomoEnvironment() {
        AppMoMoLib.getInstance().setEnvironment(AppMoMoLib.ENVIRONMENT.PRODUCTION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == AppMoMoLib.getInstance().REQUEST_CODE_MOMO) {
                if (intent != null) {
                    Log.v("messageMOMO: ", "SUCCESS");
                    RxBus.INSTANCE.send(new DataEventBus<>("PAYMENT_MOMO", intent));
                } else {
                    Log.v("messageMOMO: ", "FAIL");
                }
            } else {
                switch (requestCode) {
                    case REQUEST_CODE_RECHARGE_NAPAS:
                        List<Fragment> fragments = getSupportFragmentManager().getFragments();
                        // Each fragment the manager returns gets the call; WalletFragment reacts
                        // to this code by requesting data again.
                        for (Fragment fragment : fragments) {
                            fragment.onActivityResult(requestCode, resultCode, intent);
                        }
                        break;
                    default:
                        Log.v("messageMOMO: ", "FAIL");
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NewWalletViewModel.getInstance(this).clearInstance();
    }

}

/*
 * Keeps its own stack of fragments in mStacks and shows them in the realtabcontent container.
 * pushFragments adds a fragment over what the container already holds and can record it on the
 * stack. popFragments drops the top entry and replaces the container with the entry beneath it.
 * Activity results and back presses go to the top stacked fragment. The stack is created in
 * onCreate, so those paths need onCreate to have run.
 */
package client.facecar.com.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import client.facecar.com.R;
import client.facecar.com.ui.wallet.recharge.ZaloMerchantListener;

import java.util.Stack;

import timber.log.Timber;

import vn.weldalia.sdk.ZaloPaySDK;

public class FragmentActivity extends SupperActivity {

    //handle over in subclass
    protected void onRootBackPressed() {

    }

    private Stack<Fragment> mStacks;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*handle result zalo pay*/
        if (requestCode == 1020) {
            ZaloPaySDK.getInstance().onActivityResult(requestCode, resultCode, data);
        }

        // Results reach the top stacked fragment whether or not the payment SDK also received
        // them; an empty stack stops here.
        if(mStacks.size() == 0) {
            return;
        }

        mStacks.lastElement().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // A true result from the top fragment consumes the event; nothing further runs.
            // A non-BaseFragment top, or an empty stack, goes straight to the
            // default.
            if (!mStacks.isEmpty() && mStacks.lastElement() instanceof BaseFragment) {
                BaseFragment fragment = (BaseFragment) mStacks.lastElement();
                if (!fragment.onBackPressed()) {
                    // A stack of one is the root: the subclass hook runs, then the default back
                    // handling below, which normally finishes the activity.
                    if (mStacks.size() != 1) {
                        popFragments();
                        return;
                    }
                    onRootBackPressed();
                } else {
                    return;
                }
            }
            super.onBackPressed();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStacks = new Stack<>();
        setContentView(R.layout.app_main_default);
    }

    public void popFragments() {
        popFragments(true);
    }

    public void popFragments(boolean isFillColor) {
        try {
            // The entry under the top becomes visible. For example, with stack [A, B, C], index 1
            // picks B, C is popped, and B replaces everything in the container. With fewer than
            // two entries nothing changes, so the root is never popped.
            int i = mStacks.size() - 2;
            if (i < 0)
                return;

            Fragment mFragment = mStacks.elementAt(i);
            mStacks.pop();

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            FrameLayout p = findViewById(R.id.realtabcontent);
            ft.setCustomAnimations(R.anim.anim_slide_in_left,
                    R.anim.anim_slide_out_right);

            // With isFillColor false, the container is painted white and its child views are
            // removed before the replace is applied.
            if (!isFillColor) {
                p.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
                p.removeAllViews();
            }

            ft.replace(p.getId(), mFragment);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pushFragments(Fragment fragment, int in, int out, boolean addToBackStack) {
        try {
            // Without addToBackStack the fragment is shown but untracked, so popFragments and back
            // handling never see it. Animations apply only when both ids are positive.
            if (addToBackStack) {
                mStacks.push(fragment);
            }
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            FrameLayout p = findViewById(R.id.realtabcontent);
            if (in > 0 && out > 0)
                ft.setCustomAnimations(in, out);
            ft.add(p.getId(), fragment);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pushFragments(Fragment fragment, boolean animation, boolean addToBackStack) {
        pushFragments(fragment, animation ? R.anim.anim_slide_in_right : 0, animation ? R.anim.anim_slide_out_left : 0, addToBackStack);
    }

    public void sendRequestToZALO(String zpToken, long zpTranToken) {
        ZaloPaySDK.getInstance().payOrder(this, zpToken, new ZaloMerchantListener(this, new ZaloMerchantListener.PaymentListener() {
            @Override
            public void onAPICallFailed(String msg) {

            }

            @Override
            public void onAPICallSuccess(boolean resultSuccess) {
                // Three pops from a stack [A, B, C, D] leave A showing. Each pop stops at the
                // root, so a shorter stack ends at its root.
                if (resultSuccess) {
                    popFragments(false);
                    popFragments(false);
                    popFragments(false);
                }
            }
        }));
    }

    public void showDialogNetWork() {
        // The confirm button opens system settings with request code 101. The dialog's title and
        // body are the fixed offline strings from showConfirmDialog.
        showConfirmDialog(getString(R.string.s_setting), () -> {
            dismissDialog();
            startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 101);
        });
    }
}

/*
 * Opens the app's screens and external views through one lazily created shared object. Most
 * methods build an explicit Intent, start it and then set a slide-in-from-right transition.
 * Several cast the given Context to Activity, so callers must pass an Activity or get a
 * ClassCastException. loadHomeView and loadLoginView clear the existing task so the new screen
 * becomes its root. loadFacebookApp falls back to the in-app web view. isRunning checks whether a
 * class is the base Activity of any task.
 */
package client.facecar.com.services;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import client.facecar.com.R;
import client.facecar.com.screens.activities.OperationMainActivity;
import client.facecar.com.ui.blacklist.BlackListActivity;
import client.facecar.com.ui.login.LoginActivity;
import client.facecar.com.ui.profile.ProfileActivity;
import client.facecar.com.ui.referral.ReferralActivity;
import client.facecar.com.ui.wallet.WalletGeneralActivity;
import client.facecar.com.ui.wallet.transaction.TransactionHistory;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity;

public class NavigationService {


    private static NavigationService instance;

    public static NavigationService shareInstance() {
        if (instance == null) {
            instance = new NavigationService();
        }

        return instance;
    }

    /**
     * Compares the class's canonical name, ignoring case, with each task's base Activity name. A
     * class that is running only on top of another base Activity is not counted.
     */
    public boolean isRunning(Class c, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : manager.getRunningTasks(Integer.MAX_VALUE)) {
            if (c.getCanonicalName().equalsIgnoreCase(runningTaskInfo.baseActivity.getClassName()))
                return true;
        }
        return false;
    }

    public void loadBlackListView(Context context) {
        Intent intent = new Intent(context, BlackListActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }

    public void loadDetailProfile(Activity activity) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        // The result returns to this Activity's onActivityResult under request code 333, which the
        // receiving code must match.
        activity.startActivityForResult(intent, 333);
        activity.overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }

    public void loadEmailSupport(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An address X yields mailto:X?subject= followed by the fixed prefix. ACTION_VIEW lets the
        // system choose a mail handler, and startActivity throws if none exists.
        String contentData = String.format("mailto:%s?subject=Góp ý:", email);
        intent.setData(Uri.parse(contentData));
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }

    public void loadFacebookApp(Activity context, String url) {

        try {
            // Throws NameNotFoundException when the package is not installed, and the catch below
            // turns that into the web view fallback.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                // Prefixes the page URL with the app's deep-link scheme so the installed app opens
                // that page itself.
                String uri = String.format("%s%s", "fb://facewebmodal/f?href=", url);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                context.startActivity(intent);
            } else {
                WebViewActivity.start(context, context.getString(R.string.app_name), url);
            }
        } catch (Exception e) {
            Timber.e(e);
            WebViewActivity.start(context, context.getString(R.string.app_name), url);
        }

    }

    public void loadHistoryTransaction(Context context) {
        Intent i = new Intent(context, TransactionHistory.class);
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }

    public void loadHomeView(Context context) {
        Intent intent = new Intent(context, OperationMainActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every Activity in the current task, so Back cannot
        // return to earlier screens. NO_ANIMATION requests no launch animation, while the override
        // after startActivity still sets a transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }

    public void loadLoginView(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Same task reset as loadHomeView, so the login screen is left as the only Activity in the
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }

    public void loadReferralView(Context context) {
        Intent i = new Intent(context, ReferralActivity.class);
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }


    public void loadWalletActivity(Context context) {
        Intent i = new Intent(context, WalletGeneralActivity.class);
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }
}

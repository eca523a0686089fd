/*
 * Shows the user's invite code with campaign texts and lets the user copy it, share it, or enter a
 * friend's code. onCreate binds views, warns when offline, and starts two Firebase callbacks: one
 * stores mCampaigns and fills the campaign texts, the other stores mUser and shows the user's
 * phone number as the code. Sharing waits for both results, and the link page needs mCampaigns.
 * Entering a friend's code pushes an EnterFriendCodeFragment onto the back stack inside
 * view_enter_code and shows a dimmed overlay. The overlay, back, or the fragment's cancel hide
 * both again through isShowSearch.
 */
package client.facecar.com.ui.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.master.Campaigns;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.ui.warningview.WarningView;
import client.facecar.com.utils.Utils;

import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.utils.NetworkUtils;

public class InviteCodeActivity extends SupperActivity {

    @Bind(R.id.txt_code_display)
    TextView mMyCode;

    @Bind(R.id.btn_share_code)
    Button btnShare;

    @Bind(R.id.warning_content)
    WarningView mWarningView;

    @Bind(R.id.title)
    TextView mTitle;

    @Bind(R.id.body)
    TextView mBody;

    @Bind(R.id.img_ref)
    ImageView mImgRef;

    @Bind(R.id.view_enter_code)
    FrameLayout mViewSearch;

    @Bind(R.id.view_alpha)
    RelativeLayout mAlpha;

    @Bind(R.id.enter_code)
    TextView mEnterCode;

    @Bind(R.id.href_link)
    TextView mShare;

    /**
     * Filled by the user-data callback and null until that callback delivers a non-null user.
     */
    private Client mUser;

    /**
     * Filled by the campaign callback; a null result leaves the previous value in place.
     */
    private Campaigns mCampaigns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_code);
        ButterKnife.bind(this);
        // Being offline only shows an alert; both data requests below are still made.
        if (!NetworkUtils.isNetworkAvailable()) {
            Dialog.showAlertNetwork(this);
        }

        //get data từ server
        getDataInvite();

        //lấy data gắn vào màn hình
        FirebaseService.shareInstance().userDataChanged(new VivuDataCallback<Client>() {
            @Override
            public void onGotData(Client data) {
                super.onGotData(data);
                if (data != null) {
                    mUser = data;
                    // The user's phone number serves as the invite code, so copying copies that
                    // number.
                    setFriendCode(data.user.getPhone());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * invite share code clicked
     */

    @OnClick(R.id.btn_share_code)
    void shareCodeClicked() {
        shareDeepLink();
    }

    /**
     * copy code
     */
    @OnClick(R.id.copy_code)
    void copyCodeOnClick() {
        copyToCipBoard(mMyCode.getText().toString());
        Toast.makeText(this, "Đã sao chép vào bộ nhớ tạm", Toast.LENGTH_SHORT).show();
    }

    /**
     * share tiếp
     */

    @OnClick(R.id.btnShare)
    void shareOnClick() {
        shareDeepLink();
    }

    /**
     * overrode BACK button
     */

    @Override
    public void onBackPressed() {
        // super pops the entry fragment if it is on the back stack, otherwise it closes the
        // screen. The popped fragment's onDestroy also hides the panel, and this line hides the
        // overlay either way.
        super.onBackPressed();
        mAlpha.setVisibility(View.GONE);
    }

    /**
     * set data cho thông báo
     */

    private void setData(Campaigns data){
        // An exception in any step is only printed, and the steps after it are skipped.
        try {
            // A disabled campaign shows the warning view; an enabled one hides it.
            if(!data.enable){
                mWarningView.setVisibility(View.VISIBLE);
            }else{
                mWarningView.setVisibility(View.GONE);
            }

            // The link text appears only when the campaign carries an href to open.
            if(Utils.stringIsNullOrEmpty(data.href)){
                mShare.setVisibility(View.GONE);
            }else{
                mShare.setVisibility(View.VISIBLE);
            }

            // An empty title or body leaves the text that the layout already holds.
            if(!Utils.stringIsNullOrEmpty(data.title)){
                mTitle.setText(data.title);
            }

            if(!Utils.stringIsNullOrEmpty(data.body)){
                mBody.setText(data.body);
            }

            // A non-empty icon reference is loaded into the image; otherwise a placeholder
            // background is used.
            if(!Utils.stringIsNullOrEmpty(data.icon_ref)){
                ImageLoader.plug().load(mImgRef, mCampaigns.icon_ref);
            }else{
                mImgRef.setBackgroundResource(R.drawable.bg_invite_holder);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * get data trên server
     */
    private void getDataInvite() {
        FirebaseService.shareInstance().getCampaigns(new VivuDataCallback<Campaigns>() {
            @Override
            public void onGotData(Campaigns data) {
                super.onGotData(data);
                // A null result is ignored, so mCampaigns and the views keep their earlier state.
                if (data == null) return;
                mCampaigns = data;
                setData(mCampaigns);
            }
        });
    }

    /**
     * show enter code
     */
    private void showEnterCode() {
        EnterFriendCodeFragment enterFriendCode = new EnterFriendCodeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps any fragment in the container for a new one, and addToBackStack(null) lets
        // back or popBackStack remove it.
        transaction.replace(R.id.view_enter_code, enterFriendCode);
        transaction.addToBackStack(null);
        transaction.commit();
        // The panel and overlay become visible right away, while the committed transaction runs
        // asynchronously.
        isShowSearch(true);
    }

    public void isShowSearch(boolean isShow) {
        if (isShow) {
            mViewSearch.setVisibility(View.VISIBLE);
            mAlpha.setVisibility(View.VISIBLE);
        } else {
            // The keyboard is hidden only when closing, since the fragment itself opens it on
            // show.
            KeyboardUtils.hideKeyboardIfNeed(this);
            mViewSearch.setVisibility(View.GONE);
            mAlpha.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.enter_code)
    void enterCodeClick() {
        showEnterCode();
    }

    @OnClick(R.id.view_alpha)
    void viewAlphaOnClick(){
        KeyboardUtils.hideKeyboardIfNeed(this);
        // Popping destroys the fragment, whose onDestroy calls isShowSearch(false) again; hiding
        // views twice changes nothing.
        getSupportFragmentManager().popBackStack();
        isShowSearch(false);
    }

    @OnClick(R.id.href_link)
    void hrefLinkOnClick(){
        WebViewActivity.start(this, getString(R.string.app_name), mCampaigns.href);
    }

    /**
     * copy to clip board
     */

    private void copyToCipBoard(String code) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip gets an empty label; only the code text is copied.
        ClipData clip = ClipData.newPlainText("", code);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * set value
     */

    private void setFriendCode(String code) {
        // A null or empty phone leaves the code text unchanged.
        if (!Utils.stringIsNullOrEmpty(code)) {
            mMyCode.setText(code);
        }
    }

    /**
     * share deep link
     */
    private void shareDeepLink() {
        // Nothing is shared until campaign and user data have arrived.
        if(mCampaigns == null || mUser == null) return;
        // The three parts are joined by single spaces, so NAME, MSG and URL give "NAME MSG URL".
        String message = String.format("%s %s %s", mUser.user.getFullName(), mCampaigns.message, mCampaigns.campaign_url);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_code));
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // This is an implicit send intent with no chooser, so the system picks or asks for the
        // receiving app.
        startActivity(sendIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

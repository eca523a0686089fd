/*
 * Shows the signed-in user's referral code, description and image, and lets the user copy the code
 * or share an invitation. onCreate binds the views and then starts initReferralModel. That method
 * asks ReferralViewModel for the referral and, on the UI thread, either fills the views through
 * setDataToView or shows the error view. The share text and link saved from that response are read
 * later by onShareClicked and shareLink.
 */
package client.facecar.com.ui.referral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.Referral;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.ViewEmpty;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.utils.Utils;

import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;

public class ReferralActivity extends SupperActivity {

    @Bind(R.id.tv_code)
    TextView mCode;
    @Bind(vn.futa.taxioperation.R.id.tv_description)
    TextView mDescription;
    @Bind(R.id.img_referral)
    ImageView mImage;
    @Bind(R.id.view_detail)
    LinearLayout mViewDetail;
    @Bind(R.id.tv_share)
    TextView mShare;
    @Bind(R.id.view_error)
    ViewEmpty mViewError;

    /**
     * Both stay null until a referral arrives; onShareClicked checks only mLinkShare before
     * sharing.
     */
    private String mLinkShare;
    private String mTextShare;

    /**
     * Time of the last accepted share tap, 0 until the first one; used to drop repeated taps.
     */
    private long mLastTimeClicked;
    private ReferralViewModel mReferralViewModle;

    private void initReferralModel() {
        showLoading();
        mReferralViewModle = ReferralViewModel.getInsance(this);
        Client user = UserDataService.shareInstance().getUser();
        // No request is made unless there is a user with a non-zero id; otherwise loading is just
        // dismissed and the views stay as the layout left them.
        if (user != null && user.user.getId() != 0) {
            mReferralViewModle.getReferralInfo(user.user.getId(), new VivuDataCallback<Referral>() {
                @Override
                public void onGotData(Referral referral) {
                    super.onGotData(referral);
                    dismissLoading();
                    // Views are changed only inside Utils.runOnUiThread; a null referral leaves
                    // every view and both share fields unchanged.
                    Utils.runOnUiThread(() -> {
                        if (referral != null) {
                            if (!Utils.stringIsNullOrEmpty(referral.image)) {
                                ImageLoader.plug().load(mImage, referral.image);
                            }
                            setDataToView(referral);
                            mLinkShare = referral.shareLink;
                            mTextShare = referral.shareText;
                        }
                    });
                }

                @Override
                public void onGotDataFailed(Exception error) {
                    super.onGotDataFailed(error);
                    dismissLoading();
                    Utils.runOnUiThread(() -> {
                        // On failure the share button is hidden but keeps its space (INVISIBLE),
                        // and the error view is shown.
                        mShare.setVisibility(View.INVISIBLE);
                        mViewError.setVisibility(View.VISIBLE);
                    });
                }
            });
        } else {
            dismissLoading();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referal);
        ButterKnife.bind(this);
        initReferralModel();
    }

    /**
     * A null or empty code or description keeps whatever text the view already had; the detail and
     * share views are shown and the error view hidden in every case.
     */
    private void setDataToView(Referral referal) {
        if (!Utils.stringIsNullOrEmpty(referal.code)) {
            mCode.setText(referal.code);
        }
        if (!Utils.stringIsNullOrEmpty(referal.description)) {
            mDescription.setText(referal.description);
        }
        mViewDetail.setVisibility(View.VISIBLE);
        mShare.setVisibility(View.VISIBLE);
        mViewError.setVisibility(View.GONE);
    }

    private void shareLink() {
        // Text and link are joined by a newline, e.g. text "Join me" and link L give "Join me"
        // followed by L on the next line.
        String link = String.format("%s\n%s", mTextShare, mLinkShare);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_code));
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);

        // The chooser makes the system ask the user which app to share with each time.
        Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.s_share_with));
        startActivity(shareIntent);
    }

    @OnClick(R.id.tv_copy)
    void onCopyClicked() {
        // Copies whatever mCode currently shows, so before a referral loads this is the layout's
        // own text, if any.
        if (!Utils.stringIsNullOrEmpty(mCode.getText().toString())) {
            Utils.copyTextToClipboard(this, mCode.getText().toString());
        }
    }

    @OnClick(R.id.tv_share)
    void onShareClicked() {
        // Taps within 1000 of the last accepted one, in Utils.getTimeStamp units, are ignored: a
        // last tap at 5000 and now 5600 gives 6000 > 5600, so it returns.
        if (mLastTimeClicked != 0L && (mLastTimeClicked + 1000L) > Utils.getTimeStamp()) {
            return;
        }
        // The time is recorded before the link check, so a tap made while there is no link still
        // starts a new quiet period.
        mLastTimeClicked = Utils.getTimeStamp();
        if (!Utils.stringIsNullOrEmpty(mLinkShare)) {
            shareLink();
        }
    }
}

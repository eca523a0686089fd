/*
 * Connects a ProfileActivity to its layout through ButterKnife's Finder. bind looks up each view
 * by resource id, casts it to the field's declared type and stores it on the target. For tappable
 * views it also installs a DebouncingOnClickListener that forwards the tap to a method on the
 * target. unbind nulls the fields that bind assigned, but the listeners stay on the views. bind
 * has to run before any bound field is read; ProfileActivity triggers it with
 * ButterKnife.bind(this) in onCreate.
 */
package client.facecar.com.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;
import client.facecar.com.ui.leftmenu.BottomViewInput;
import client.facecar.com.ui.wallet.transfer.PinCodeFragment;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

/**
 * Generic over T so the same wiring serves ProfileActivity and any subclass. It can write the
 * target's fields directly because they are package-private and this class sits in the same
 * package.
 */
public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View avatarView;
        // findRequiredView throws when the id is absent from source, so every id used here must
        // exist in the inflated layout. The description string only feeds that error message,
        // naming the field and method that needed the view.
        avatarView = (View) finder.findRequiredView(source, R.id.avatar, "field 'mAvatarView' and method 'avatarOnClick'");
        // castView checks the widget class against the field type, so a layout change to another
        // widget class fails here during binding rather than at first use.
        target.mAvatarView = (AppCompatImageView) finder.castView(avatarView, R.id.avatar, "field 'mAvatarView'");
        // The debouncing listener ignores a click that arrives while a previous debounced click is
        // still being dispatched, so a quick double tap does not run avatarOnClick twice.
        avatarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.avatarOnClick();
            }
        });
        // Display-only fields are found and cast in one expression and get no listener.
        target.mFullNameView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mFullNameView'"), R.id.name, "field 'mFullNameView'");
        target.mPhoneView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'mPhoneView'"), R.id.phone, "field 'mPhoneView'");
        View emailView;
        emailView = (View) finder.findRequiredView(source, R.id.email, "field 'mEmailView' and method 'onEmailClicked'");
        target.mEmailView = (TextView) finder.castView(emailView, R.id.email, "field 'mEmailView'");
        emailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmailClicked();
            }
        });
        View nameShowView;
        nameShowView = (View) finder.findRequiredView(source, R.id.name_show, "field 'mTextNameShow' and method 'onNameClicked'");
        target.mTextNameShow = (TextView) finder.castView(nameShowView, R.id.name_show, "field 'mTextNameShow'");
        nameShowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNameClicked();
            }
        });
        target.mDriverName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.driver_name, "field 'mDriverName'"), R.id.driver_name, "field 'mDriverName'");
        target.mTaxiBranch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.taxi_branch, "field 'mTaxiBranch'"), R.id.taxi_branch, "field 'mTaxiBranch'");
        target.mPickupStation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pickup_station, "field 'mPickupStation'"), R.id.pickup_station, "field 'mPickupStation'");
        View googleConnectView;
        googleConnectView = (View) finder.findRequiredView(source, R.id.btn_email_connect, "field 'mBtnGoogleConnect' and method 'onGoogleConnectClicked'");
        target.mBtnGoogleConnect = (Button) finder.castView(googleConnectView, R.id.btn_email_connect, "field 'mBtnGoogleConnect'");
        googleConnectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoogleConnectClicked();
            }
        });
        View facebookConnectView;
        facebookConnectView = (View) finder.findRequiredView(source, R.id.btn_facebook_connect, "field 'mBtnFacebookConnect' and method 'onFacebookConnectionClicked'");
        target.mBtnFacebookConnect = (Button) finder.castView(facebookConnectView, R.id.btn_facebook_connect, "field 'mBtnFacebookConnect'");
        facebookConnectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFacebookConnectionClicked();
            }
        });
        target.mFbAvatarConnect = (AppCompatImageView) finder.castView((View) finder.findRequiredView(source, R.id.fb_avatar_connect, "field 'mFbAvatarConnect'"), R.id.fb_avatar_connect, "field 'mFbAvatarConnect'");
        target.mGGAvatarConnect = (AppCompatImageView) finder.castView((View) finder.findRequiredView(source, R.id.gg_avatar_connect, "field 'mGGAvatarConnect'"), R.id.gg_avatar_connect, "field 'mGGAvatarConnect'");
        target.mBtnSave = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave'"), R.id.btn_save, "field 'mBtnSave'");
        View alphaView;
        // Two @OnClick methods target view_alpha, so one listener calls both in turn: alphaClicked
        // first closes the input sheet if it is visible, then alphaOnClick hides the PIN panel.
        alphaView = (View) finder.findRequiredView(source, R.id.view_alpha, "field 'mViewAlpha', method 'alphaClicked', and method 'alphaOnClick'");
        target.mViewAlpha = (RelativeLayout) finder.castView(alphaView, R.id.view_alpha, "field 'mViewAlpha'");
        alphaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.alphaClicked();
                target.alphaOnClick();
            }
        });
        // The cast from View shows that PinCodeFragment is a View subclass placed in the layout by
        // id, not a fragment added through a transaction.
        target.mPinCode = (PinCodeFragment) finder.castView((View) finder.findRequiredView(source, R.id.pin_code, "field 'mPinCode'"), R.id.pin_code, "field 'mPinCode'");
        target.mViewChangePin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.m_change_pin, "field 'mViewChangePin'"), R.id.m_change_pin, "field 'mViewChangePin'");
        View changePinView;
        changePinView = (View) finder.findRequiredView(source, R.id.change_pin, "field 'mChangePin' and method 'changePinOnClick'");
        target.mChangePin = (TextView) finder.castView(changePinView, R.id.change_pin, "field 'mChangePin'");
        changePinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePinOnClick();
            }
        });
        target.mViewUpdate = (BottomViewInput) finder.castView((View) finder.findRequiredView(source, R.id.view_update, "field 'mViewUpdate'"), R.id.view_update, "field 'mViewUpdate'");
        target.toolBar = (CoreToolBar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'"), R.id.toolbar, "field 'toolBar'");
        View view;
        // btn_logout has a handler but no field, so only a listener is set, and unbind has nothing
        // to clear for it.
        view = (View) finder.findRequiredView(source, R.id.btn_logout, "method 'onLogout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogout();
            }
        });
    }

    /**
     * Clears the 19 fields that bind assigned. The click listeners keep their reference to target
     * until the views themselves are released.
     */
    @Override
    public void unbind(T target) {
        target.mAvatarView = null;
        target.mFullNameView = null;
        target.mPhoneView = null;
        target.mEmailView = null;
        target.mTextNameShow = null;
        target.mDriverName = null;
        target.mTaxiBranch = null;
        target.mPickupStation = null;
        target.mBtnGoogleConnect = null;
        target.mBtnFacebookConnect = null;
        target.mFbAvatarConnect = null;
        target.mGGAvatarConnect = null;
        target.mBtnSave = null;
        target.mViewAlpha = null;
        target.mPinCode = null;
        target.mViewChangePin = null;
        target.mChangePin = null;
        target.mViewUpdate = null;
        target.toolBar = null;
    }
}

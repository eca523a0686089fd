/*
 * Connects CreateAccountActivity's annotated view fields and click handlers to its inflated layout
 * through ButterKnife. bind looks up each view by resource id in source, casts it to the field's
 * declared type and assigns it on the target. The avatar image and the Next text also get
 * debouncing click listeners that call onAvatarClicked and onNextClicked. unbind clears the same
 * thirteen fields and leaves the click listeners on the views.
 */
package client.facecar.com.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class CreateAccountActivity$$ViewBinder<T extends CreateAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each found view, because the avatar and Next views are needed twice:
    // once for the cast and once to attach a listener.
    View view;
    // Every lookup is required: findRequiredView fails with the quoted description if the id is
    // absent from source, so each id here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.edt_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.edt_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.edt_email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.edt_email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.edt_nickname, "field 'mNickname'");
    target.mNickname = finder.castView(view, R.id.edt_nickname, "field 'mNickname'");
    view = finder.findRequiredView(source, R.id.edt_referral, "field 'mReferral'");
    target.mReferral = finder.castView(view, R.id.edt_referral, "field 'mReferral'");
    view = finder.findRequiredView(source, R.id.img_camera, "field 'mIcCamera'");
    target.mIcCamera = finder.castView(view, R.id.img_camera, "field 'mIcCamera'");
    // The description names both the field and the method because this one view feeds both the
    // mAvatar assignment and the click listener below.
    view = finder.findRequiredView(source, R.id.cimg_avatar, "field 'mAvatar' and method 'onAvatarClicked'");
    target.mAvatar = finder.castView(view, R.id.cimg_avatar, "field 'mAvatar'");
    // Clicks are forwarded to target.onAvatarClicked, a package-private method, which is why this
    // binder has to sit in the activity's package.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.scr_main, "field 'mScrollMain'");
    target.mScrollMain = finder.castView(view, R.id.scr_main, "field 'mScrollMain'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mNext' and method 'onNextClicked'");
    target.mNext = finder.castView(view, R.id.tv_next, "field 'mNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_err_name, "field 'mErrorName'");
    target.mErrorName = finder.castView(view, R.id.tv_err_name, "field 'mErrorName'");
    view = finder.findRequiredView(source, R.id.tv_err_email, "field 'mErrorEmail'");
    target.mErrorEmail = finder.castView(view, R.id.tv_err_email, "field 'mErrorEmail'");
    view = finder.findRequiredView(source, R.id.tv_err_nickname, "field 'mErrorNickname'");
    target.mErrorNickname = finder.castView(view, R.id.tv_err_nickname, "field 'mErrorNickname'");
    view = finder.findRequiredView(source, R.id.tv_err_referral, "field 'mErrorReferral'");
    target.mErrorReferral = finder.castView(view, R.id.tv_err_referral, "field 'mErrorReferral'");
    view = finder.findRequiredView(source, R.id.v_root_layout, "field 'mRoot'");
    target.mRoot = finder.castView(view, R.id.v_root_layout, "field 'mRoot'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled; the listeners attached in bind stay on the views and
    // still hold target.
    target.mName = null;
    target.mEmail = null;
    target.mNickname = null;
    target.mReferral = null;
    target.mIcCamera = null;
    target.mAvatar = null;
    target.mScrollMain = null;
    target.mNext = null;
    target.mErrorName = null;
    target.mErrorEmail = null;
    target.mErrorNickname = null;
    target.mErrorReferral = null;
    target.mRoot = null;
  }
}

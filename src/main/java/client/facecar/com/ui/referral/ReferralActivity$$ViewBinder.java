/*
 * Connects a ReferralActivity to its layout. bind looks up each view by id in the source, casts it
 * into the matching field of the target, and attaches debounced click listeners that pass taps on
 * the share and copy views to onShareClicked and onCopyClicked. unbind clears the view fields
 * again so the activity no longer holds them, while the click listeners stay on the views.
 */
package client.facecar.com.ui.referral;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class ReferralActivity$$ViewBinder<T extends client.facecar.com.ui.referral.ReferralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so every id
    // used here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.tv_code, "field 'mCode'");
    view = finder.findRequiredView(source, vn.futa.taxioperation.R.id.tv_description, "field 'mDescription'");
    target.mDescription = finder.castView(view, vn.futa.taxioperation.R.id.tv_description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.img_referral, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.img_referral, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.view_detail, "field 'mViewDetail'");
    target.mViewDetail = finder.castView(view, R.id.view_detail, "field 'mViewDetail'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'mShare' and method 'onShareClicked'");
    target.mShare = finder.castView(view, R.id.tv_share, "field 'mShare'");
    // The view variable still holds tv_share here, so this listener goes on the same view just
    // stored in mShare.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onShareClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_error, "field 'mViewError'");
    target.mViewError = finder.castView(view, R.id.view_error, "field 'mViewError'");
    // tv_copy is looked up only for its click handler and no field keeps it, which is why unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_copy, "method 'onCopyClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCopyClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mCode = null;
    target.mDescription = null;
    target.mImage = null;
    target.mViewDetail = null;
    target.mShare = null;
    target.mViewError = null;
  }
}

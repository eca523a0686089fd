/*
 * Connects InTripRatingView to its inflated layout. bind finds each required view in source and
 * casts five of them into the avatar, name, rating bar, comment and comment-area fields. It also
 * routes clicks on the main area and on the submit button to the view's handlers. unbind clears
 * those five fields, and bind must run before the view reads any of them.
 */
package client.facecar.com.ui.intrip;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class InTripRatingView$$ViewBinder<T extends client.facecar.com.ui.intrip.InTripRatingView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar_driver, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar_driver, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.driver_name, "field 'mDriverName'");
    target.mDriverName = finder.castView(view, R.id.driver_name, "field 'mDriverName'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.comment, "field 'mComment'");
    target.mComment = finder.castView(view, R.id.comment, "field 'mComment'");
    view = finder.findRequiredView(source, R.id.view_comment, "field 'mViewComment'");
    target.mViewComment = finder.castView(view, R.id.view_comment, "field 'mViewComment'");
    // view_main and submit are looked up only to attach listeners, so no field holds them and
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.view_main, "method 'viewMainOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewMainOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "method 'submitOnClick'");
    // The debouncing listener drops rapid repeat taps, so a quick burst of taps gives only one
    // submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submitOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mAvatar = null;
    target.mDriverName = null;
    target.mRatingBar = null;
    target.mComment = null;
    target.mViewComment = null;
  }
}

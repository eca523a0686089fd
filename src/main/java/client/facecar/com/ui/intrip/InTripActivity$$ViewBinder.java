/*
 * Connects InTripActivity's five view fields to views in the activity's layout by id, and routes
 * taps on the close button to closeTopOnClick. bind has to run after the layout is inflated,
 * because each lookup searches the given source. unbind clears the same fields.
 */
package client.facecar.com.ui.intrip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class InTripActivity$$ViewBinder<T extends client.facecar.com.ui.intrip.InTripActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted description, when the id is missing from the
    // layout, and castView checks that the found view has the field's type.
    view = finder.findRequiredView(source, R.id.view_alpha, "field 'mViewAlpha'");
    target.mViewAlpha = (RelativeLayout) finder.castView(view, R.id.view_alpha, "field 'mViewAlpha'");
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'mSlideUpView'");
    target.mSlideUpView = (SlidingUpPanelLayout) finder.castView(view, R.id.sliding_layout, "field 'mSlideUpView'");
    view = finder.findRequiredView(source, R.id.infor_in_trip, "field 'mInfoView'");
    target.mInfoView = (InTripInfoView) finder.castView(view, R.id.infor_in_trip, "field 'mInfoView'");
    view = finder.findRequiredView(source, R.id.reason_cancel_in_trip, "field 'mViewCancelTrip'");
    target.mViewCancelTrip = (InTripCancelView) finder.castView(view, R.id.reason_cancel_in_trip, "field 'mViewCancelTrip'");
    view = finder.findRequiredView(source, R.id.close, "field 'mBtnClose' and method 'closeTopOnClick'");
    target.mBtnClose = (ImageView) finder.castView(view, R.id.close, "field 'mBtnClose'");
    // The debouncing listener turns a burst of rapid taps into a single closeTopOnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTopOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so the activity holds no view references after it is
    // unbound.
    target.mViewAlpha = null;
    target.mSlideUpView = null;
    target.mInfoView = null;
    target.mViewCancelTrip = null;
    target.mBtnClose = null;
  }
}

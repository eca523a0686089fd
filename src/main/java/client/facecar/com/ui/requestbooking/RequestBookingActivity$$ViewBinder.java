/*
 * Binds the activity's request info view: bind looks up the required view with id request_info and
 * casts it into mRequestInfo, and unbind clears that field to null.
 */
package client.facecar.com.ui.requestbooking;

import android.view.View;

import butterknife.ButterKnife;

import client.facecar.com.R;

public class RequestBookingActivity$$ViewBinder<T extends RequestBookingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.request_info, "field 'mRequestInfo'");
    target.mRequestInfo = finder.castView(view, R.id.request_info, "field 'mRequestInfo'");
  }

  @Override
  public void unbind(T target) {
    target.mRequestInfo = null;
  }
}

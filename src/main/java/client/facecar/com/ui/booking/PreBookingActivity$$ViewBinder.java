/*
 * ButterKnife view binder for PreBookingActivity: bind finds the realtabcontent view in source and
 * stores it in contentView as a FrameLayout, and unbind sets that field back to null.
 */
package client.facecar.com.ui.booking;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import client.facecar.com.R;

public class PreBookingActivity$$ViewBinder<T extends PreBookingActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws an exception that names the field when the id is missing, so the
    // layout must contain realtabcontent.
    View view = (View) finder.findRequiredView(source, R.id.realtabcontent, "field \'contentView\'");
    target.contentView = (FrameLayout) finder.castView(view, R.id.realtabcontent, "field \'contentView\'");
  }

  @Override
  public void unbind(T target) {
    target.contentView = null;
  }
}

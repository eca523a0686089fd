/*
 * Connects ToolbarView's annotated fields to the views in its inflated layout and routes taps on
 * the back and action icons to the view's finishClick and actionClick methods. bind runs once the
 * layout is attached, and unbind drops the field references afterwards.
 */
package client.facecar.com.ui.toolbarview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class ToolbarView$$ViewBinder<T extends ToolbarView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks any of the four ids fails here instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.lable_activity, "field 'mLable'");
    target.mLable = finder.castView(view, R.id.lable_activity, "field 'mLable'");
    view = finder.findRequiredView(source, R.id.view_main, "field 'mViewMain'");
    target.mViewMain = finder.castView(view, R.id.view_main, "field 'mViewMain'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBackIcon' and method 'finishClick'");
    target.mBackIcon = finder.castView(view, R.id.back, "field 'mBackIcon'");
    // The debouncing listener ignores a tap that follows another too quickly, so a double tap
    // cannot run finishClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishClick();
      }
    });
    view = finder.findRequiredView(source, R.id.action, "field 'mActionIcon' and method 'actionClick'");
    target.mActionIcon = finder.castView(view, R.id.action, "field 'mActionIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the views be released, but the click listeners stay attached to the
    // views themselves.
    target.mLable = null;
    target.mViewMain = null;
    target.mBackIcon = null;
    target.mActionIcon = null;
  }
}

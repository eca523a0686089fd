/*
 * Binds the four view fields of UpdateZaloPayFragment from its layout and wires the complete and
 * back buttons to completeOnClick and backOnClick through ButterKnife's debouncing click
 * listeners, which drop rapid repeat taps. findRequiredView fails when an id is absent, so the
 * layout needs all five ids. unbind nulls the fields but does not remove the listeners.
 */
package client.facecar.com.ui.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class UpdateZaloPayFragment$$ViewBinder<T extends UpdateZaloPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_zalo, "field 'mZalo'");
    target.mZalo = finder.castView(view, R.id.input_zalo, "field 'mZalo'");
    view = finder.findRequiredView(source, R.id.view_alpha, "field 'mViewAlpha'");
    target.mViewAlpha = finder.castView(view, R.id.view_alpha, "field 'mViewAlpha'");
    // The same lookup serves both the mComplete field and its click listener.
    view = finder.findRequiredView(source, R.id.complete_zalo, "field 'mComplete' and method 'completeOnClick'");
    target.mComplete = finder.castView(view, R.id.complete_zalo, "field 'mComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pin_code, "field 'mPinCode'");
    target.mPinCode = finder.castView(view, R.id.pin_code, "field 'mPinCode'");
    // The back view is bound only for its click; no field keeps it.
    view = finder.findRequiredView(source, R.id.back, "method 'backOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mZalo = null;
    target.mViewAlpha = null;
    target.mComplete = null;
    target.mPinCode = null;
  }
}

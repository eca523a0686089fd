/*
 * Connects a WarningView's image, texts and two buttons to the views of its inflated layout, by
 * id. bind finds and casts each view and routes clicks on the accept and cancel controls to
 * acceptOnClick and cancelOnClick through debouncing listeners. unbind clears the five fields.
 */
package client.facecar.com.ui.warningview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class WarningView$$ViewBinder<T extends WarningView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    // This one view both fills mAccept and receives the accept click listener; the cancel view
    // below is handled the same way.
    view = finder.findRequiredView(source, R.id.accept, "field 'mAccept' and method 'acceptOnClick'");
    target.mAccept = finder.castView(view, R.id.accept, "field 'mAccept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'cancelOnClick'");
    target.mCancel = finder.castView(view, R.id.cancel, "field 'mCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOnClick();
      }
    });
  }

  /**
   * Click listeners set in bind are not removed here; only field references are nulled.
   */
  @Override
  public void unbind(T target) {
    target.mImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mAccept = null;
    target.mCancel = null;
  }
}

/*
 * Binds MessageView's fields to views found by id and wires the close button's click to
 * closeMessageClicked. unbind drops those references.
 */
package client.facecar.com.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class MessageView$$ViewBinder<T extends MessageView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, so the layout must contain all three
    // views.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.tv_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'mClose' and method 'closeMessageClicked'");
    target.mClose = finder.castView(view, R.id.img_close, "field 'mClose'");
    // DebouncingOnClickListener ignores rapid repeat taps, so closeMessageClicked runs at most
    // once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.closeMessageClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.v_background, "field 'mBackground'");
    target.mBackground = finder.castView(view, R.id.v_background, "field 'mBackground'");
  }

  /**
   * Nulls the fields so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mContent = null;
    target.mClose = null;
    target.mBackground = null;
  }
}

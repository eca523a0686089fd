/*
 * Connects NextButton's inflated layout to it: the progress bar and the clickable container are
 * found by id and stored, the container gets a debouncing listener that calls nextOnClick, and
 * unbind clears both fields.
 */
package client.facecar.com.ui.login;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class NextButton$$ViewBinder<T extends NextButton> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress1, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.progress1, "field 'mLoading'");
    // The same view serves as the mNext field and as the click source, so it is looked up once.
    view = finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'nextOnClick'");
    target.mNext = finder.castView(view, R.id.next, "field 'mNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.nextOnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLoading = null;
    target.mNext = null;
  }
}

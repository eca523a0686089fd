/*
 * Binds TermOfUseFragment's term text and next button by id. Tapping the term text calls
 * termOnClick, and unbind clears both fields.
 */
package client.facecar.com.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class TermOfUseFragment$$ViewBinder<T extends TermOfUseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.term, "field 'mTermOfUse' and method 'termOnClick'");
    target.mTermOfUse = finder.castView(view, R.id.term, "field 'mTermOfUse'");
    // Debounced, so quick repeat taps on the term text open at most one web view per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.termOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'mNext'");
    target.mNext = finder.castView(view, R.id.next, "field 'mNext'");
  }

  /**
   * Nulls both fields so the fragment keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTermOfUse = null;
    target.mNext = null;
  }
}

/*
 * Finds the views of a PhoneInputActivity by id, stores five of them in its fields, and attaches
 * click listeners that call its handler methods. The view lookups in bind must succeed before any
 * handler can run, because each handler is reached only through a listener set here. unbind undoes
 * only the field assignments.
 */
package client.facecar.com.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class PhoneInputActivity$$ViewBinder<T extends PhoneInputActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mPhone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.mPhone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.error_phone, "field 'mError'");
    target.mError = finder.castView(view, R.id.error_phone, "field 'mError'");
    // The next view is both stored in mNext and given a listener, so the same lookup serves the
    // field and onNextPressed; DebouncingOnClickListener drops quick repeated clicks.
    view = finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'onNextPressed'");
    target.mNext = finder.castView(view, R.id.next, "field 'mNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextPressed();
      }
    });
    view = finder.findRequiredView(source, R.id.phone_content, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.phone_content, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.input, "field 'mInput'");
    target.mInput = finder.castView(view, R.id.input, "field 'mInput'");
    // The main, back and clear views only get listeners and are not stored, which is why unbind
    // has nothing to reset for them.
    view = finder.findRequiredView(source, R.id.main, "method 'onMainClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'closeOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.clear, "method 'clearOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearOnClick();
      }
    });
  }

  /**
   * Nulls the five stored view fields so the activity no longer refers to them; listeners set in
   * bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mPhone = null;
    target.mError = null;
    target.mNext = null;
    target.mTitle = null;
    target.mInput = null;
  }
}

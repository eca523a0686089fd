/*
 * Connects the verification fragment's view fields to the views in its inflated layout, and routes
 * the resend and back clicks to the fragment's handler methods; unbind releases the field
 * references again.
 */
package client.facecar.com.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class SMSCodeVerifyFragment$$ViewBinder<T extends client.facecar.com.ui.login.SMSCodeVerifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // missing from the layout, and castView converts the view to the field's declared type, so a
    // change to either the id or the widget class shows up at bind time.
    view = finder.findRequiredView(source, R.id.phone_content, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.phone_content, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.e1, "field 'mE1'");
    target.mE1 = finder.castView(view, R.id.e1, "field 'mE1'");
    view = finder.findRequiredView(source, R.id.e2, "field 'mE2'");
    target.mE2 = finder.castView(view, R.id.e2, "field 'mE2'");
    view = finder.findRequiredView(source, R.id.e3, "field 'mE3'");
    target.mE3 = finder.castView(view, R.id.e3, "field 'mE3'");
    view = finder.findRequiredView(source, R.id.e4, "field 'mE4'");
    target.mE4 = finder.castView(view, R.id.e4, "field 'mE4'");
    view = finder.findRequiredView(source, R.id.e5, "field 'mE5'");
    target.mE5 = finder.castView(view, R.id.e5, "field 'mE5'");
    view = finder.findRequiredView(source, R.id.e6, "field 'mE6'");
    target.mE6 = finder.castView(view, R.id.e6, "field 'mE6'");
    view = finder.findRequiredView(source, R.id.code_hidden, "field 'mFakeEditText'");
    target.mFakeEditText = finder.castView(view, R.id.code_hidden, "field 'mFakeEditText'");
    view = finder.findRequiredView(source, R.id.view_verify, "field 'mViewVerify'");
    target.mViewVerify = finder.castView(view, R.id.view_verify, "field 'mViewVerify'");
    // The resend view is both a field and a click source, so one lookup serves both the assignment
    // and the listener.
    view = finder.findRequiredView(source, R.id.resend, "field 'mResend' and method 'resendCodeOnClick'");
    target.mResend = finder.castView(view, R.id.resend, "field 'mResend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendCodeOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.error, "field 'mError'");
    target.mError = finder.castView(view, R.id.error, "field 'mError'");
    // The back view has no field in the fragment; it is looked up only to attach the click
    // handler, which is why unbind does not touch it.
    view = finder.findRequiredView(source, R.id.back, "method 'backOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the old view tree; the click listeners
    // set in bind stay on those views.
    target.mTitle = null;
    target.mE1 = null;
    target.mE2 = null;
    target.mE3 = null;
    target.mE4 = null;
    target.mE5 = null;
    target.mE6 = null;
    target.mFakeEditText = null;
    target.mViewVerify = null;
    target.mResend = null;
    target.mError = null;
  }
}

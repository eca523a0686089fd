/*
 * Looks up the required pin_code view and casts it into the fragment's mPinCode field in bind,
 * then nulls that field in unbind; CreatePinFragment calls ButterKnife.bind in onCreateView, which
 * runs this binding.
 */
package client.facecar.com.ui.profile;

import android.view.View;

import butterknife.ButterKnife;

import client.facecar.com.R;

public class CreatePinFragment$$ViewBinder<T extends CreatePinFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pin_code, "field 'mPinCode'");
    target.mPinCode = finder.castView(view, R.id.pin_code, "field 'mPinCode'");
  }

  @Override
  public void unbind(T target) {
    target.mPinCode = null;
  }
}

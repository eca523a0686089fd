/*
 * Binds GoogleLoginActivity's mLoading field to the progress bar with id loading, failing if the
 * layout lacks it, and nulls that field again in unbind.
 */
package client.facecar.com.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import client.facecar.com.R;

public class GoogleLoginActivity$$ViewBinder<T extends GoogleLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
  }

  @Override
  public void unbind(T target) {
    target.mLoading = null;
  }
}

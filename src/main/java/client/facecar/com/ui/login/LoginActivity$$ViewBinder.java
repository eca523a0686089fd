/*
 * Connects LoginActivity's layout to its fields and click handlers: bind looks up each view by id
 * through the finder, stores the two fields on the activity, and attaches ButterKnife's debouncing
 * listeners that call the matching handler; unbind clears only the two stored fields.
 */
package client.facecar.com.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, so every id here must exist in the
   * bound layout; each description string names the field or method for that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_term_of_use, "field 'termOfUse' and method 'onTermOfUseClicked'");
    target.termOfUse = finder.castView(view, R.id.tv_term_of_use, "field 'termOfUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onTermOfUseClicked();
      }
    });
    // The background view has no click handler, so it is found and cast in one step without
    // keeping it in the local variable.
    target.imageBackground = finder.castView(finder.<View>findRequiredView(source, R.id.v_background, "field 'imageBackground'"), R.id.v_background, "field 'imageBackground'");
    view = finder.findRequiredView(source, R.id.btn_phone_login, "method 'onPhoneClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPhoneClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_google, "method 'onGoogleClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onGoogleClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_facebook, "method 'onFacebookClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onFacebookClicked();
      }
    });
  }

  /**
   * Listeners already set on the views stay in place; only the activity's field references are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.termOfUse = null;
    target.imageBackground = null;
  }
}

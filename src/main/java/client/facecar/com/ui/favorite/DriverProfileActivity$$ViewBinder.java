/*
 * Binds the activity's avatar image, name and phone text views and its add button by resource ID.
 * bind assigns each found view into the activity's matching field and attaches a debounced click
 * listener that calls addDriverOnClick. unbind clears the same four fields.
 */
package client.facecar.com.ui.favorite;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class DriverProfileActivity$$ViewBinder<T extends DriverProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the ID is absent from the layout,
    // naming the field it was meant for.
    view = finder.findRequiredView(source, R.id.profile_image, "field 'mAvatarView'");
    target.mAvatarView = finder.castView(view, R.id.profile_image, "field 'mAvatarView'");
    view = finder.findRequiredView(source, R.id.name, "field 'mFullNameView'");
    target.mFullNameView = finder.castView(view, R.id.name, "field 'mFullNameView'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneView'");
    target.mPhoneView = finder.castView(view, R.id.phone_number, "field 'mPhoneView'");
    view = finder.findRequiredView(source, R.id.add_driver, "field 'mAdd' and method 'addDriverOnClick'");
    target.mAdd = finder.castView(view, R.id.add_driver, "field 'mAdd'");
    // DebouncingOnClickListener ignores repeated taps posted in quick succession, so one tap opens
    // only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addDriverOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the view references after the binding ends.
    target.mAvatarView = null;
    target.mFullNameView = null;
    target.mPhoneView = null;
    target.mAdd = null;
  }
}

/*
 * Wires the fragment's views and click handlers from a layout source. It looks up required views
 * by id, casts them into the target's fields, and attaches debouncing click listeners that call
 * the target's search and clear methods. Unbind nulls both fields.
 */
package client.facecar.com.ui.favorite;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class AddDriverFavFragment$$ViewBinder<T extends AddDriverFavFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mPhoneDriver = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.input_content, "field 'mPhoneDriver'"), R.id.input_content, "field 'mPhoneDriver'");
    view = (View) finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'searchOnClick'");
    target.mSearch = (TextView) finder.castView(view, R.id.search, "field 'mSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchOnClick();
      }
    });
    // The clear view only gets a listener and is never stored in a field, so unbind has nothing to
    // null for it.
    view = (View) finder.findRequiredView(source, R.id.clear, "method 'clearOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mPhoneDriver = null;
    target.mSearch = null;
  }
}

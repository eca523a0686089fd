/*
 * Connects SearchDriverFragment's phone field and search button to its fields. Debounced clicks on
 * the search and clear views go to searchOnClick and clearOnClick; unbind nulls the two fields.
 */
package client.facecar.com.ui.blacklist;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class SearchDriverFragment$$ViewBinder<T extends SearchDriverFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_client, "field 'mPhoneClient'");
    target.mPhoneClient = (EditText) finder.castView(view, R.id.phone_client, "field 'mPhoneClient'");
    // The search view is both kept as mSearch, so its color and enabled state can change, and
    // given the searchOnClick handler.
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'searchOnClick'");
    target.mSearch = (TextView) finder.castView(view, R.id.search, "field 'mSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOnClick();
      }
    });
    // The clear view is looked up only for its click handler.
    view = finder.findRequiredView(source, R.id.clear, "method 'clearOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.mPhoneClient = null;
    target.mSearch = null;
  }
}

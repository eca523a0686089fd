/*
 * Wires a FavoriteActivity to its layout. bind looks up each required view by id, casts it into
 * the matching field, and attaches debounced click listeners that call alphaOnClick and
 * addDriverOnClick. unbind clears the four view fields. bind searches the given source, so it
 * needs the activity's content view to be set first.
 */
package client.facecar.com.ui.favorite;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;
import client.facecar.com.ui.leftmenu.BottomViewInput;
import client.facecar.com.ui.warningview.WarningView;

public class FavoriteActivity$$ViewBinder<T extends FavoriteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_driver, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_driver, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.list_item, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_item, "field 'mListView'");
    // The overlay is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.view_alpha, "field 'mAlpha' and method 'alphaOnClick'");
    target.mAlpha = finder.castView(view, R.id.view_alpha, "field 'mAlpha'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alphaOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.warning_view, "field 'mWarning'");
    target.mWarning = finder.castView(view, R.id.warning_view, "field 'mWarning'");
    // The add button is only a click target, so it gets no field and unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.add_driver, "method 'addDriverOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addDriverOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; the click listeners set in
    // bind stay attached to the views themselves.
    target.mSearchView = null;
    target.mListView = null;
    target.mAlpha = null;
    target.mWarning = null;
  }
}

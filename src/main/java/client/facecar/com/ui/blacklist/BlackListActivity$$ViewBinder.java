/*
 * Connects BlackListActivity's layout views to its fields and click handlers. bind finds each
 * required view by id, casts it into the matching target field, and wraps clicks on the alpha
 * overlay and the search button in debouncing listeners that call alphaOnClick and searchOnClick.
 * unbind nulls the four fields.
 */
package client.facecar.com.ui.blacklist;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;
import client.facecar.com.ui.leftmenu.BottomViewInput;
import client.facecar.com.ui.warningview.WarningView;

public class BlackListActivity$$ViewBinder<T extends BlackListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_driver, "field 'mSearchView'");
    target.mSearchView = (BottomViewInput) finder.castView(view, R.id.search_driver, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.mViewEmpty = (WarningView) finder.castView(view, R.id.view_empty, "field 'mViewEmpty'");
    view = finder.findRequiredView(source, R.id.list_client, "field 'mListDriver'");
    target.mListDriver = (RecyclerView) finder.castView(view, R.id.list_client, "field 'mListDriver'");
    // The alpha overlay is looked up once and serves both as the mAlpha field and as the click
    // source for alphaOnClick.
    view = finder.findRequiredView(source, R.id.alpha, "field 'mAlpha' and method 'alphaOnClick'");
    target.mAlpha = (RelativeLayout) finder.castView(view, R.id.alpha, "field 'mAlpha'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alphaOnClick();
      }
    });
    // The search button is looked up only to attach its click handler, so no field keeps it.
    view = finder.findRequiredView(source, R.id.search, "method 'searchOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.mSearchView = null;
    target.mViewEmpty = null;
    target.mListDriver = null;
    target.mAlpha = null;
  }
}

/*
 * Looks up each view PromotionsFragment needs in its inflated layout by id, casts it to the type
 * of the matching field, and attaches click handlers for the code field, clear icon, cancel label
 * and search area. bind must run after the fragment's layout exists, because findRequiredView
 * throws when an id is missing; the quoted field and method names only appear in that error
 * message. unbind later nulls the same nine view fields so the fragment no longer holds them.
 */
package client.facecar.com.ui.booking.footer.promotion;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class PromotionsFragment$$ViewBinder<T extends client.facecar.com.ui.booking.footer.promotion.PromotionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ry_promotion, "field 'mListPromotion'");
    target.mListPromotion = finder.castView(view, R.id.ry_promotion, "field 'mListPromotion'");
    view = finder.findRequiredView(source, R.id.refresh_swipe, "field 'mRefreshUI'");
    target.mRefreshUI = finder.castView(view, R.id.refresh_swipe, "field 'mRefreshUI'");
    view = finder.findRequiredView(source, R.id.tv_empty_search, "field 'mEmptySearch'");
    target.mEmptySearch = finder.castView(view, R.id.tv_empty_search, "field 'mEmptySearch'");
    view = finder.findRequiredView(source, R.id.edt_code, "field 'mCode' and method 'codeClicked'");
    target.mCode = finder.castView(view, R.id.edt_code, "field 'mCode'");
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap on the code
    // field calls codeClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_clear, "field 'mClear' and method 'clearClicked'");
    target.mClear = finder.castView(view, R.id.img_clear, "field 'mClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_empty_promotion, "field 'mViewEmpty'");
    target.mViewEmpty = finder.castView(view, R.id.view_empty_promotion, "field 'mViewEmpty'");
    view = finder.findRequiredView(source, R.id.cancel_search, "field 'mCancelSearch' and method 'cancelSearchClicked'");
    target.mCancelSearch = finder.castView(view, R.id.cancel_search, "field 'mCancelSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearchClicked();
      }
    });
    // This id is taken from the Facebook SDK's R class, so the fragment's layout must contain a
    // view with that id or binding fails.
    view = finder.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'mSearchLoading'");
    target.mSearchLoading = finder.castView(view, com.facebook.R.id.progress_bar, "field 'mSearchLoading'");
    view = finder.findRequiredView(source, R.id.v_fake_status_bar, "field 'mFakeStatusBar'");
    // No cast is needed here because mFakeStatusBar is declared as a plain View.
    target.mFakeStatusBar = view;
    // view_search has only a click handler and no field, which is why unbind has nothing to null
    // for it.
    view = finder.findRequiredView(source, R.id.view_search, "method 'viewSearchClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSearchClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListPromotion = null;
    target.mRefreshUI = null;
    target.mEmptySearch = null;
    target.mCode = null;
    target.mClear = null;
    target.mViewEmpty = null;
    target.mCancelSearch = null;
    target.mSearchLoading = null;
    target.mFakeStatusBar = null;
  }
}

/*
 * Binds PromotionPopupFragment to its layout. bind stores the pager and dot container in the
 * fragment's package-visible fields. It wires the backdrop and close views, which have no fields,
 * to alphaOnClicked and closeOnClicked through debouncing listeners. unbind clears only the two
 * stored fields.
 */
package client.facecar.com.ui.promotion;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class PromotionPopupFragment$$ViewBinder<T extends PromotionPopupFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the member if its id is missing from the layout.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPaper'");
    target.mViewPaper = finder.castView(view, R.id.view_pager, "field 'mViewPaper'");
    view = finder.findRequiredView(source, R.id.layoutDots, "field 'mViewDots'");
    target.mViewDots = finder.castView(view, R.id.layoutDots, "field 'mViewDots'");
    view = finder.findRequiredView(source, R.id.view_alpha, "method 'alphaOnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alphaOnClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.close, "method 'closeOnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOnClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mViewPaper = null;
    target.mViewDots = null;
  }
}

/*
 * Binds PromotionItemContent to its inflated layout. bind looks up each required view by id and
 * stores it in the fragment's package-visible field. It also wires the banner image and the use
 * button to detailOnClicked and useGift through debouncing listeners that ignore rapid repeat
 * taps. unbind nulls the four fields so the fragment no longer holds the old views.
 */
package client.facecar.com.ui.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class PromotionItemContent$$ViewBinder<T extends PromotionItemContent> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent, so
    // the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.img_title_pro, "field 'mViewImage' and method 'detailOnClicked'");
    target.mViewImage = finder.castView(view, R.id.img_title_pro, "field 'mViewImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailOnClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_title_pro, "field 'mViewTitle'");
    target.mViewTitle = finder.castView(view, R.id.txt_title_pro, "field 'mViewTitle'");
    view = finder.findRequiredView(source, R.id.head_line, "field 'mHeadLine'");
    target.mHeadLine = finder.castView(view, R.id.head_line, "field 'mHeadLine'");
    view = finder.findRequiredView(source, R.id.use, "field 'mBtnUSe' and method 'useGift'");
    target.mBtnUSe = finder.castView(view, R.id.use, "field 'mBtnUSe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useGift();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mViewImage = null;
    target.mViewTitle = null;
    target.mHeadLine = null;
    target.mBtnUSe = null;
  }
}

/*
 * Wires the views of a PromotionFragment's layout into its fields and routes taps to its handler
 * methods, then clears those fields on unbind. bind looks up each required view in the source and
 * casts it to the field's type. For the book, code and back views it also attaches a listener that
 * calls the matching method on the target. unbind must follow bind and nulls every field that bind
 * assigned.
 */
package client.facecar.com.ui.booking.footer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class PromotionFragment$$ViewBinder<T extends PromotionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // looked up here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_book, "field 'mBook' and method 'bookClicked'");
    target.mBook = finder.castView(view, R.id.tv_book, "field 'mBook'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on book does not start
    // two apply requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.img_banner, "field 'mBanner'");
    // The title, headline and description ids come from the vn.futa.taxioperation resource class
    // rather than this package's R.
    view = finder.findRequiredView(source, vn.futa.taxioperation.R.id.tv_title_home, "field 'mTitle'");
    target.mTitle = finder.castView(view, vn.futa.taxioperation.R.id.tv_title_home, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mCode' and method 'copyCodeClicked'");
    target.mCode = finder.castView(view, R.id.tv_code, "field 'mCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyCodeClicked();
      }
    });
    view = finder.findRequiredView(source, vn.futa.taxioperation.R.id.tv_headline, "field 'mHeadline'");
    target.mHeadline = finder.castView(view, vn.futa.taxioperation.R.id.tv_headline, "field 'mHeadline'");
    view = finder.findRequiredView(source, vn.futa.taxioperation.R.id.tv_description, "field 'mDescription'");
    target.mDescription = finder.castView(view, vn.futa.taxioperation.R.id.tv_description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
    target.mViewHeadline = finder.castView(view, R.id.view_headline, "field 'mViewHeadline'");
    view = finder.findRequiredView(source, R.id.view_description, "field 'mViewDescription'");
    target.mViewDescription = finder.castView(view, R.id.view_description, "field 'mViewDescription'");
    // Assigned without castView because the field is a plain View.
    view = finder.findRequiredView(source, R.id.v_fake_status_bar, "field 'mFakeStatusBar'");
    target.mFakeStatusBar = view;
    // The back view is looked up only to take the tap; no field holds it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'backClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listeners set in bind stay on their views.
    target.mBook = null;
    target.mBanner = null;
    target.mTitle = null;
    target.mCode = null;
    target.mHeadline = null;
    target.mDescription = null;
    target.mViewHeadline = null;
    target.mViewDescription = null;
    target.mFakeStatusBar = null;
  }
}

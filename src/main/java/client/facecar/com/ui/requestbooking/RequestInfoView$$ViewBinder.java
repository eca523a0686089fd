/*
 * Binds a RequestInfoView to its inflated content. bind finds each required view by id in the
 * source and casts it into the matching field of the target. It also attaches a debounced click on
 * the confirm button that calls onCancelTripClick. unbind sets all eight fields back to null but
 * leaves the click listener on the view.
 */
package client.facecar.com.ui.requestbooking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class RequestInfoView$$ViewBinder<T extends client.facecar.com.ui.requestbooking.RequestInfoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when an id is missing, so bind
    // succeeds only if every id here is in the layout.
    view = finder.findRequiredView(source, R.id.txt_requesting, "field 'mRequestToDriver'");
    target.mRequestToDriver = finder.castView(view, R.id.txt_requesting, "field 'mRequestToDriver'");
    view = finder.findRequiredView(source, R.id.start_address, "field 'mStartName'");
    target.mStartName = finder.castView(view, R.id.start_address, "field 'mStartName'");
    view = finder.findRequiredView(source, R.id.end_address, "field 'mEndName'");
    target.mEndName = finder.castView(view, R.id.end_address, "field 'mEndName'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'mTxtClientPay'");
    target.mTxtClientPay = finder.castView(view, R.id.total_price, "field 'mTxtClientPay'");
    view = finder.findRequiredView(source, R.id.view_main, "field 'mViewMain'");
    target.mViewMain = finder.castView(view, R.id.view_main, "field 'mViewMain'");
    // The button with id button_confirm is stored as mButtonCancel, and its taps start the cancel
    // flow rather than a confirmation.
    view = finder.findRequiredView(source, R.id.button_confirm, "field 'mButtonCancel' and method 'onCancelTripClick'");
    target.mButtonCancel = finder.castView(view, R.id.button_confirm, "field 'mButtonCancel'");
    // DebouncingOnClickListener ignores taps that come too close together, so a fast double tap
    // does not open the cancel dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelTripClick();
      }
    });
    view = finder.findRequiredView(source, R.id.s_payment_type, "field 'mPaymentMethod'");
    target.mPaymentMethod = finder.castView(view, R.id.s_payment_type, "field 'mPaymentMethod'");
    view = finder.findRequiredView(source, R.id.origin_price, "field 'mOriginPrice'");
    target.mOriginPrice = finder.castView(view, R.id.origin_price, "field 'mOriginPrice'");
  }

  @Override
  public void unbind(T target) {
    target.mRequestToDriver = null;
    target.mStartName = null;
    target.mEndName = null;
    target.mTxtClientPay = null;
    target.mViewMain = null;
    target.mButtonCancel = null;
    target.mPaymentMethod = null;
    target.mOriginPrice = null;
  }
}

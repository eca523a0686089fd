/*
 * Wires a FooterView to its inflated layout: bind looks up each required child view by id, casts
 * it into the matching field on the target and attaches click listeners that forward to the
 * target's handler methods, and unbind later nulls the fields it filled. findRequiredView raises
 * an error that carries the description string when an id is absent, so the layout must contain
 * every id listed here. bind has to run before the target reads any of these fields.
 */
package client.facecar.com.ui.booking.footer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

/**
 * Typed on T extends FooterView, so the same binder serves FooterView and any subclass; the fields
 * it writes are package-private in FooterView, which is why this class must sit in the same
 * package.
 */
public class FooterView$$ViewBinder<T extends FooterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Plain field binds: findRequiredView fetches the child and castView casts it to the field's
    // declared type; the id and description are passed again so a failed cast can report which
    // field it was.
    target.mBookingService = finder.castView(finder.findRequiredView(source, R.id.view_service_booking, "field 'mBookingService'"), R.id.view_service_booking, "field 'mBookingService'");
    target.mViewSuggestService = finder.castView(finder.findRequiredView(source, R.id.viewServiceSuggested, "field 'mViewSuggestService'"), R.id.viewServiceSuggested, "field 'mViewSuggestService'");
    target.mViewSelectedService = finder.castView(finder.findRequiredView(source, R.id.viewServiceSelected, "field 'mViewSelectedService'"), R.id.viewServiceSelected, "field 'mViewSelectedService'");
    // Views that are both a field and a click target are looked up once and kept in a local, so
    // the instance cast into the field is the same one that receives the listener.
    View tipView = finder.findRequiredView(source, R.id.tvTip, "field 'mTextTipPrice' and method 'viewTipClicked'");
    target.mTextTipPrice = finder.castView(tipView, R.id.tvTip, "field 'mTextTipPrice'");
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post has run on
    // the main thread, so a fast double tap on the tip view reaches viewTipClicked once.
    tipView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewTipClicked();
      }
    });
    View promotionView = finder.findRequiredView(source, R.id.tvPromotion, "field 'mTextPromotion' and method 'viewCouponClicked'");
    target.mTextPromotion = finder.castView(promotionView, R.id.tvPromotion, "field 'mTextPromotion'");
    promotionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewCouponClicked();
      }
    });
    View noteView = finder.findRequiredView(source, R.id.tvNote, "field 'mTextNote' and method 'viewNoteClicked'");
    target.mTextNote = finder.castView(noteView, R.id.tvNote, "field 'mTextNote'");
    noteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewNoteClicked();
      }
    });
    target.mNamePayment = finder.castView(finder.findRequiredView(source, R.id.text_payment, "field 'mNamePayment'"), R.id.text_payment, "field 'mNamePayment'");
    target.mFareContent = finder.castView(finder.findRequiredView(source, R.id.fare_content, "field 'mFareContent'"), R.id.fare_content, "field 'mFareContent'");
    // The book button is debounced here as well; bookClicked adds its own two-second throttle on
    // top of this.
    View bookView = finder.findRequiredView(source, R.id.btn_book, "field 'mConfirmBook' and method 'bookClicked'");
    target.mConfirmBook = finder.castView(bookView, R.id.btn_book, "field 'mConfirmBook'");
    bookView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookClicked();
      }
    });
    target.mPrice = finder.castView(finder.findRequiredView(source, R.id.price, "field 'mPrice'"), R.id.price, "field 'mPrice'");
    target.mSumPrice = finder.castView(finder.findRequiredView(source, R.id.sum_price, "field 'mSumPrice'"), R.id.sum_price, "field 'mSumPrice'");
    target.mCarImage = finder.castView(finder.findRequiredView(source, R.id.car_image, "field 'mCarImage'"), R.id.car_image, "field 'mCarImage'");
    target.mCarName = finder.castView(finder.findRequiredView(source, R.id.car_name, "field 'mCarName'"), R.id.car_name, "field 'mCarName'");
    target.mPriceServiceSelected = finder.castView(finder.findRequiredView(source, R.id.tvPriceSelected, "field 'mPriceServiceSelected'"), R.id.tvPriceSelected, "field 'mPriceServiceSelected'");
    target.mImageServiceSuggest = finder.castView(finder.findRequiredView(source, R.id.imgServiceSuggest, "field 'mImageServiceSuggest'"), R.id.imgServiceSuggest, "field 'mImageServiceSuggest'");
    target.mNameServiceSuggest = finder.castView(finder.findRequiredView(source, R.id.tvNameSuggest, "field 'mNameServiceSuggest'"), R.id.tvNameSuggest, "field 'mNameServiceSuggest'");
    target.mPriceSuggest = finder.castView(finder.findRequiredView(source, R.id.tvPriceSuggest, "field 'mPriceSuggest'"), R.id.tvPriceSuggest, "field 'mPriceSuggest'");
    // This id comes from the Facebook SDK's R class rather than the app's own, so the progress bar
    // in the layout must carry that id.
    target.mLoading = finder.castView(finder.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'mLoading'"), com.facebook.R.id.progress_bar, "field 'mLoading'");
    View serviceView = finder.findRequiredView(source, R.id.view_service, "field 'mViewService' and method 'viewServiceClicked'");
    target.mViewService = finder.castView(serviceView, R.id.view_service, "field 'mViewService'");
    serviceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewServiceClicked();
      }
    });
    target.mIconFare = finder.castView(finder.findRequiredView(source, R.id.icon_fare, "field 'mIconFare'"), R.id.icon_fare, "field 'mIconFare'");
    View detailPriceView = finder.findRequiredView(source, R.id.detail_price, "field 'mDetailPrice' and method 'detailPriceClicked'");
    target.mDetailPrice = finder.castView(detailPriceView, R.id.detail_price, "field 'mDetailPrice'");
    detailPriceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detailPriceClicked();
      }
    });
    target.mVnd = finder.castView(finder.findRequiredView(source, R.id.txt_vnd, "field 'mVnd'"), R.id.txt_vnd, "field 'mVnd'");
    // Bound as plain View, so the result of findRequiredView is stored directly and no castView
    // step is needed.
    target.mViewTopFooter = finder.findRequiredView(source, R.id.view_top_footer, "field 'mViewTopFooter'");
    // Last field bind; after it, the payment, price and all-services views are looked up only to
    // receive click listeners and have no field, so unbind does not touch them.
    target.mViewPriceDetail = finder.findRequiredView(source, R.id.view_price_detail, "field 'mViewPriceDetail'");
    ((View) finder.findRequiredView(source, R.id.view_payment, "method 'viewPaymentClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPaymentClicked();
      }
    });
    ((View) finder.findRequiredView(source, R.id.view_price, "method 'viewPriceClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPriceClicked();
      }
    });
    ((View) finder.findRequiredView(source, R.id.view_all_services, "method 'allServiceClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allServiceClicked();
      }
    });
  }

  /**
   * Clears the same 24 fields bind assigned, in the same order; it only drops the field
   * references, and the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mBookingService = null;
    target.mViewSuggestService = null;
    target.mViewSelectedService = null;
    target.mTextTipPrice = null;
    target.mTextPromotion = null;
    target.mTextNote = null;
    target.mNamePayment = null;
    target.mFareContent = null;
    target.mConfirmBook = null;
    target.mPrice = null;
    target.mSumPrice = null;
    target.mCarImage = null;
    target.mCarName = null;
    target.mPriceServiceSelected = null;
    target.mImageServiceSuggest = null;
    target.mNameServiceSuggest = null;
    target.mPriceSuggest = null;
    target.mLoading = null;
    target.mViewService = null;
    target.mIconFare = null;
    target.mDetailPrice = null;
    target.mVnd = null;
    target.mViewTopFooter = null;
    target.mViewPriceDetail = null;
  }
}

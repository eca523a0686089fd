/*
 * ButterKnife view binder for DetailPriceTrip: bind finds each required view in source by id,
 * casts it to the field's type and stores it on the target, then wires the book button to
 * bookNowClicked. unbind sets the same fields back to null.
 */
package client.facecar.com.ui.booking.footer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class DetailPriceTrip$$ViewBinder<T extends DetailPriceTrip> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception that names the field when the id is missing, so
        // each id below must exist in the view_detail_price_trip layout that DetailPriceTrip binds
        // against.
        view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
        target.mPrice = (TextView) finder.castView(view, R.id.price, "field 'mPrice'");
        view = finder.findRequiredView(source, R.id.price_tip, "field 'mPriceTip'");
        target.mPriceTip = (TextView) finder.castView(view, R.id.price_tip, "field 'mPriceTip'");
        view = finder.findRequiredView(source, R.id.price_promotion, "field 'mPricePromotion'");
        target.mPricePromotion = (TextView) finder.castView(view, R.id.price_promotion, "field 'mPricePromotion'");
        view = finder.findRequiredView(source, R.id.price_summary, "field 'mSumPrice'");
        target.mSumPrice = (TextView) finder.castView(view, R.id.price_summary, "field 'mSumPrice'");
        view = finder.findRequiredView(source, R.id.car_name, "field 'mCarName'");
        target.mCarName = (TextView) finder.castView(view, R.id.car_name, "field 'mCarName'");
        view = finder.findRequiredView(source, R.id.card_fee, "field 'mCardFee'");
        target.mCardFee = (TextView) finder.castView(view, R.id.card_fee, "field 'mCardFee'");
        view = finder.findRequiredView(source, R.id.view_card_fee, "field 'mViewCardFee'");
        target.mViewCardFee = (LinearLayout) finder.castView(view, R.id.view_card_fee, "field 'mViewCardFee'");
        view = finder.findRequiredView(source, R.id.line_card_fee, "field 'mLineCardFee'");
        // mLineCardFee is declared as a plain View, so no cast is needed.
        target.mLineCardFee = view;
        // The button is not kept in a field; the lookup is used only to attach the click listener.
        view = finder.findRequiredView(source, R.id.button_book, "method 'bookNowClicked'");
        // DebouncingOnClickListener ignores further clicks that arrive before the main thread has
        // moved on after one click, so a quick double tap calls bookNowClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bookNowClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener stays attached to the button.
        target.mPrice = null;
        target.mPriceTip = null;
        target.mPricePromotion = null;
        target.mSumPrice = null;
        target.mCarName = null;
        target.mCardFee = null;
        target.mViewCardFee = null;
        target.mLineCardFee = null;
    }
}

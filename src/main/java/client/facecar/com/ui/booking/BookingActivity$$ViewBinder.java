/*
 * Connects BookingActivity's annotated fields and click handlers to the views in its inflated
 * layout. bind looks up each view by id, casts it to the field's type where the field is narrower
 * than View, and stores it on the target. For views that declare a handler, it attaches a click
 * listener that forwards to that target method. unbind nulls every field that bind set but leaves
 * the click listeners on the views.
 */
package client.facecar.com.ui.booking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;
import client.facecar.com.ui.MessageView;
import client.facecar.com.ui.booking.footer.DetailPriceTrip;
import client.facecar.com.ui.booking.footer.FooterView;
import client.facecar.com.ui.booking.footer.ListService;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class BookingActivity$$ViewBinder<T extends BookingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout missing any of these ids fails during bind;
    // the quoted string names the field or method in the resulting message.
    view = finder.findRequiredView(source, R.id.view_message, "field 'mViewMessage'");
    target.mViewMessage = finder.castView(view, R.id.view_message, "field 'mViewMessage'");
    view = finder.findRequiredView(source, R.id.imgAvatarOperation, "field 'mDriverAvatar'");
    target.mDriverAvatar = finder.castView(view, R.id.imgAvatarOperation, "field 'mDriverAvatar'");
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'");
    target.slidingUpPanelLayout = finder.castView(view, R.id.sliding_layout, "field 'slidingUpPanelLayout'");
    view = finder.findRequiredView(source, R.id.footer_view, "field 'mNFooterView'");
    target.mNFooterView = finder.castView(view, R.id.footer_view, "field 'mNFooterView'");
    view = finder.findRequiredView(source, R.id.list_service, "field 'mListService'");
    target.mListService = finder.castView(view, R.id.list_service, "field 'mListService'");
    view = finder.findRequiredView(source, R.id.fake_keyboard, "field 'mFakeKeyboard'");
    // Fields declared as plain View skip castView and take the found view as is.
    target.mFakeKeyboard = view;
    view = finder.findRequiredView(source, R.id.alpha, "field 'mAlpha' and method 'onAlphaClick'");
    target.mAlpha = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onAlphaClick runs at most once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlphaClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_detail_price, "field 'mViewDetailPrice'");
    target.mViewDetailPrice = finder.castView(view, R.id.view_detail_price, "field 'mViewDetailPrice'");
    view = finder.findRequiredView(source, R.id.alpha_map, "field 'alphaMap' and method 'alphaMapClicked'");
    target.alphaMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alphaMapClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tvNameOperation, "field 'mDriverName'");
    target.mDriverName = finder.castView(view, R.id.tvNameOperation, "field 'mDriverName'");
    view = finder.findRequiredView(source, R.id.tvVehicleOperation, "field 'mDriverVehicle'");
    target.mDriverVehicle = finder.castView(view, R.id.tvVehicleOperation, "field 'mDriverVehicle'");
    view = finder.findRequiredView(source, R.id.tvPositionOperation, "field 'mDriverNo'");
    target.mDriverNo = finder.castView(view, R.id.tvPositionOperation, "field 'mDriverNo'");
    view = finder.findRequiredView(source, R.id.view_operation_main, "field 'mViewOperation'");
    target.mViewOperation = finder.castView(view, R.id.view_operation_main, "field 'mViewOperation'");
    view = finder.findRequiredView(source, R.id.prgLoading, "field 'mProgressOperation'");
    target.mProgressOperation = finder.castView(view, R.id.prgLoading, "field 'mProgressOperation'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mTextEmpty'");
    target.mTextEmpty = finder.castView(view, R.id.tv_empty, "field 'mTextEmpty'");
    view = finder.findRequiredView(source, R.id.view_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.view_content, "field 'mContent'");
    // This view is both stored in a field and given a click handler, so one lookup serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.tvChangeDriver, "field 'mChangeOperation' and method 'changeDriverClicked'");
    target.mChangeOperation = finder.castView(view, R.id.tvChangeDriver, "field 'mChangeOperation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDriverClicked();
      }
    });
    // The back view has only a click binding and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  /**
   * Clearing the fields lets the views be released, but the listeners set in bind still hold the
   * target until the views themselves go away.
   */
  @Override public void unbind(T target) {
    target.mViewMessage = null;
    target.mDriverAvatar = null;
    target.slidingUpPanelLayout = null;
    target.mNFooterView = null;
    target.mListService = null;
    target.mFakeKeyboard = null;
    target.mAlpha = null;
    target.mViewDetailPrice = null;
    target.alphaMap = null;
    target.mDriverName = null;
    target.mDriverVehicle = null;
    target.mDriverNo = null;
    target.mViewOperation = null;
    target.mProgressOperation = null;
    target.mTextEmpty = null;
    target.mContent = null;
    target.mChangeOperation = null;
  }
}

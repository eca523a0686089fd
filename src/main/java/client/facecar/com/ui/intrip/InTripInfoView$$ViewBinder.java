/*
 * Connects an InTripInfoView to the views of its inflated layout. bind looks up each required id
 * in the source, casts it to the declared field type and stores it on the target. It also wires
 * four click targets to the view's handler methods. unbind undoes the field side by setting every
 * bound field back to null. bind must run before any target code reads these fields, and
 * InTripInfoView calls it right after inflating its layout.
 */
package client.facecar.com.ui.intrip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

/**
 * Implements ButterKnife's per-class binder contract. ButterKnife.bind on an InTripInfoView finds
 * this class by its name, so the class name and every field name it writes must match the
 * target's.
 */
public class InTripInfoView$$ViewBinder<T extends InTripInfoView> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, here the inflated root view passed in by
   * InTripInfoView.initView. findRequiredView throws if an id is absent, and castView throws if
   * the view is not of the field's type. The quoted string names the field or method, so the error
   * message points at the right member. Lookups run in this order, so the first missing id stops
   * binding and every later field stays null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_card_fee, "field 'mViewCardFee'");
    target.mViewCardFee = (LinearLayout) finder.castView(view, R.id.view_card_fee, "field 'mViewCardFee'");
    view = finder.findRequiredView(source, R.id.driver_avatar, "field 'mDriverAvatar'");
    target.mDriverAvatar = (AppCompatImageView) finder.castView(view, R.id.driver_avatar, "field 'mDriverAvatar'");
    view = finder.findRequiredView(source, R.id.driver_name, "field 'mDriverName'");
    target.mDriverName = (TextView) finder.castView(view, R.id.driver_name, "field 'mDriverName'");
    view = finder.findRequiredView(source, R.id.car_name, "field 'mCarName'");
    target.mCarName = (TextView) finder.castView(view, R.id.car_name, "field 'mCarName'");
    view = finder.findRequiredView(source, R.id.car_code, "field 'mCarCode'");
    target.mCarCode = (TextView) finder.castView(view, R.id.car_code, "field 'mCarCode'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_detail, "field 'mTitleDetail'");
    target.mTitleDetail = (TextView) finder.castView(view, R.id.tv_title_detail, "field 'mTitleDetail'");
    view = finder.findRequiredView(source, R.id.llDriverNote, "field 'viewNote'");
    target.viewNote = (LinearLayout) finder.castView(view, R.id.llDriverNote, "field 'viewNote'");
    view = finder.findRequiredView(source, R.id.note, "field 'noteContent'");
    target.noteContent = (TextView) finder.castView(view, R.id.note, "field 'noteContent'");
    view = finder.findRequiredView(source, R.id.start_address, "field 'mStartName'");
    target.mStartName = (TextView) finder.castView(view, R.id.start_address, "field 'mStartName'");
    view = finder.findRequiredView(source, R.id.end_address, "field 'mEndName'");
    target.mEndName = (TextView) finder.castView(view, R.id.end_address, "field 'mEndName'");
    // This id comes from an R class in a different package from all the other ids here, so the
    // layout must carry that package's id. The same view backs both the buttonCancel field and the
    // cancel click handler.
    view = finder.findRequiredView(source, vn.futa.taxioperation.R.id.button_cancel, "field 'buttonCancel' and method 'onCancelTripClicked'");
    target.buttonCancel = (Button) finder.castView(view, vn.futa.taxioperation.R.id.button_cancel, "field 'buttonCancel'");
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the main
    // thread, so a quick double tap calls onCancelTripClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelTripClicked();
      }
    });
    // The new-trip control is a TextView, not a Button. Its click opens a confirmation dialog
    // instead of starting a new trip at once.
    view = finder.findRequiredView(source, R.id.tv_new_trip, "field 'mBtnNewTrip' and method 'onContinueClicked'");
    target.mBtnNewTrip = (TextView) finder.castView(view, R.id.tv_new_trip, "field 'mBtnNewTrip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.total_price, "field 'mTxtClientPay'");
    target.mTxtClientPay = (TextView) finder.castView(view, R.id.total_price, "field 'mTxtClientPay'");
    view = finder.findRequiredView(source, R.id.view_action, "field 'mViewAction'");
    target.mViewAction = (LinearLayout) finder.castView(view, R.id.view_action, "field 'mViewAction'");
    view = finder.findRequiredView(source, R.id.txtUserName, "field 'txtUserName'");
    target.txtUserName = (TextView) finder.castView(view, R.id.txtUserName, "field 'txtUserName'");
    view = finder.findRequiredView(source, R.id.txtReceiveUserName, "field 'txtReceiveUserName'");
    target.txtReceiveUserName = (TextView) finder.castView(view, R.id.txtReceiveUserName, "field 'txtReceiveUserName'");
    view = finder.findRequiredView(source, R.id.txtPayMethod, "field 'txtPayMethod'");
    target.txtPayMethod = (TextView) finder.castView(view, R.id.txtPayMethod, "field 'txtPayMethod'");
    view = finder.findRequiredView(source, R.id.taxi_name, "field 'mTaxiBranch'");
    target.mTaxiBranch = (TextView) finder.castView(view, R.id.taxi_name, "field 'mTaxiBranch'");
    view = finder.findRequiredView(source, R.id.view_status_success, "field 'mViewSuccess'");
    target.mViewSuccess = (LinearLayout) finder.castView(view, R.id.view_status_success, "field 'mViewSuccess'");
    view = finder.findRequiredView(source, R.id.view_status_failed, "field 'mViewFailed'");
    target.mViewFailed = (LinearLayout) finder.castView(view, R.id.view_status_failed, "field 'mViewFailed'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'mReasonFailed'");
    target.mReasonFailed = (TextView) finder.castView(view, R.id.tv_reason, "field 'mReasonFailed'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    target.mViewTitle = (LinearLayout) finder.castView(view, R.id.view_title, "field 'mViewTitle'");
    view = finder.findRequiredView(source, R.id.view_status_completed, "field 'mViewStatusComplete'");
    target.mViewStatusComplete = (LinearLayout) finder.castView(view, R.id.view_status_completed, "field 'mViewStatusComplete'");
    // The placeholder is stored as a plain View with no cast; InTripInfoView measures it to report
    // the panel height to a callback.
    view = finder.findRequiredView(source, R.id.fake_view, "field 'mFakeView'");
    target.mFakeView = view;
    view = finder.findRequiredView(source, R.id.viewInfoTrip, "field 'mViewInfoTrip'");
    target.mViewInfoTrip = (ConstraintLayout) finder.castView(view, R.id.viewInfoTrip, "field 'mViewInfoTrip'");
    view = finder.findRequiredView(source, R.id.img_message, "field 'mIconMessage'");
    target.mIconMessage = (ImageView) finder.castView(view, R.id.img_message, "field 'mIconMessage'");
    view = finder.findRequiredView(source, R.id.tv_text_message, "field 'mTextMessage'");
    target.mTextMessage = (TextView) finder.castView(view, R.id.tv_text_message, "field 'mTextMessage'");
    view = finder.findRequiredView(source, R.id.card_fee, "field 'mCardFee'");
    target.mCardFee = (TextView) finder.castView(view, R.id.card_fee, "field 'mCardFee'");
    // phone_number and chat_head are bound only for clicks and get no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.phone_number, "method 'onPhoneClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.chat_head, "method 'chatHeadOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chatHeadOnClick();
      }
    });
  }

  /**
   * Clears only the fields; the click listeners set in bind stay on their views and still
   * reference the target. Anything that reads a field after this sees null.
   */
  @Override public void unbind(T target) {
    target.mViewCardFee = null;
    target.mDriverAvatar = null;
    target.mDriverName = null;
    target.mCarName = null;
    target.mCarCode = null;
    target.mTitle = null;
    target.mTitleDetail = null;
    target.viewNote = null;
    target.noteContent = null;
    target.mStartName = null;
    target.mEndName = null;
    target.buttonCancel = null;
    target.mBtnNewTrip = null;
    target.mTxtClientPay = null;
    target.mViewAction = null;
    target.txtUserName = null;
    target.txtReceiveUserName = null;
    target.txtPayMethod = null;
    target.mTaxiBranch = null;
    target.mViewSuccess = null;
    target.mViewFailed = null;
    target.mReasonFailed = null;
    target.mViewTitle = null;
    target.mViewStatusComplete = null;
    target.mFakeView = null;
    target.mViewInfoTrip = null;
    target.mIconMessage = null;
    target.mTextMessage = null;
    target.mCardFee = null;
  }
}

/*
 * A next button that inflates its own layout and starts disabled; on click it shows its spinner,
 * disables itself and notifies the listener set through callbackNext. The owner re-enables it with
 * setEnable(true), which also hides the spinner.
 */
package client.facecar.com.ui.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;

public class NextButton extends RelativeLayout {
  private OnButtonListener mListener;

  @Bind(R.id.progress1) ProgressBar mLoading;
  @Bind(R.id.next) RelativeLayout mNext;

  public NextButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public NextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public NextButton(Context context) {
    super(context);
    initView(context);
  }

  private void initView(Context context) {
    View view = inflate(context, R.layout.login_button, null);
    ButterKnife.bind(this, view);
    // -2 is wrap_content for both width and height.
    addView(view, -2, -2);
    setEnable(false);
  }

  private void showProgress(boolean isShow) {
    mLoading.setVisibility(isShow ? VISIBLE : INVISIBLE);
  }

  public void callbackNext(OnButtonListener listener) {
    mListener = listener;
  }

  /**
   * A listener must be set with callbackNext before the button is enabled, since it is called
   * without a null check.
   */
  @OnClick(R.id.next) void nextOnClick() {
    showProgress(true);
    setEnable(false);
    mListener.onNextClicked();
  }

  /**
   * Disabling leaves the spinner's visibility as it is, so after a click it stays shown until the
   * button is enabled again.
   */
  public void setEnable(boolean enable) {
    mNext.setClickable(enable);
    if (enable) {
      showProgress(false);
      mNext.setBackgroundResource(R.drawable.bg_next_login);
    } else {
      mNext.setBackgroundResource(R.drawable.bg_next_login_off);
    }
  }

  public interface OnButtonListener {
    void onNextClicked();
  }
}

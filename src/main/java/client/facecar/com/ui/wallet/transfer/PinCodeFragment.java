/*
 * Custom RelativeLayout that shows optional title, content and detail texts above a pass-code pad,
 * and hands a finished pin to a listener. Each constructor inflates and binds the layout, sets the
 * pad length to numDigits and arms a text-change listener. When the entered text reaches
 * numDigits, that listener is removed and the pin is passed to onOnGotCodePin. resetPin clears the
 * pad and re-arms the listener. setPinCallback must be called before any input or click, because
 * mListener is used without a null check.
 */
package client.facecar.com.ui.wallet.transfer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.utils.Utils;

import in.arjsna.passcodeview.PassCodeView;

import timber.log.Timber;

public class PinCodeFragment extends RelativeLayout {


    @Bind(R.id.title)
    TextView mTitle;

    @Bind(R.id.content)
    TextView mContent;

    @Bind(R.id.pass_code_view)
    PassCodeView mPinCode;

    @Bind(R.id.content_detail)
    TextView mDetailCon;

    private OnPinCodeChangeListener mListener;

    private Context mContext;
    /**
     * Must match the pad's digit length, since completion is detected by comparing the text length
     * with this value; setNumInput updates both.
     */
    private int numDigits = 6;


    public PinCodeFragment(Context context) {
        super(context);
        initView(context);
    }

    public PinCodeFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PinCodeFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initPassCodeView() {
        // Any change that is empty or still too short registers a fresh listener through
        // recursion. With numDigits 6, "123" re-arms the pad, while "123456" delivers the pin.
        mPinCode.setOnTextChangeListener(text -> {
            if (!Utils.stringIsNullOrEmpty(text) && text.length() == numDigits) {
                // The listener is removed before the callback, so further typing delivers nothing
                // until resetPin or resetView re-arms it.
                mPinCode.removeOnTextChangeListener();
                mListener.onOnGotCodePin(text);
            } else {
                initPassCodeView();
            }
        });
    }

    private void initView(Context context) {
        this.mContext = context;
        // The layout is inflated without a parent and then added as this view's only child with
        // full width.
        View layout = RelativeLayout.inflate(getContext(), R.layout.fragment_pin_code, null);
        ButterKnife.bind(this, layout);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(layout, params);
        // The pad takes numDigits digits (its layout sets no length).
        mPinCode.setDigitLength(numDigits);

        // Runs after setDigitLength, so the first completion check uses the same length as the
        // pad.
        initPassCodeView();
    }

    @OnClick(R.id.close)
    void closeOnCliK() {
        mListener.onCloseClick();
    }

    @OnClick(R.id.content_detail)
    void detailConCall() {
        // Passes a fixed phone string to the listener; this view does not place the call itself.
        mListener.onCallDialog("19000000");
    }

    /**
     * Clearing the pad runs on the UI thread through the hosting Activity. If mContext is not an
     * Activity, the cast throws, the exception is logged, and only the listener is re-armed, so
     * the pad keeps its text.
     */
    public void resetPin() {
        try {
            ((Activity) mContext).runOnUiThread(() -> {
                mPinCode.reset();
                initPassCodeView();
            });
        } catch (Exception ex) {
            Timber.e(ex);
            initPassCodeView();
        }
    }

    /**
     * Re-arms completion detection without clearing the pad's current text.
     */
    public void resetView() {
        initPassCodeView();
    }

    /**
     * numDigits is assigned first, so it changes even when the pad rejects the new length and the
     * exception is only logged.
     */
    public void setNumInput(int numInput) {
        try {
            numDigits = numInput;
            mPinCode.setDigitLength(numInput);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    public void setPinCallback(OnPinCodeChangeListener listener) {
        this.mListener = listener;
    }


    /**
     * Each text is shown when non-empty and set to GONE otherwise, so passing null or "" hides
     * that line entirely.
     */
    public void setText(String title, String content, String subTitle) {
        if (!Utils.stringIsNullOrEmpty(title)) {
            mTitle.setVisibility(VISIBLE);
            mTitle.setText(title);
        } else {
            mTitle.setVisibility(GONE);
        }
        if (!Utils.stringIsNullOrEmpty(content)) {
            mContent.setVisibility(VISIBLE);
            mContent.setText(content);
        } else {
            mContent.setVisibility(GONE);
        }
        if (!Utils.stringIsNullOrEmpty(subTitle)) {
            mDetailCon.setVisibility(VISIBLE);
            mDetailCon.setText(subTitle);
        } else {
            mDetailCon.setVisibility(GONE);
        }
    }

    /**
     * Receives the completed pin, close clicks and detail clicks; every method is called without a
     * null check.
     */
    public interface OnPinCodeChangeListener {
        void onOnGotCodePin(String pinCode);

        void onCloseClick();

        void onCallDialog(String phone);
    }
}

/*
 * A banner view that shows one message with a close icon, styled green for success or in failure
 * colours. Construction inflates its layout and binds the three child views. Callers then call
 * setData to fill it, and may register a listener that is told when the close icon is tapped.
 */
package client.facecar.com.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;

public class MessageView extends LinearLayout {
    /**
     * Single close listener; it may be null, in which case a close tap does nothing.
     */
    private OnMessageListener mListener;
    private Context mContext;
    /**
     * Chooses the styling in setData: SUCCESSED uses green resources, and any other value uses the
     * failure resources.
     */
    public enum DataType {
        SUCCESSED,
        FAILED
    }

    @Bind(R.id.tv_content)
    TextView mContent;

    @Bind(R.id.img_close)
    ImageView mClose;

    @Bind(R.id.v_background)
    RelativeLayout mBackground;

    public MessageView(Context context) {
        super(context);
        initView(context);
    }


    public MessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated without a parent, so its root layout params are dropped. addView
     * supplies WRAP_CONTENT params in their place. Binding happens before addView, so the fields
     * are set before the view joins the hierarchy.
     */
    private void initView(Context context){
        mContext = context;
        View view = inflate(context, R.layout.content_messge_success, null);
        ButterKnife.bind(this, view);
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @OnClick(R.id.img_close)
    void closeMessageClicked() {
        if (mListener != null)
            mListener.onCloseView();
    }

    /**
     * Relies on initView having bound mContent, mBackground and mClose. Each call resets text,
     * background, text colour and close icon together, so switching type restyles all of them.
     */
    public void setData(DataType type, String message) {
        mContent.setText(message);
        if (type == DataType.SUCCESSED) {
            mBackground.setBackgroundResource(R.drawable.bg_message_green);
            mContent.setTextColor(ContextCompat.getColor(mContext, R.color.status_success));
            mClose.setImageResource(R.drawable.ic_simple_remove_green);
        } else {
            mBackground.setBackgroundResource(R.drawable.bg_message_failed);
            mContent.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_dark));
            mClose.setImageResource(R.drawable.ic_simple_remove_yellow);
        }
    }

    public interface OnMessageListener{
        public void onCloseView();
    }

    /**
     * Replaces any earlier listener; passing null stops close notifications.
     */
    public void setMessageOnDataChangeListener(OnMessageListener listener){
        mListener = listener;
    }
}

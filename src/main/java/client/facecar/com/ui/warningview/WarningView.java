/*
 * Custom view showing an icon, a title, a description and up to two buttons, configured from
 * WarningView XML attributes. Every constructor first reads the attributes into fields with init,
 * then initView inflates and binds the layout, and loadData copies those fields into the views.
 * That order matters, because loadData reads what init stored. Button clicks are forwarded to a
 * WarningCallback when one has been set.
 */
package client.facecar.com.ui.warningview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.utils.Utils;

import timber.log.Timber;

public class WarningView extends RelativeLayout {

    @Bind(R.id.image)
    ImageView mImage;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.content)
    TextView mContent;
    @Bind(R.id.accept)
    Button mAccept;
    @Bind(R.id.cancel)
    TextView mCancel;

    private String mBtnCancelTitle;
    private String mBtnAcceptTitle;
    private String mTitleStr;
    private String mDescStr;

    private Drawable mIconSrc;

    private Context mContext;

    private WarningCallback mListener;

    public WarningView(Context context) {
        super(context);
        // With no attribute set, every string and the icon stay null, so loadData starts from
        // empty values.
        init(null, 0);
        initView(context);
    }

    public WarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        initView(context);
    }

    public WarningView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
        initView(context);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.WarningView, defStyle, 0);
        mTitleStr = a.getString(R.styleable.WarningView_warning_view_title);
        mDescStr = a.getString(R.styleable.WarningView_warning_view_description);
        mBtnAcceptTitle = a.getString(R.styleable.WarningView_warning_view_btn_accept_title);
        mBtnCancelTitle = a.getString(R.styleable.WarningView_warning_view_btn_cancel_title);
        // The icon is read only when the attribute is present; otherwise mIconSrc stays null and
        // the image view gets no drawable.
        if (a.hasValue(R.styleable.WarningView_warning_view_icon)) {
            mIconSrc = a.getDrawable(R.styleable.WarningView_warning_view_icon);
        }

        // The TypedArray goes back to the pool here, so all values must be copied out before this
        // line.
        a.recycle();
    }

    private void initView(Context context) {
        this.mContext = context;
        View layout = RelativeLayout.inflate(context, R.layout.fragment_notification_content, null);
        ButterKnife.bind(this, layout);

        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        loadData();
    }

    private void loadData() {
        mImage.setImageDrawable(mIconSrc);
        mTitle.setText(mTitleStr);
        mContent.setText(mDescStr);
        // A button with no title is hidden, and nothing in this class shows it again, because its
        // title can only come from XML.
        if (!Utils.stringIsNullOrEmpty(mBtnAcceptTitle)) {
            mAccept.setText(mBtnAcceptTitle);
        } else {
            mAccept.setVisibility(GONE);
        }
        if (!Utils.stringIsNullOrEmpty(mBtnCancelTitle)) {
            mCancel.setText(mBtnCancelTitle);
        } else {
            mCancel.setVisibility(GONE);
        }
    }

    @OnClick(R.id.accept)
    void acceptOnClick() {
        // Clicks before a callback is set are ignored rather than failing.
        if (mListener != null) {
            mListener.onOKClicked();
        }
    }

    @OnClick(R.id.cancel)
    void cancelOnClick() {
        // Logged on every cancel click, whether or not a callback is set.
        Timber.d("Warning GPS clicked 0");
        if (mListener != null) {
            mListener.onCancelClicked();
        }
    }

    /**
     * Replaces only the description; the title, the icon and the buttons keep their XML values.
     */
    public void setMessage(String message) {
        mContent.setText(message);
    }

    /**
     * Overloads View.setOnClickListener with a WarningCallback parameter; it only stores the
     * callback for the two buttons and does not make the whole view clickable.
     */
    public void setOnClickListener(WarningCallback listener) {
        mListener = listener;
    }
}

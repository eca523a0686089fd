/*
 * Custom toolbar layout whose constructors first read styled attributes into fields, then inflate
 * the toolbar content, bind its child views and apply the title, title colour and optional action
 * icon. Taps on the back icon hide the keyboard and then close or step back from the hosting
 * activity. Taps on the action icon go to a ToolbarCallback registered through setOnClickListener.
 * The order inside each constructor matters, because loadData reads fields filled by init and
 * views bound in initView.
 */
package client.facecar.com.ui.toolbarview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;

import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

public class ToolbarView extends RelativeLayout {

    @Bind(R.id.lable_activity)
    TextView mLable;

    @Bind(R.id.view_main)
    RelativeLayout mViewMain;

    @Bind(R.id.back)
    ImageView mBackIcon;
    @Bind(R.id.action)
    ImageView mActionIcon;

    private String  mLableStr;
    private int     mColorLable;
    private int     mColorToolbar;
    private Drawable mIconSrc;
    private Context mContext;
    private boolean mFinishEnable;

    /**
     * Null until setOnClickListener is called, and until then actionClick does nothing.
     */
    ToolbarCallback toolbarCallback;

    public ToolbarView(Context context) {
        super(context);
        init(null, 0);
        initView(context);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        initView(context);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
        initView(context);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Values are read by styleable index rather than by attribute name, and the TypedArray is
        // recycled once all of them are read.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ToolbarView, defStyle, 0);

        mLableStr   = a.getString(4);
        mColorLable = a.getInt(5, defStyle);
        mColorToolbar = a.getInt(0, defStyle);
        mFinishEnable = a.getBoolean(1, false);

        if (a.hasValue(3)) {
            mIconSrc = a.getDrawable(3);
        }

        a.recycle();
    }

    private void initView(Context context) {
        mContext = context;

        // The content is inflated without a parent and then added explicitly at full width and
        // wrap-content height, so the binding below can find its children.
        View view = inflate(context, R.layout.content_toolbar_view, null);

        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ButterKnife.bind(this);

        loadData();
    }

    private void loadData() {
        mLable.setText(mLableStr);
        // A colour of 0 falls back to white, and 0 is what an absent attribute yields when
        // defStyle is 0, as it is in the two shorter constructors.
        mLable.setTextColor(mColorLable == 0 ? getResources().getColor(android.R.color.white) : mColorLable);

        if (mIconSrc != null){
            mActionIcon.setVisibility(VISIBLE);
            mActionIcon.setImageDrawable(mIconSrc);
        }
    }

    @OnClick(R.id.back)
    void finishClick(){
        if (mContext != null){
            // The context must be an Activity, as these casts assume. With finish enabled the
            // activity closes outright; otherwise the call goes through onBackPressed, so the
            // activity's own back handling applies.
            KeyboardUtils.hideKeyboardIfNeed((Activity) mContext);

            if (mFinishEnable){
                ((Activity)mContext).finish();
            }else {
                ((Activity) mContext).onBackPressed();
            }
        }
    }

    @OnClick(R.id.action)
    void actionClick(){
        if (toolbarCallback != null){
            toolbarCallback.onActionCallback();
        }
    }

    /**
     * Overloads View.setOnClickListener with a different parameter type, so it only sets the
     * action-icon callback and leaves ordinary click handling of the layout untouched.
     */
    public void setOnClickListener(ToolbarCallback callback){
        this.toolbarCallback    = callback;
    }

    public void setTitle(String title){
        mLable.setText(title);
    }
}

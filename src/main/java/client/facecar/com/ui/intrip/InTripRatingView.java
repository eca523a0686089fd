/*
 * Lets the rider rate the driver after a trip. setData fills in the driver's name and avatar and
 * keeps the booking; the submit button checks the stars and the comment before sending a rating.
 * If the hosting context implements RatingViewCallback, it is told at construction that rating is
 * shown and told again after a rating is sent. Tapping the main area hides the keyboard, and
 * tapping the comment area shows it.
 */
package client.facecar.com.ui.intrip;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Pair;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.user.Rating;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.booking.BookingService;
import client.facecar.com.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

public class InTripRatingView extends RelativeLayout {
    @Bind(R.id.avatar_driver)
    AppCompatImageView mAvatar;
    @Bind(R.id.driver_name)
    TextView mDriverName;
    @Bind(R.id.rating_bar)
    RatingBar mRatingBar;
    @Bind(R.id.comment)
    EditText mComment;
    @Bind(R.id.view_comment)
    RelativeLayout mViewComment;
    private Context mContext;

    /**
     * Stays null until setData runs; while it is null, submit still checks the input but sends
     * nothing.
     */
    private BookInfo bookInfo;
    private RatingViewCallback mListener;


    public InTripRatingView(Context context) {
        super(context);
        initView(context);
    }

    public InTripRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InTripRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // The owner is the activity holding this view, when it takes the rating events.
        if (context instanceof RatingViewCallback) mListener = (RatingViewCallback) context;
        View view = RelativeLayout.inflate(context, R.layout.fragment_rating_driver, null);
        ButterKnife.bind(this, view);
        addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        // Tapping the comment area raises the keyboard for mComment; the cast expects the context
        // to be an Activity.
        mViewComment.setOnClickListener(view1 -> KeyboardUtils.showKeyboardIfNeed(mComment, (Activity) mContext));
        mRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            Timber.d("ratingBar value: " + rating);
        });
        // Reported during construction, so the host hears about it as soon as the view is built,
        // before any data is set.
        if (this.mListener != null) {
            this.mListener.isRating(true);
        }

    }

    @OnClick(R.id.view_main)
    void viewMainOnClick() {
        KeyboardUtils.hideKeyboardIfNeed((Activity) mContext);
    }

    @OnClick(R.id.submit)
    void submitOnClick() {
        pushData();
    }

    private void pushData() {
        // Zero stars always blocks sending. Below three stars a comment is required, and the toast
        // shows the truncated count, so 2.5 stars reads as 2.
        if (mRatingBar.getRating() == 0) {
            Toast.makeText(mContext, mContext.getString(R.string.s_please_rate_driver), Toast.LENGTH_SHORT).show();
            return;
        } else if (mRatingBar.getRating() < 3 && Utils.stringIsNullOrEmpty(mComment.getText().toString())) {
            // Low ratings require a comment
            Toast.makeText(mContext, String.format(mContext.getString(R.string.s_format_content_rating),
                    String.valueOf((int) mRatingBar.getRating())), Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.bookInfo != null)
            try {
                // The stars are truncated to an int, so 4.5 is sent as 4.
                ratingDriver(new Rating(bookInfo.getDriverUserId(),
                        (int) mRatingBar.getRating(),
                        bookInfo.getTripId(),
                        bookInfo.getTripCode(),
                        mComment.getText().toString(),
                        bookInfo.getTripType()));
                JSONObject params = new JSONObject();
                try {
                    params.put("trip_id", bookInfo.getTripId());
                    params.put("trip_code", bookInfo.getTripCode());
                    params.put("trip_rate", (int) mRatingBar.getRating());
                } catch (JSONException e) {
                    Timber.e(e);
                }

            } catch (Exception e) {
               Timber.e(e);
            }

    }

    /**
     * onCompleted fires right after apiRatingDriver returns, with no result checked, and the
     * stored current rating is cleared last.
     */
    private void ratingDriver(Rating rating) {
        APICall.shareInstance(mContext).apiRatingDriver(rating);
        if (this.mListener != null) {
            this.mListener.onCompleted();
        }
        BookingService.shareInstance(mContext).clearCurrentRating();
    }

    public void setData(Pair<Driver, BookInfo> data) {

        Driver mDriver = data.first;
        // bookInfo is kept even when the driver is null, so submit can still send a rating without
        // the name or avatar shown.
        this.bookInfo = data.second;
        if (mDriver == null)
            return;
        // An empty name or avatar URL leaves whatever the layout already shows.
        if (!Utils.stringIsNullOrEmpty(mDriver.user.getFullName())) {
            mDriverName.setText(mDriver.user.getFullName());
        }
        if (!Utils.stringIsNullOrEmpty(mDriver.user.getAvatarUrl())) {
            ImageLoader.plug().loadAvatar(mAvatar, mDriver.user.getAvatarUrl());
        }
    }
}

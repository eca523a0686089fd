/*
 * Shows one promotion as a pager page: its banner image, title and headline. The pager adapter
 * puts the promotion into the fragment arguments, and onCreateView reads it after binding the
 * views, so loadContent and the click handlers see both. Tapping the banner or the use button
 * opens DetailFarePredicate with the same promotion. It then pops every entry off the host
 * activity's back stack.
 */
package client.facecar.com.ui.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.ui.notification.DetailFarePredicate;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.common.Manifest;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;

public class PromotionItemContent extends Fragment {

  @Bind(R.id.img_title_pro)
  ImageView mViewImage;
  @Bind(R.id.txt_title_pro)
  TextView mViewTitle;
  @Bind(R.id.head_line)
  TextView mHeadLine;
  @Bind(R.id.use)
  TextView mBtnUSe;

  private Context mContext;
  private Manifest mManifest;

  @OnClick(R.id.img_title_pro)
  void detailOnClicked() {
    Intent i = new Intent(mContext, DetailFarePredicate.class);
    i.putExtra(Constants.Keys.kManifestDetail, mManifest);
    mContext.startActivity(i);

    closeView();
  }

  /**
   * The detail screen is started before this runs. Any failure while popping, such as a host that
   * is not an AppCompatActivity, is logged rather than thrown, so that screen still opens.
   */
  private void closeView() {
    try {
      ((AppCompatActivity) mContext).getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    } catch (Exception ex) {
      Timber.e(ex);
    }
  }

  @OnClick(R.id.use)
  void useGift() {
    Intent i = new Intent(mContext, DetailFarePredicate.class);
    i.putExtra(Constants.Keys.kManifestDetail, mManifest);
    mContext.startActivity(i);

    closeView();
  }

  /**
   * Does nothing without a promotion. The banner is fetched only when its URL is non-empty, with
   * ic_holder_promotion as placeholder; otherwise the image view keeps what it already shows.
   */
  public void loadContent() {
    if (mManifest == null) return;

    if (!Utils.stringIsNullOrEmpty(mManifest.getBanner()))
      ImageLoader.Companion.plug().loadDefault(mViewImage, mManifest.getBanner(), R.drawable.ic_holder_promotion, 0);

    try {
      mViewTitle.setText(mManifest.getTitle());
      mHeadLine.setText(mManifest.getHeadline());
    } catch (Exception ex) {
      Timber.e(ex);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.content_promotion_notification, container, false);
    ButterKnife.bind(this, v);
    // The arguments must be present, and this key must match the one the adapter uses in getItem.
    mManifest = getArguments().getParcelable(Constants.Keys.kManifestDetail);
    loadContent();
    // Runs after binding because it reads mViewImage's layout params; mContext must be an
    // Activity.
    setHeightImage((Activity) mContext);
    return v;
  }

  /**
   * Sets the banner height to two thirds of the screen width using integer arithmetic, so 1080 px
   * gives 720 and 1000 px gives 666. The cast requires the image's parent to be a RelativeLayout.
   */
  public void setHeightImage(Activity activity) {
    Display display = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);
    float screenWidth = outMetrics.widthPixels * 2 / 3;

    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewImage.getLayoutParams();
    params.height = (int) screenWidth;
    mViewImage.setLayoutParams(params);
  }

  /**
   * The disabled state uses INVISIBLE, which keeps the button's space so its neighbours do not
   * shift.
   */
  private void enableButtonUse(boolean enable) {
    mBtnUSe.setEnabled(enable);
    if (enable) {
      mBtnUSe.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue));
      mBtnUSe.setVisibility(View.VISIBLE);
    } else {
      mBtnUSe.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
      mBtnUSe.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Replaces the image with a copy whose corners are rounded at 15 dp. A rounded rectangle drawn
   * on a cleared transparent bitmap acts as a mask, and SRC_IN keeps the original pixels only
   * inside it. The drawable must be a BitmapDrawable.
   */
  private void setCornerImage(ImageView imageView) {
    Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    RectF rectF = new RectF(rect);
    float roundPx = Utils.convertDpToPixel(15, mContext);

    paint.setAntiAlias(true);
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(0xff424242);
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, rect, rect, paint);

    imageView.setImageBitmap(result);
  }
}

/*
 * Shows promotions in a popup pager with a row of dot indicators, and closes it when the backdrop
 * or close button is tapped. onCreateView reads the promotion list from the arguments, attaches
 * the adapter, gives it the list and draws the dots. A page-change listener redraws the dots for
 * each selected page. Closing pops every back stack entry, and onDestroy drops the adapter and
 * empties the list.
 */
package client.facecar.com.ui.promotion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import vn.solbetor.androidx.data.models.common.Manifest;

public class PromotionPopupFragment extends BaseFragment {

  /**
   * The adapter casts this pager to CustomPaper when a page becomes current, so the layout's
   * view_pager must be one.
   */
  @Bind(R.id.view_pager)
  ViewPager mViewPaper;
  @Bind(R.id.layoutDots)
  LinearLayout mViewDots;

  private Context mContext;
  private TextView[] dots;
  private PromotionPaperAdapter mAdapter;
  private List<Manifest> mListManifest = new ArrayList<>();
  private CharSequence dot = Html.fromHtml("&#8226;");

  @OnClick(R.id.view_alpha)
  void alphaOnClicked() {
    hideView();
  }

  @OnClick(R.id.close)
  void closeOnClicked() {
    hideView();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.promotion_notification, container, false);
    ButterKnife.bind(this, v);
    mListManifest = getArguments().getParcelableArrayList(Constants.Keys.kManifest);
    initView(mContext);
    listenerViewPaper();
    return v;
  }

  private void initView(Context activity) {
    // The adapter outlives view recreation while the fragment instance lives, so a new view reuses
    // it.
    if (mAdapter == null) {
      // Page fragments go into this fragment's child manager, not the activity's fragment manager.
      mAdapter = new PromotionPaperAdapter(getChildFragmentManager(), activity);
    }

    mViewPaper.setAdapter(mAdapter);
    // Lets pages draw into the pager's padding, so neighbouring pages can show at the edges.
    mViewPaper.setClipToPadding(false);
    addPaper(mListManifest);
  }

  /**
   * When called from onCreateView on the main thread, runOnUiThread runs the block at once, so the
   * data and dots are set before the page listener is added.
   */
  private void addPaper(List<Manifest> listManifest) {
    ((Activity) mContext).runOnUiThread(() -> {
      mAdapter.setData(listManifest);
      mAdapter.notifyDataSetChanged();
      addBottomDots(0);
    });
  }

  /**
   * Rebuilds every dot and colours only the one at position. With three promotions and position 1,
   * dots 0 and 2 get dot_off and dot 1 gets dot_on. With no promotions, the length check avoids
   * indexing an empty array.
   */
  private void addBottomDots(int position) {
    dots = new TextView[mListManifest.size()];
    int colorsActive = ContextCompat.getColor(mContext, R.color.dot_on);
    int colorsInactive = ContextCompat.getColor(mContext, R.color.dot_off);
    mViewDots.removeAllViews();

    for (int i = 0; i < mListManifest.size(); i++) {
      dots[i] = new TextView(mContext);
      dots[i].setText(dot);
      dots[i].setTextSize(25);
      dots[i].setTextColor(colorsInactive);
      mViewDots.addView(dots[i]);
    }

    if (dots.length > 0)
      dots[position].setTextColor(colorsActive);
  }

  private void listenerViewPaper() {
    mViewPaper.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        addBottomDots(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    clearData();
  }

  private void clearData() {
    if (mAdapter != null) mAdapter = null;
    // The adapter holds this same list object, so clearing it also empties the adapter's data.
    if (!mListManifest.isEmpty()) mListManifest.clear();
  }

  private void hideView() {
    ((AppCompatActivity) mContext).getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
  }
}

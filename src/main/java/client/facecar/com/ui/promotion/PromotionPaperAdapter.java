/*
 * Feeds promotion pages to the popup's pager. getItem wraps the promotion at a position in a new
 * PromotionItemContent through its arguments. setPrimaryItem hands the current page's view to the
 * CustomPaper so the pager resizes to fit it.
 */
package client.facecar.com.ui.promotion;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import client.facecar.com.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import vn.solbetor.androidx.data.models.common.Manifest;

public class PromotionPaperAdapter extends FragmentStatePagerAdapter {
  private Context mContext;
  private List<Manifest> mListData = new ArrayList<>();
  private int mCurrentPosition = -1;
  private int basePosition = 0;

  public PromotionPaperAdapter(FragmentManager fm, Context context) {
    super(fm);
    mContext = context;
  }

  @Override
  public int getCount() {
    return mListData != null ? mListData.size() : 0;
  }

  @Override
  public Fragment getItem(int i) {
    Manifest manifest = mListData.get(i);
    Fragment fragment = new PromotionItemContent();
    Bundle bundle = new Bundle();
    bundle.putParcelable(Constants.Keys.kManifestDetail, manifest);
    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * Returning POSITION_NONE for an object not found in the list makes the pager remove and
   * recreate that page on notifyDataSetChanged.
   */
  @Override
  public int getItemPosition(Object object) {
    //remove page
    int index = mListData.indexOf(object);

    if (index == -1)
      return POSITION_NONE;
    else
      return index;
  }

  /**
   * Keeps the caller's list itself, so the caller must call notifyDataSetChanged afterwards.
   */
  public void setData(List<Manifest> data) {
    mListData = data;
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    // Only a change of page triggers remeasuring, and starting at -1 makes the opening page count
    // as a change. If the page's view does not exist yet, the position is not recorded, so the
    // next call retries.
    if (position != mCurrentPosition) {
      Fragment fragment = (Fragment) object;
      CustomPaper customPaper = (CustomPaper) container;
      if (fragment != null && fragment.getView() != null) {
        mCurrentPosition = position;
        customPaper.measureCurrentView(fragment.getView());
      }
    }
  }
}

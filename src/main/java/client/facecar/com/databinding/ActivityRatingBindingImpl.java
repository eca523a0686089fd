/*
 * Builds the rating binding and recomputes only the views whose inputs changed. Each setter sets
 * its own dirty bit and calls requestRebind. executeBindings takes the bits and tests them against
 * two masks: 0x5 (driver or full) and 0x6 (bookInfo or full). Each group of views therefore
 * updates only when its variable, or the full invalidation, is marked. The bound views are array
 * slots 0 to 5, which have no ids; the id'd views fill slots 6 to 10.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.shared.data.model.user.Driver;

/**
 * Binds the driver's avatar and name and the trip's pickup, drop-off and service. Flags: 0x1 driver, 0x2
 * bookInfo, 0x4 full invalidation.
 */
public class ActivityRatingBindingImpl extends ActivityRatingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 6 because slots 0 to 5 already hold the root and the five bound views,
    // which mapBindings finds by their binding tags, not by id.
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.view_main, 7);
    sViewsWithIds.put(R.id.rating_bar, 8);
    sViewsWithIds.put(R.id.comment, 9);
    sViewsWithIds.put(R.id.button_confirm, 10);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  // State
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 covers slots 0 to 10: six bound views and five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent
        , root
        , 0
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RatingBar) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.Button) bindings[10]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // setRootTag records this binding on the root, after the marker tags of the bound views have
    // been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-invalidation bit. It falls inside both masks, so the first executeBindings
      // fills every bound view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 20 is BR.driver and 4 is BR.bookInfo. A wrong object type for either id throws a
    // ClassCastException at the cast.
    if (20 == variableId) {
      setDriver((vn.solbetor.androidx.shared.data.model.user.Driver) variable);
    }
    else if (4 == variableId) {
      setBookInfo((vn.solbetor.androidx.data.models.booking.BookInfo) variable);
    }
    else {
      // For any other id, such as 91, nothing is stored and false is returned.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDriver(@Nullable vn.solbetor.androidx.shared.data.model.user.Driver driver) {
    this.mDriver = driver;
    synchronized (this) {
      // The bit is set under the lock that executeBindings uses. A set made during a pass is
      // either read by that pass or kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Tells any property-change listeners on this binding that id 20 changed.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setBookInfo(@Nullable vn.solbetor.androidx.data.models.booking.BookInfo bookInfo) {
    this.mBookInfo = bookInfo;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are copied once, so the whole pass sees the same pair even if a setter runs
    // at the same time.
    vn.solbetor.androidx.shared.data.model.user.Driver driver = mDriver;
    vn.solbetor.androidx.data.models.booking.BookInfo bookInfo = mBookInfo;
    String driverAvatarUrl = null;
    String driverDisplayName = null;
    String bookInfoStartAddress = null;
    String bookInfoEndAddress = null;
    String bookInfoServiceName = null;

    // Example: after only setBookInfo the flags are 0x2, and 0x2 & 0x5 is 0, so the avatar and the
    // name keep their current values.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null driver both strings stay null, so the name text is set to null and srcCompat
      // receives a null URL.
      if (driver != null) {
        driverAvatarUrl = driver.getAvatarUrl();
        driverDisplayName = driver.getDisplayName();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (bookInfo != null) {
        // An empty address falls back to the place name. For example, an empty start address with
        // a non-empty start name shows the name; otherwise the address itself is shown.
        bookInfoStartAddress = bookInfo.getStartAddress().isEmpty() ? bookInfo.getStartName() : bookInfo.getStartAddress();
        bookInfoEndAddress = bookInfo.getEndAddress().isEmpty() ? bookInfo.getEndName() : bookInfo.getEndAddress();
        bookInfoServiceName = bookInfo.getServiceName();
      }
    }
    // This is the same test as the computation above, repeated so that views are written only for
    // the groups that were recomputed.
    if ((dirtyFlags & 0x5L) != 0) {
      // The avatar URL goes through the shared srcCompat extension, always called with the flags
      // true and false.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.mboundView1, driverAvatarUrl, true, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driverDisplayName);
    }
    // The service name goes to mboundView3, the pickup to mboundView4 and the drop-off to
    // mboundView5.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookInfoServiceName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bookInfoStartAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bookInfoEndAddress);
    }
  }

  /* flag mapping
      flag 0 (0x1L): driver
      flag 1 (0x2L): bookInfo
      flag 2 (0x4L): null (invalidateAll)
  flag mapping end*/
}

/*
 * Implements the home-screen binding by mapping layout slots to views and then redrawing only the
 * parts whose inputs changed. The static id table and mapBindings fill a 28-entry array; the
 * private constructor passes those entries to the superclass, clears the tags used for lookup and
 * invalidates everything. Each setter stores its value, sets its bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings then takes and clears the bits, and updates
 * the station text, the balance text or the operator-only visibility, each according to its bit.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.data.models.user.Balance;
import vn.solbetor.androidx.taxi.BR;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.Station;

public class FragmentOperationHomeBindingImpl extends FragmentOperationHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 6 to 27 hold views that have an id, looked up through this table. Slots 0 to 5 are
    // filled by mapBindings from the tree's tagged views, and mapBindings is told there are 28
    // slots in all.
    sViewsWithIds.put(R.id.app_bar, 6);
    sViewsWithIds.put(R.id.toolbar_layout, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.view_header, 9);
    sViewsWithIds.put(R.id.fake_top, 10);
    sViewsWithIds.put(R.id.fake_bottom, 11);
    sViewsWithIds.put(R.id.view_bike_book, 12);
    sViewsWithIds.put(R.id.view_car_book, 13);
    sViewsWithIds.put(R.id.view_taxi_book, 14);
    sViewsWithIds.put(R.id.imgRequest, 15);
    sViewsWithIds.put(R.id.notifyBadge, 16);
    sViewsWithIds.put(R.id.imgInfo, 17);
    sViewsWithIds.put(R.id.imgRefresh, 18);
    sViewsWithIds.put(R.id.tabs, 19);
    sViewsWithIds.put(R.id.tab_all, 20);
    sViewsWithIds.put(R.id.tab_4, 21);
    sViewsWithIds.put(R.id.tab_7, 22);
    sViewsWithIds.put(R.id.swipe_layout, 23);
    sViewsWithIds.put(R.id.tvListReady, 24);
    sViewsWithIds.put(R.id.recycler_view_ready, 25);
    sViewsWithIds.put(R.id.tvListWaiting, 26);
    sViewsWithIds.put(R.id.recycler_view_queue, 27);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final NestedScrollView mboundView5;

  /**
   * Starts with every bit set, so a pending rebind is reported even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentOperationHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentOperationHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the superclass constructor exactly; for example, slot 1
    // becomes tvBalance and slot 2 becomes viewListDriver, the two fields that receive bound
    // values.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
        , (com.google.android.material.tabs.TabItem) bindings[21]
        , (com.google.android.material.tabs.TabItem) bindings[22]
        , (com.google.android.material.tabs.TabItem) bindings[20]
        , (com.google.android.material.tabs.TabLayout) bindings[19]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Lookup tags are cleared once each view has been captured, so they are not left on the views.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvBalance.setTag(null);
    this.viewListDriver.setTag(null);
    setRootTag(root);
    // Sets the 0x10 bit, which is present in every mask that executeBindings tests, so the first
    // pass refreshes all bound views.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the bit that covers every binding, not one variable, so after this call all three
      // refresh blocks run.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than these four returns false and stores nothing. A value of the wrong type for
    // a known id throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.station == variableId) {
      setStation((Station) variable);
    }
    else if (BR.totalRequest == variableId) {
      setTotalRequest((Integer) variable);
    }
    else if (BR.balance == variableId) {
      setBalance((Balance) variable);
    }
    else if (BR.isOperator == variableId) {
      setIsOperator((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStation(@Nullable Station Station) {
    this.mStation = Station;
    synchronized(this) {
      // Bit 0x1 is tested by the 0x11 mask, so the next pass rewrites only the station-name text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.station);
    super.requestRebind();
  }

  @Override
  public void setBalance(@Nullable Balance Balance) {
    this.mBalance = Balance;
    synchronized(this) {
      // Bit 0x4 is tested by the 0x14 mask. For example, with flags equal to 0x4, the balance
      // block runs (0x4 & 0x14 = 0x4) and the station block is skipped (0x4 & 0x11 = 0).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.balance);
    super.requestRebind();
  }

  @Override
  public void setTotalRequest(@Nullable Integer TotalRequest) {
    this.mTotalRequest = TotalRequest;
  }

  @Override
  public void setIsOperator(@Nullable Boolean IsOperator) {
    this.mIsOperator = IsOperator;
    synchronized(this) {
      // Bit 0x8 is tested by the 0x18 mask, which toggles the three operator-only views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isOperator);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, as the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets fresh bits and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String StationName = null;
    // The fields are read into locals once, so each block below works from a single snapshot of
    // the variables.
    vn.solbetor.androidx.data.models.user.Balance Balance = mBalance;
    java.lang.Boolean isOperator = mIsOperator;
    vn.solbetor.androidx.taxi.data.model.Station Station = mStation;
    // Stays 0.0 when Balance is null, so a missing balance is still formatted, as zero.
    double balanceCredit = 0.0;

    if ((dirtyFlags & 0x11L) != 0) {

        // When Station is null, StationName stays null and null is passed to setText.
        if (Station != null) {
          // read Station.name
          StationName = Station.name;
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

        if (Balance != null) {
          // read Balance.credit
          balanceCredit = Balance.getCredit();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The same isOperator value drives all three views, so they always change visibility
      // together.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView3, isOperator);
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView5, isOperator);
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.viewListDriver, isOperator);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, StationName);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      vn.solbetor.androidx.taxi.binding.ResourceHandlers.formatPriceWithoutUnit(this.tvBalance, balanceCredit);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): station
  //   flag 1 (0x2L): totalRequest
  //   flag 2 (0x4L): balance
  //   flag 3 (0x8L): isOperator
  //   flag 4 (0x10L): null
  // flag mapping end
}

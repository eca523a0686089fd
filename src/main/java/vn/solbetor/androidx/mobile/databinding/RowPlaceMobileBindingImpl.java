/*
 * Fills a place row from a Place, the current LatLng and a divider flag. Each setter stores its
 * value, ORs a dirty bit under the object's lock (0x1 currentLatLng, 0x2 item, 0x4 hasDivider) and
 * requests a rebind; invalidateAll sets the full-refresh bit 0x10. executeBindings takes and
 * clears the bits and calls only the Place getters the set bits need. It then writes three view
 * groups under separate masks: name, address, icon and count on 0x12, divider on 0x14, and
 * distance on 0x13.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import vn.solbetor.androidx.data.models.location.Place;
import vn.solbetor.androidx.mobile.BR;

public class RowPlaceMobileBindingImpl extends RowPlaceMobileBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView4;

  @NonNull
  private final android.view.View mboundView6;

  public RowPlaceMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns seven slots. Slots 3 and 5 go to the base class as tvCount and
    // tvDistance, and the rest stay private here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RowPlaceMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.tvCount.setTag(null);
    this.tvDistance.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x10, so this single bit redraws all three view
        // groups.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.currentLatLng == variableId) {
      setCurrentLatLng((com.google.android.gms.maps.model.LatLng) variable);
    } else if (BR.item == variableId) {
      setItem((vn.solbetor.androidx.data.models.location.Place) variable);
    } else if (BR.hasDivider == variableId) {
      setHasDivider((java.lang.Boolean) variable);
    } else if (BR.highlight == variableId) {
      setHighlight((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrentLatLng(@Nullable LatLng CurrentLatLng) {
    this.currentLatLng = CurrentLatLng;
    synchronized(this) {
      // Bit 0x1 appears only in mask 0x13, so a new location redraws the distance alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.currentLatLng);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable Place Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setHasDivider(@Nullable Boolean HasDivider) {
    this.hasDivider = HasDivider;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hasDivider);
    super.requestRebind();
  }

  @Override
  public void setHighlight(@Nullable Boolean Highlight) {
    this.highlight = Highlight;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.google.android.gms.maps.model.LatLng currentLatLng = this.currentLatLng;
    vn.solbetor.androidx.data.models.location.Place item = this.item;
    java.lang.String itemPlaceAddress = null;
    java.lang.String itemPlaceName = null;
    // With a null item these defaults remain: count 0 makes boolean0 true and countStr false, and
    // the strings stay null.
    int itemCount = 0;
    boolean boolean0 = false;
    boolean countStr = false;
    int itemDistance1 = 0;
    com.google.android.gms.maps.model.LatLng itemToLatLng = null;
    java.lang.String countStr1 = null;
    java.lang.Boolean hasDivider = this.hasDivider;

    // Mask 0x13 covers LatLng, item and full refresh. The inner 0x12 check limits the text reads
    // to item changes or a full refresh.
    if ((dirtyFlags & 0x13L) != 0) {
      if ((dirtyFlags & 0x12L) != 0) {
        if (item != null) {
          // read item.placeAddress
          itemPlaceAddress = item.getPlaceAddress();
          // read item.placeName
          itemPlaceName = item.getPlaceName();
          // read item.countString()
          countStr1 = item.countString();
          // read item.count
          itemCount = item.getCount();
        }


        // read item.count == 0
        boolean0 = (itemCount) == (0);
        // read item.count != 0
        countStr = (itemCount) != (0);
      }
      // Distance and toLatLng are read on any 0x13 change because the distance needs both points.
      // Example: after setCurrentLatLng alone, dirtyFlags is 0x1. 0x1 & 0x13 is nonzero but 0x1 &
      // 0x12 is zero, so only these two values are read and the texts are not touched.
      if (item != null) {
        // read item.distance
        itemDistance1 = item.getDistance();
        // read item.toLatLng()
        itemToLatLng = item.toLatLng();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPlaceName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPlaceAddress);
      // The icon gets boolean0 (count is 0) and tvCount gets countStr (count is not 0), so the two
      // always receive opposite conditions. Example: a count of 3 passes false to the icon and
      // true to tvCount, which also shows countString().
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView4, boolean0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countStr1);
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.tvCount, countStr);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // hasDivider is passed as the boxed Boolean and may be null.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView6, hasDivider);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // Receives both points plus the item's stored distance; currentLatLng and itemToLatLng are
      // null when unset.
      vn.solbetor.androidx.mobile.binding.ResourceHandlers.distance(this.tvDistance, currentLatLng, itemToLatLng, itemDistance1);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): currentLatLng
      flag 1 (0x2L): item
      flag 2 (0x4L): hasDivider
      flag 3 (0x8L): highlight
      flag 4 (0x10L): null
  flag mapping end*/
}

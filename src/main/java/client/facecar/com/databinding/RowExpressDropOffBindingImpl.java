/*
 * Fills one drop-off row from an ExpressUserInfo. The name, the phone and the address of its place
 * go into three text views, and hasDivider goes to the divider view. Each setter ORs its bit into
 * mDirtyFlags and schedules a rebind; executeBindings takes the bits and updates only the views
 * whose mask matches. Nothing inside the item is observed, so later changes to the same item show
 * only after setItem is called again.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import java.lang.Boolean;

import vn.solbetor.androidx.data.models.express.ExpressUserInfo;

/**
 * Binds the receiver's name, phone and address and the divider. Flags: 0x1 item, 0x2 hasDivider, 0x4
 * full invalidation.
 */
public class RowExpressDropOffBindingImpl extends RowExpressDropOffBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both views go to the base class; indices 0 to 4 are the root, the three texts and the
    // divider, all bound here.
    sViewsWithIds.put(R.id.view_content, 5);
    sViewsWithIds.put(R.id.button_remove, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.view.View mboundView4;

  // State
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowExpressDropOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RowExpressDropOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent
        , root
        , 0
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Sets 0x4, which matches both masks, so the first pass writes every view even before item or
    // hasDivider is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Accepts the item id and the hasDivider id and returns false for any other; an object of the
    // wrong type throws ClassCastException at the cast.
    if (53 == variableId) {
      setItem((vn.solbetor.androidx.data.models.express.ExpressUserInfo) variable);
    }
    else if (26 == variableId) {
      setHasDivider((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable vn.solbetor.androidx.data.models.express.ExpressUserInfo item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setHasDivider(@Nullable java.lang.Boolean hasDivider) {
    this.mHasDivider = hasDivider;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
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
    vn.solbetor.androidx.data.models.express.ExpressUserInfo item = mItem;
    // Both are read once, so one pass sees a consistent pair.
    java.lang.Boolean hasDivider = mHasDivider;
    String itemName = null;
    String itemPhone = null;
    String itemPlaceAddress = null;
    vn.solbetor.androidx.data.models.location.Place itemPlace = null;

    // 0x5 is item plus full invalidation; setting only hasDivider (0x2) skips these three texts.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null item or a null place leaves the matching strings null, and the texts are then
      // cleared.
      if (item != null) {
        itemName = item.getName();
        itemPhone = item.getPhone();
        itemPlace = item.getPlace();
      }
      if (itemPlace != null) {
        itemPlaceAddress = itemPlace.getAddress();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPhone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPlaceAddress);
    }
    // 0x6 is hasDivider plus full invalidation; a null hasDivider is passed on unchanged.
    if ((dirtyFlags & 0x6L) != 0) {
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView4, hasDivider);
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): hasDivider
      flag 2 (0x4L): null (invalidateAll)
  flag mapping end*/
}

/*
 * Fills one history row from a History: the creation time, turned into text by TimeUtils.toDate
 * with a fixed pattern, and the start and end address names go into three text views. setItem
 * raises bit 0x1 and schedules a rebind; executeBindings rewrites the three texts together. The
 * seven views listed by id are only found here and handed to the base class; this class never
 * writes them. Nothing is observed, so the row changes only when setItem is called again.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import vn.solbetor.androidx.data.models.trip.History;

/**
 * Binds the trip's time and its pickup and drop-off addresses. Flags: 0x1 item, 0x2 full invalidation.
 */
public class RowHomeHistoryBindingImpl extends RowHomeHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 4 to 10 feed the base-class fields in the order of the super call below; indices 0
    // to 3 are the root and the three texts bound here.
    sViewsWithIds.put(R.id.txt_status, 4);
    sViewsWithIds.put(R.id.text_payment_type, 5);
    sViewsWithIds.put(R.id.text_service, 6);
    sViewsWithIds.put(R.id.driver_avatar, 7);
    sViewsWithIds.put(R.id.text_driver_name, 8);
    sViewsWithIds.put(R.id.promotion, 9);
    sViewsWithIds.put(R.id.text_price, 10);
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

  // State
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowHomeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RowHomeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent
        , root
        , 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // 0x2 matches the mask 0x3, so the first pass runs with the current item, or with nulls if
    // none is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Only the item id is accepted; a non-History object throws ClassCastException at the cast.
    if (53 == variableId) {
      setItem((vn.solbetor.androidx.data.models.trip.History) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable vn.solbetor.androidx.data.models.trip.History item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the local field count is 0 and no field is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    vn.solbetor.androidx.data.models.trip.History item = mItem;
    String itemTime = null;
    String itemStartAddressName = null;
    String itemEndAddressName = null;

    // A new item or a full invalidation rewrites all three texts together.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // Reached only for a non-null item; with no item, toDate is not called and the time text
        // stays null.
        itemTime = vn.solbetor.androidx.shared.libs.timezone.TimeUtils.toDate(item.getCreatedAt(), "HH:mm dd/MM/yyyy");
        itemStartAddressName = item.getStartAddressName();
        itemEndAddressName = item.getEndAddressName();
      }
      // A null value clears the text view rather than keeping what it showed before.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStartAddressName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemEndAddressName);
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null (invalidateAll)
  flag mapping end*/
}

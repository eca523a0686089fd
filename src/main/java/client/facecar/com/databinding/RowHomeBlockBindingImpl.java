/*
 * Fills one row from a Favorite: userAvatar goes to the image view through srcCompat, and userName
 * and userPhone go to two text views. setItem records the item, raises bit 0x1 and schedules a
 * rebind; executeBindings then rewrites all three views together. The fields are read directly
 * rather than observed, so edits to the same Favorite show only after setItem is called again.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.models.user.Favorite;

/**
 * Binds the blocked driver's avatar, name and phone. Flags: 0x1 item, 0x2 full invalidation.
 */
public class RowHomeBlockBindingImpl extends RowHomeBlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; every view in the row is bound here.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  // State
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowHomeBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots for the root and the three bound views, indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowHomeBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent
        , root
        , 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // 0x2 matches the only mask, 0x3, so the first pass runs even with no item and passes nulls.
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
    // Only the item id is accepted; other ids return false.
    if (53 == variableId) {
      setItem((client.facecar.com.models.user.Favorite) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable client.facecar.com.models.user.Favorite item) {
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
    client.facecar.com.models.user.Favorite item = mItem;
    String itemUserAvatar = null;
    String itemUserName = null;
    String itemUserPhone = null;

    // A new item or a full invalidation rewrites the avatar, name and phone at once; there is no
    // finer split.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemUserAvatar = item.userAvatar;
        itemUserName = item.userName;
        itemUserPhone = item.userPhone;
      }
      // The two booleans are fixed literals, true then false; a null avatar is passed on as null.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.mboundView1, itemUserAvatar, true, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUserPhone);
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null (invalidateAll)
  flag mapping end*/
}

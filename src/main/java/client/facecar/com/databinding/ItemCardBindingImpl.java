/*
 * Fills a card row from its variables. setItem marks 0x1, setHasDivider marks 0x2 and
 * invalidateAll marks 0x4, and each then schedules a pass. executeBindings updates only the groups
 * whose bits are set: the icon and number when the item is dirty or the whole binding is
 * invalidated, and the divider when hasDivider is dirty or the whole binding is invalidated.
 * Nothing is observed, so only these setters and invalidateAll trigger updates.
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

import vn.solbetor.androidx.data.models.wallet.Card;

/**
 * Binds a Card's icon and number and the divider. Flags: 0x1 item, 0x2 hasDivider, 0x4 full
 * invalidation.
 */
public class ItemCardBindingImpl extends ItemCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // All four views come from binding tags: the root in slot 0, then the icon, number text and
    // divider in slots 1 to 3.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final android.view.View mboundView3;

  // State
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable fields or LiveData are registered.
    super(bindingComponent
        , root
        , 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x4 and schedules the first pass, which then
    // updates both view groups.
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
    // 53 is the id paired with item and 26 the id paired with hasDivider; any other id returns
    // false, telling the caller the variable does not exist here.
    if (53 == variableId) {
      setItem((vn.solbetor.androidx.data.models.wallet.Card) variable);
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
  public void setItem(@Nullable vn.solbetor.androidx.data.models.wallet.Card item) {
    this.mItem = item;
    synchronized (this) {
      // Every call, even with the same card, marks 0x1 and schedules a pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setHasDivider(@Nullable java.lang.Boolean hasDivider) {
    // A null hasDivider is stored as is and later passed on to goneUnless unchanged.
    this.mHasDivider = hasDivider;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    vn.solbetor.androidx.data.models.wallet.Card item = mItem;
    java.lang.Boolean hasDivider = mHasDivider;
    String itemIconUrl = null;
    String itemNumber = null;

    // 0x5 means the item changed or the whole binding was invalidated. For example, setHasDivider
    // alone gives flags 0x2, and 0x2 & 0x5 is 0, so the icon and text are left as they are.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null item passes null for both the URL and the number.
      if (item != null) {
        itemIconUrl = item.getIconUrl();
        itemNumber = item.getNumber();
      }
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.mboundView1, itemIconUrl, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNumber);
    }
    // 0x6 means hasDivider changed or the whole binding was invalidated. setItem alone gives 0x1,
    // and 0x1 & 0x6 is 0, so the divider keeps its state.
    if ((dirtyFlags & 0x6L) != 0) {
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView3, hasDivider);
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): hasDivider
      flag 2 (0x4L): null (invalidateAll)
  flag mapping end*/
}

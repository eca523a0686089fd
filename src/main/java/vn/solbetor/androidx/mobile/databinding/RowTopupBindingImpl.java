/*
 * Fills a top-up row from a Topup, a check flag and a divider flag. Each setter stores its value,
 * ORs a dirty bit under the object's lock (0x1 hasDivider, 0x2 item, 0x4 check) and requests a
 * rebind; invalidateAll sets the full-refresh bit 0x8. executeBindings takes and clears the bits
 * and updates three groups under their own masks: icon and name on 0xa, check image on 0xc, and
 * divider on 0x9.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.solbetor.androidx.data.models.topup.Topup;
import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.R;

public class RowTopupBindingImpl extends RowTopupBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // viewItem has an id but no binding expression, so it is mapped to slot 5 by its id;
    // mapBindings then returns six slots.
    sViewsWithIds.put(R.id.view_item, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  @NonNull
  private final android.view.View mboundView4;

  public RowTopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowTopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 is imgCheck and slot 5 is viewItem, and both go to the base class. imgCheck's tag is
    // cleared below; viewItem's tag is left as it is.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.imgCheck.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone is enough, because each mask in executeBindings (0xa, 0xc, 0x9) includes
        // it.
        mDirtyFlags = 8L;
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
    if (BR.hasDivider == variableId) {
      setHasDivider((java.lang.Boolean) variable);
    } else if (BR.item == variableId) {
      setItem((vn.solbetor.androidx.data.models.topup.Topup) variable);
    } else if (BR.check == variableId) {
      setCheck((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasDivider(@Nullable Boolean HasDivider) {
    this.hasDivider = HasDivider;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasDivider);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable Topup Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setCheck(@Nullable Boolean Check) {
    this.check = Check;
    synchronized(this) {
      // Only mask 0xc contains 0x4, so a new check value redraws the check image alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.check);
    super.requestRebind();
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
    java.lang.Boolean hasDivider = this.hasDivider;
    vn.solbetor.androidx.data.models.topup.Topup item = this.item;
    java.lang.String itemName = null;
    boolean check = false;
    java.lang.Boolean check1 = this.check;
    java.lang.String itemIconURL = null;

    // 0xa is item 0x2 plus full refresh 0x8. A null item leaves both the URL and the name null.
    if ((dirtyFlags & 0xaL) != 0) {
        if (item != null) {
            // read item.iconURL
            itemIconURL = item.getIconURL();
            // read item.name
            itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Example: setCheck(null) sets dirty bit 0x4. 0x4 & 0xc is nonzero, check stays false, and
        // iconCheck receives false.
        if (check1 != null) {
            // read check, null counts as false
            check = (check1).booleanValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

      vn.solbetor.androidx.mobile.binding.ResourceHandlers.iconCheck(this.imgCheck, check);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // srcCompat gets the icon URL together with two fixed false arguments.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.mboundView1, itemIconURL, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // hasDivider is passed boxed and may be null; mask 0x9 is hasDivider 0x1 plus full refresh
      // 0x8.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView4, hasDivider);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hasDivider
      flag 1 (0x2L): item
      flag 2 (0x4L): check
      flag 3 (0x8L): null
  flag mapping end*/
}

/*
 * Binds an ExtraService row to a check box, a text view and a divider view. The setters set dirty
 * bits (0x1 for hasDivider, 0x2 for item) and request a rebind, while invalidateAll uses 0x4 to
 * force a full refresh. executeBindings takes and clears the bits, reads the item's fields once,
 * and updates only the views whose mask matches. All four views come from binding slots, because
 * none is looked up by id.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;

import vn.solbetor.androidx.data.models.common.ExtraService;
import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.binding.ResourceHandlers;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class RowExtraServiceBindingImpl extends RowExtraServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View mboundView3;

  @NonNull
  private final TextView mboundView2;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public RowExtraServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 the check box, 2 the text view and 3 the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowExtraServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing observable is tracked. Slot 1 goes to the base class as
    // checkBox.
    super(bindingComponent, root, 0
        
        , (MaterialCheckBox) bindings[1]
        );
    this.checkBox.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone matches both masks, 0x6 and 0x5, so the next pass rebinds every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.hasDivider == variableId) {
      setHasDivider((Boolean) variable);
    }
    else if (BR.item == variableId) {
      setItem((ExtraService) variable);
    }
    else {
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
  public void setItem(@Nullable ExtraService Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so setters running meanwhile mark bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean hasDivider = this.hasDivider;
    ExtraService item = this.item;


    boolean androidxMobileBindingRowExtraItemImplementationsItemChangeable = false;
    String androidxMobileBindingRowExtraItemImplementationsItemName = null;
    boolean itemShouldSelected = false;

    // 0x6 means item (0x2) or full refresh (0x4). A null item keeps the defaults: unchecked,
    // disabled and no label.
    if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
            // read item.changeable
            androidxMobileBindingRowExtraItemImplementationsItemChangeable = item.getChangeable();
            itemShouldSelected = item.isShouldSelected();
            // read item.name
            androidxMobileBindingRowExtraItemImplementationsItemName = item.getName();
        }
    }

    // Example: after setItem alone the flags are 0x2. 0x2 & 0x6 is nonzero, so the check box and
    // text are rebound. 0x2 & 0x5 is zero, so the divider is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, itemShouldSelected);
      this.checkBox.setEnabled(androidxMobileBindingRowExtraItemImplementationsItemChangeable);
      // The item's name becomes the check box's own label.
      TextViewBindingAdapter.setText(this.checkBox, androidxMobileBindingRowExtraItemImplementationsItemName);
      // The whole item goes to displayExtraService, even when it is null, and that call fills
      // mboundView2.
      ResourceHandlers.displayExtraService(this.mboundView2, item);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // 0x5 means hasDivider or full refresh. goneUnless receives the flag as is, null included.
      ViewExtensionKt.goneUnless(this.mboundView3, hasDivider);
    }
  }

  // flag mapping
    // flag 0 : HasDivider
    // flag 1 : Item
    // flag 2 (0x4L): null
  // flag mapping end

}

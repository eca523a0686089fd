/*
 * Fills a support row: the HelpMenu name goes into a text view, and the hasDivider flag drives an
 * included divider's condition. Each setter sets its own dirty bit (hasDivider 0x1, item 0x2), and
 * invalidateAll sets 0x4. executeBindings takes a snapshot of the bits and clears them, then
 * updates only the views whose bits are set. The divider binding is invalidated, checked for
 * pending work, given the lifecycle owner and rebound together with this row.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public class RowHomeSupportBindingImpl extends RowHomeSupportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: indexes 0 to 2 are the row's views and index 3 is the included divider binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_home_item_divider"},
        new int[] {3},
        new int[] {R.layout.view_home_item_divider});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final vn.solbetor.androidx.mobile.databinding.ViewHomeItemDividerBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView2;

  public RowHomeSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowHomeSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 3 holds the included layout's binding; setContainedBinding ties it to this binding.
    this.mboundView01 = (vn.solbetor.androidx.mobile.databinding.ViewHomeItemDividerBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for everything. Both masks used in executeBindings, 0x5 and 0x6, include
        // it, so a full invalidate refreshes the divider and the text.
        mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the divider keeps this row pending, because it is rebound inside
    // executeBindings.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26 and 53 are the binding ids of the "hasDivider" and "item" variables
    if (26 == variableId) {
      setHasDivider((java.lang.Boolean) variable);
    }
    else if (53 == variableId) {
      setItem((client.facecar.com.models.master.HelpMenu) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasDivider(@Nullable java.lang.Boolean HasDivider) {
    this.hasDivider = HasDivider;
    synchronized(this) {
      // Bit 0x1 marks hasDivider; OR keeps the other pending bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable client.facecar.com.models.master.HelpMenu Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x2 marks item; for example, flags 0x1 become 0x3, and one pass applies both changes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock means a setter called during binding sets a fresh bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasDivider = this.hasDivider;
    java.lang.String stringHelpMenuName = null;
    client.facecar.com.models.master.HelpMenu item = this.item;


                // The name is read only when the item or full-invalidate bit is set and the item
                // exists; otherwise the text stays null.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item.name
                    stringHelpMenuName = item.name;
                }
        // Example: after only setItem the flags are 0x2. Since 0x2 & 0x5 is 0 the divider is left
        // alone, while 0x2 & 0x6 is nonzero, so the text updates.
        if ((dirtyFlags & 0x5L) != 0) {

            // The boxed value is passed as is, null included.
            this.mboundView01.setConditionToShow(hasDivider);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringHelpMenuName);
        }
    // Runs last, so the divider applies its new condition in the same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

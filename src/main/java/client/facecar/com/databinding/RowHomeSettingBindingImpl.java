/*
 * Fills a settings row from a SettingItem: the title text, the icon, a count label shown only for
 * a nonzero count, and an included divider whose condition follows item.hasDivider. All pending
 * state lives in one dirty-flag word. setItem sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes a snapshot of the word and clears it under the lock, then pushes values to
 * the views when either bit is set. The included divider binding is invalidated, checked for
 * pending work, given the lifecycle owner and rebound together with this one.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public class RowHomeSettingBindingImpl extends RowHomeSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots: indexes 0 to 4 are the row's own views and index 5 is the included
    // divider.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits directly under the root, index 0, and its binding lands in slot 5 of the
    // mapped array.
    sIncludes.setIncludes(0, 
        new String[] {"view_menu_divider"},
        new int[] {5},
        new int[] {R.layout.view_menu_divider});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final vn.solbetor.androidx.shared.databinding.ViewMenuDividerBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView2;
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public RowHomeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowHomeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 5 holds the included layout's binding rather than a view; setContainedBinding ties it
    // to this binding.
    this.mboundView01 = (vn.solbetor.androidx.shared.databinding.ViewMenuDividerBinding) bindings[5];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the word instead of OR-ing into it. The value 0x2 alone still passes the 0x3
        // mask in executeBindings, so every view is reset.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means the divider is rebound too, not just this row.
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
    // Pending work in the divider counts as pending here, because executeBindingsOn rebinds it as
    // part of this row.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 53 is the binding id of the "item" variable
    if (53 == variableId) {
      setItem((vn.solbetor.androidx.data.models.SettingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable vn.solbetor.androidx.data.models.SettingItem Item) {
    this.item = Item;
    synchronized(this) {
      // OR keeps any pending invalidateAll bit. For example, flags 0x2 become 0x3, and one pass
      // applies both.
      mDirtyFlags |= 0x1L;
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
    // Hands the same owner to the included divider binding so both use one lifecycle.
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock means a setItem arriving during binding sets a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemRowItem3Title = null;
    // item.hasDivider
    boolean itemBoolFitRowItemCountNumberRowItem1 = false;
    int itemRowItem3Icon = 0;
    vn.solbetor.androidx.data.models.SettingItem item = this.item;
        java.lang.String countStringItem = null;
        // item.countNumber != 0
        boolean boolFitRowItemCountNumberRowItem1 = false;
        int countNumberItem = 0;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: a null title, icon 0, count 0 and null
                // count text.
                if (item != null) {
                    // read item.title
                    itemRowItem3Title = item.getTitle();
                    // read item.hasDivider
                    itemBoolFitRowItemCountNumberRowItem1 = item.getHasDivider();
                    // read item.icon
                    itemRowItem3Icon = item.getIcon();
                    // read item.countNumber
                    countNumberItem = item.getCountNumber();
                    // read item.countString()
                    countStringItem = item.countString();
                }


                // read item.countNumber != 0
                boolFitRowItemCountNumberRowItem1 = (countNumberItem) != (0);
        }
        // Uses the same 0x3 mask as the read step, so the views change only in a pass where the
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setConditionToShow(itemBoolFitRowItemCountNumberRowItem1);
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.mboundView2, itemRowItem3Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRowItem3Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countStringItem);
            // The label's visibility follows countNumber, not countString.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView4, boolFitRowItemCountNumberRowItem1);
        }
    // Runs after this row's views are set, so the divider applies its condition in the same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a FavoritePlace row whose layout embeds a view_menu_divider include, and that include has
 * its own child binding. The parent keeps dirty bits (0x1 for hasDivider, 0x2 for item, 0x4 for
 * full refresh), writes the item's name and address into two text views, and passes hasDivider to
 * the child as its show condition. The child also receives invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner, each passed on from this binding, so the include stays in
 * step with the row.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import vn.solbetor.androidx.data.models.location.FavoritePlace;
import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.shared.R;
import vn.solbetor.androidx.shared.databinding.ViewMenuDividerBinding;

public class RowFavoriteBindingImpl extends RowFavoriteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots, matching the count passed to mapBindings. The include sits under the root (slot
    // 0), fills slot 3, and uses the view_menu_divider layout from the shared R.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] { "view_menu_divider" },
      new int[] { 3 },
      new int[] { R.layout.view_menu_divider });
    // Slots 4 to 6 are the views found by id that go to the base class. Their ids come from the
    // mobile R, while the include's layout comes from the shared R imported above.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(vn.solbetor.androidx.mobile.R.id.image_icon, 4);
    sViewsWithIds.put(vn.solbetor.androidx.mobile.R.id.view_content, 5);
    sViewsWithIds.put(vn.solbetor.androidx.mobile.R.id.view_edit, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Child binding of the include. It is not a view, so its tag is not cleared.
   */
  @Nullable
  private final ViewMenuDividerBinding mboundView01;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public RowFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RowFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; slots 4, 5 and 6 become imageIcon, viewContent and viewEdit.
    super(bindingComponent, root, 0
        
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ViewMenuDividerBinding) bindings[3];
    // Makes this binding the container of the child.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // A full refresh also invalidates the child, so the divider is redrawn too.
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
    // The row counts as pending while the child is pending, even when the row's own flags are
    // clear.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than hasDivider or item. A value of the wrong type throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.hasDivider == variableId) {
      setHasDivider((Boolean) variable);
    }
    else if (BR.item == variableId) {
      setItem((FavoritePlace) variable);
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
  public void setItem(@Nullable FavoritePlace Item) {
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
    FavoritePlace item = this.item;


    String androidxMobileBindingRowFavoriteItemImplementationsItemAddress = null;
    String androidxMobileBindingRowFavoriteItemImplementationsItemName = null;

    // 0x6 means item or full refresh. A null item leaves both the name and the address null.
    if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
            // read item.address
            androidxMobileBindingRowFavoriteItemImplementationsItemAddress = item.getAddress();
            // read item.name
            androidxMobileBindingRowFavoriteItemImplementationsItemName = item.getName();
        }
    }

    // 0x5 means hasDivider or full refresh. The flag becomes the child's variable rather than
    // being applied to a view here.
    if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView01.setConditionToShow(hasDivider);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // mboundView1 shows the name and mboundView2 shows the address.
      TextViewBindingAdapter.setText(this.mboundView1, androidxMobileBindingRowFavoriteItemImplementationsItemName);
      TextViewBindingAdapter.setText(this.mboundView2, androidxMobileBindingRowFavoriteItemImplementationsItemAddress);
    }

    // Runs the child's bindings in this same pass, after setConditionToShow, so the new divider
    // condition takes effect now.
    executeBindingsOn(mboundView01);
  }

  // flag mapping
    // flag 0 : HasDivider
    // flag 1 : Item
    // flag 2 (0x4L): null
  // flag mapping end

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner as the row.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }
}

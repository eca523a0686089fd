/*
 * Pushes a card's icon URL and number and the divider switch into the row's views. Each setter
 * stores its value, raises its own bit and requests a rebind; executeBindings then takes the bits
 * and updates only the views whose bits are raised, so changing the divider alone leaves the icon
 * and text untouched. The row has no observed fields, so updates come only through the setters or
 * invalidateAll.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.solbetor.androidx.data.models.wallet.Card;
import vn.solbetor.androidx.mobile.BR;

/**
 * Binds a Card's icon and number and the divider. Flags: 0x1 hasDivider, 0x2 item, 0x4 full
 * invalidation.
 */
public class ItemCardBindingImpl extends ItemCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view needs an id: the root and the three bound views get indices 0 to 3 from the layout's
   * tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  @NonNull
  private final android.view.View mboundView3;

  public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array length for the root at 0 and the three bound views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both the 0x6 and the 0x5 masks, so a full invalidation refreshes all three
        // views.
        mDirtyFlags = 0x4L;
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
    // Each known id goes to its setter, and an unknown id returns false and changes nothing; the
    // casts throw if a caller passes the wrong type for the id.
    if (BR.hasDivider == variableId) {
      setHasDivider((java.lang.Boolean) variable);
    } else if (BR.item == variableId) {
      setItem((vn.solbetor.androidx.data.models.wallet.Card) variable);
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
  public void setItem(@Nullable Card Item) {
    // Setting the same card again still raises 0x2 and rebinds, since nothing compares the old and
    // new values.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into locals so that both branches of this pass use the same values.
    java.lang.Boolean hasDivider = this.hasDivider;
    vn.solbetor.androidx.data.models.wallet.Card item = this.item;
    java.lang.String itemIconUrl = null;
    java.lang.String itemNumber = null;

    // 0x6 means item or invalidation.
    if ((dirtyFlags & 0x6L) != 0) {
        // A null card leaves both values null, so the icon is loaded with a null URL and the
        // number view shows no text.
        if (item != null) {
            // read item.iconUrl
            itemIconUrl = item.getIconUrl();
            // read item.number
            itemNumber = item.getNumber();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.mboundView1, itemIconUrl, false, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNumber);
    }
    // 0x5 means hasDivider or invalidation.
    if ((dirtyFlags & 0x5L) != 0) {
      // Reached on 0x1 or 0x4. Example: setHasDivider(true) raises 0x1, and 0x1 & 0x5 = 0x1, so
      // only this line runs, while 0x1 & 0x6 = 0 skips the icon and the text.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView3, hasDivider);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hasDivider
      flag 1 (0x2L): item
      flag 2 (0x4L): null
  flag mapping end*/
}

/*
 * Binds a Card row to its views through dirty bits: 0x1 is hasDivider, 0x2 is item, 0x4 is check,
 * and 0x8 means refresh everything. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings later takes and clears the bits, then touches only the views whose
 * inputs changed. The constructor maps the bound views into typed fields and calls invalidateAll,
 * so the first pass fills every view.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.solbetor.androidx.data.models.wallet.Card;
import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.binding.ResourceHandlers;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

public class RowCardBindingImpl extends RowCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_item, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final AppCompatImageView mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  private final View mboundView4;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public RowCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns six slots. Slots 0 to 4 are the tagged views and slot 5
    // is view_item, located by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because no observable fields are tracked. Slots 3 and 5 go to the base
    // class as imgCheck and viewItem.
    super(bindingComponent, root, 0
        
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[5]
        );
    // Clears each bound view's tag once the view has been placed in its slot.
    this.imgCheck.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    // Marks root with this binding, so the binding can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x8 alone satisfies every mask in executeBindings (0xa, 0xc and
      // 0x9 all contain 0x8), so the next pass redraws all views.
      mDirtyFlags = 0x8L;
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
      setItem((Card) variable);
    }
    else if (BR.check == variableId) {
      setCheck((Boolean) variable);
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
  public void setItem(@Nullable Card Item) {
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
    // Copies and clears the flags under the lock. A setter that runs during this pass therefore
    // sets bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean hasDivider = this.hasDivider;
    Card item = this.item;
    Boolean check = this.check;
    long dirtyFlags_0 = dirtyFlags;

    String itemIconUrl = null;
    String itemNumber = null;
    boolean safeUnboxCheck = false;

    // 0xa means item (0x2) or full refresh (0x8). A null item leaves the URL and the number null,
    // and the views below still receive those nulls.
    if ((dirtyFlags_0 & 0xaL) != 0) {
        if (item != null) {
            // read item.iconUrl
            itemIconUrl = item.getIconUrl();
            // read item.number
            itemNumber = item.getNumber();
        }
    }
    if ((dirtyFlags_0 & 0xcL) != 0) {
        // safeUnbox turns a null check into false.
        safeUnboxCheck = ViewDataBinding.safeUnbox(check);
    }

    // Example: after only setCheck(true) the flags are 0x4. 0x4 & 0xc is nonzero, so the check
    // icon updates. 0x4 & 0xa and 0x4 & 0x9 are zero, so the icon, number and divider stay as they
    // are.
    if ((dirtyFlags_0 & 0xcL) != 0) {
      ResourceHandlers.iconCheck(this.imgCheck, safeUnboxCheck);
    }
    if ((dirtyFlags_0 & 0xaL) != 0) {
      // mboundView1 shows the card's icon URL and mboundView2 shows its number.
      ViewExtensionKt.srcCompat(this.mboundView1, itemIconUrl, false, false);
      TextViewBindingAdapter.setText(this.mboundView2, itemNumber);
    }
    if ((dirtyFlags_0 & 0x9L) != 0) {
      // 0x9 means hasDivider (0x1) or full refresh. The flag is passed to goneUnless as is, null
      // included.
      ViewExtensionKt.goneUnless(this.mboundView4, hasDivider);
    }
  }

  // flag mapping
    // flag 0 : HasDivider
    // flag 1 : Item
    // flag 2 : Check
    // flag 3 (0x8L): null
  // flag mapping end

}

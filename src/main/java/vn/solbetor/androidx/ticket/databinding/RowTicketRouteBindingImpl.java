/*
 * Implements the route row by keeping a bit mask of changed inputs and recomputing, on each
 * binding pass, only the view properties whose inputs changed. Setters and invalidateAll set bits
 * under the object lock and request a rebind. executeBindings later takes and clears the mask. It
 * picks the origin or destination name of the Points item for the text view, colours that text by
 * item.isSameValue, and passes hasDivider to goneUnless for the third view. Bits 0x1 to 0x8 mark
 * item, valueChecked, isStartPoint and hasDivider, 0x10 marks a full refresh, and higher bits
 * record which branch a condition took within one pass.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;

public class RowTicketRouteBindingImpl extends RowTicketRouteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final MaterialTextView mboundView1;
  @NonNull
  private final View mboundView2;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the constructor's
   * invalidateAll narrows the mask to 0x10.
   */
  private long mDirtyFlags = -1L;

  public RowTicketRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are located in the inflated hierarchy: index 0 is the root LinearLayout, 1 the
    // route text and 2 the view driven by hasDivider; the casts below rely on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowTicketRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag once the view is located; the root instead gets this binding attached through
    // setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass, so the views reflect the initial null fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-refresh bit; every mask tested in executeBindings (0x17, 0x15, 0x18)
      // includes it, so all three view updates run.
      mDirtyFlags = 16;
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
    // Unknown ids fall through and return false; a value of the wrong type for a known id fails
    // its cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((vn.solbetor.androidx.ticket.data.models.Points) variable);
    }
    else if (BR.valueChecked == variableId) {
      setValueChecked((java.lang.String) variable);
    }
    else if (BR.isStartPoint == variableId) {
      setIsStartPoint((java.lang.Boolean) variable);
    }
    else if (BR.hasDivider == variableId) {
      setHasDivider((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable vn.solbetor.androidx.ticket.data.models.Points Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 is in both the text mask 0x15 and the colour mask 0x17, since item supplies the
      // name and the isSameValue check.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setValueChecked(@Nullable java.lang.String ValueChecked) {
    this.mValueChecked = ValueChecked;
    synchronized(this) {
      // Bit 0x2 is only in mask 0x17, so a new checked value recolours the text but leaves the
      // text itself as it was.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.valueChecked);
    super.requestRebind();
  }
  @Override
  public void setIsStartPoint(@Nullable java.lang.Boolean IsStartPoint) {
    this.mIsStartPoint = IsStartPoint;
    synchronized(this) {
      // Bit 0x4 is in both 0x15 and 0x17, because isStartPoint both chooses which name is shown
      // and is passed to isSameValue.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isStartPoint);
    super.requestRebind();
  }
  @Override
  public void setHasDivider(@Nullable java.lang.Boolean HasDivider) {
    this.mHasDivider = HasDivider;
    synchronized(this) {
      // Bit 0x8 reaches only mask 0x18, so toggling the divider never re-reads the item.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.hasDivider);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (local field count 0); only the
    // setters drive rebinding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask under the lock means a setter running during this pass sets
      // fresh bits and triggers another pass, so its change is not lost.
      mDirtyFlags = 0;
    }
    vn.solbetor.androidx.ticket.data.models.Points item = mItem;
    java.lang.String valueChecked = mValueChecked;
    java.lang.Boolean isStartPoint = mIsStartPoint;
    java.lang.Boolean hasDivider = mHasDivider;
    java.lang.String itemOriginName = null;
    java.lang.String itemDestName = null;
    java.lang.String itemDestNameIsStartPointItemOriginNameItemDestName = null;
    int isStartPointViewTomatoTwoViewTextColorPrimary = 0;
    boolean itemIsSameValueValueCheckedIsStartPoint = false;
    boolean isStartPointIsStartPoint = false;

    // A null isStartPoint unboxes to false, so the row behaves like a destination row. A null item
    // makes isSameValue false, which gives textColorPrimary.
    if ((dirtyFlags & 0x17L) != 0) {

        // read isStartPoint
        isStartPointIsStartPoint = androidx.databinding.ViewDataBinding.safeUnbox(isStartPoint);
        // Branch bits: 0x40 means the origin name is needed and 0x20 the destination name, so only
        // the name actually shown is read. Example: setIsStartPoint(true) leaves dirty 0x4, which
        // matches 0x15 and adds 0x40, so the text becomes item.getOriginName().
        if((dirtyFlags & 0x15L) != 0) {
          if(isStartPointIsStartPoint) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // read item.isSameValue(isStartPoint, valueChecked)
        itemIsSameValueValueCheckedIsStartPoint = (item != null) ? item.isSameValue(isStartPointIsStartPoint, valueChecked) : false;
        if((dirtyFlags & 0x17L) != 0) {
          if(itemIsSameValueValueCheckedIsStartPoint) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }

        // read item.isSameValue(isStartPoint, valueChecked) ? @color/tomato_two : @color/textColorPrimary
        isStartPointViewTomatoTwoViewTextColorPrimary = itemIsSameValueValueCheckedIsStartPoint ? ViewDataBinding.getColorFromResource(mboundView1, R.color.tomato_two) : ViewDataBinding.getColorFromResource(mboundView1, R.color.textColorPrimary);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        if (item != null) {
          // read item.destName
          itemDestName = item.getDestName();
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {

        if (item != null) {
          // read item.originName
          itemOriginName = item.getOriginName();
        }
    }
    if ((dirtyFlags & 0x15L) != 0) {

        // read isStartPoint ? item.originName : item.destName
        itemDestNameIsStartPointItemOriginNameItemDestName = isStartPointIsStartPoint ? itemOriginName : itemDestName;
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDestNameIsStartPointItemOriginNameItemDestName);
    }
    if ((dirtyFlags & 0x17L) != 0) {

      this.mboundView1.setTextColor(isStartPointViewTomatoTwoViewTextColorPrimary);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Runs only for bit 0x8 or 0x10, and the boxed hasDivider is passed as is, including null.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView2, hasDivider);
    }
  }
}

/*
 * Implements the route stop row with a change mask whose bit 0x1 marks hasDivider, 0x2 the item
 * and 0x4 a full refresh. Setters and invalidateAll set bits under the object lock and request a
 * rebind. executeBindings takes and clears the mask. It writes the RouteStop's name and address
 * into the two text views when the item or a full refresh is pending. It passes hasDivider to
 * goneUnless for the last view when that flag or a full refresh is pending.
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

public class RowTicketRouteStopBindingImpl extends RowTicketRouteStopBinding {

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
  private final MaterialTextView mboundView2;
  @NonNull
  private final View mboundView3;

  /**
   * Every bit stays set until the constructor's invalidateAll narrows the mask to 0x4.
   */
  private long mDirtyFlags = -1L;

  public RowTicketRouteStopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are located: the root LinearLayout at 0, name text at 1, address text at 2 and
    // the hasDivider view at 3; the casts below rely on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowTicketRouteStopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules an initial full pass, so both texts and the divider reflect the null starting
    // fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for ids this row does not declare; a value of the wrong type for a known id
    // throws ClassCastException.
    if (BR.hasDivider == variableId) {
      setHasDivider((java.lang.Boolean) variable);
    }
    else if (BR.item == variableId) {
      setItem((vn.solbetor.androidx.ticket.data.models.RouteStop) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasDivider(@Nullable java.lang.Boolean HasDivider) {
    this.mHasDivider = HasDivider;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasDivider);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable vn.solbetor.androidx.ticket.data.models.RouteStop Item) {
    this.mItem = Item;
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
      // Snapshot and reset under the lock; changes that arrive during the pass set new bits and
      // cause another pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasDivider = mHasDivider;
    vn.solbetor.androidx.ticket.data.models.RouteStop item = mItem;
    java.lang.String itemAddress = null;
    java.lang.String itemName = null;

    if ((dirtyFlags & 0x6L) != 0) {

        // Name and address are read together, so a null item makes both texts null at once.
        // Example: setHasDivider alone gives dirty 0x1, which misses 0x6 and hits 0x5, so only the
        // divider call runs.
        if (item != null) {
          // read item.address
          itemAddress = item.getAddress();
          // read item.name
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddress);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView3, hasDivider);
    }
  }
}

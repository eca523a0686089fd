/*
 * Implements the route price row with a change mask: 0x1 marks hasDivider, 0x2 the item and 0x4 a
 * full refresh. Setters and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings takes and clears the mask. When the item or a full refresh is pending, it hands
 * the Route's name and price to TicketResourcesHandlers.showRoutePrice for the text view. When
 * hasDivider or a full refresh is pending, it passes hasDivider to goneUnless.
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

public class RowTicketRoutePricesBindingImpl extends RowTicketRoutePricesBinding {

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
  private final LinearLayout mboundView1;
  @NonNull
  private final MaterialTextView mboundView2;
  @NonNull
  private final View mboundView3;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public RowTicketRoutePricesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are located: the root LinearLayout at 0, an inner LinearLayout at 1 that no
    // expression updates, the price text at 2 and the hasDivider view at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowTicketRoutePricesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks tested later, 0x6 and 0x5, so one full pass refreshes both the text
      // and the divider.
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
    // Unknown ids return false; a value of the wrong type for a known id throws ClassCastException
    // at the cast.
    if (BR.hasDivider == variableId) {
      setHasDivider((java.lang.Boolean) variable);
    }
    else if (BR.item == variableId) {
      setItem((vn.solbetor.androidx.ticket.data.models.Route) variable);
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
  public void setItem(@Nullable vn.solbetor.androidx.ticket.data.models.Route Item) {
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
      // Clearing the mask under the lock lets a setter called mid-pass schedule a new pass rather
      // than lose its change.
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasDivider = mHasDivider;
    vn.solbetor.androidx.ticket.data.models.Route item = mItem;
    java.lang.String itemName = null;
    java.lang.Double itemPrice = null;

    if ((dirtyFlags & 0x6L) != 0) {

        // A null item leaves both name and price null, and showRoutePrice still runs with those
        // nulls. Example: setItem alone gives dirty 0x2; 0x2 & 0x6 is nonzero, so the text
        // updates, while 0x2 & 0x5 is zero, so the divider is left as it was.
        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.price
          itemPrice = item.getPrice();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.showRoutePrice(this.mboundView2, itemName, itemPrice);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView3, hasDivider);
    }
  }
}

/*
 * Concrete binding for dialog_bottom_extra_services. Its constructor looks up six views into an
 * array, hands four to the parent fields, and keeps the root and an inner LinearLayout as private
 * fields. No variables or LiveData are observed, so one dirty bit is the whole state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.solbetor.androidx.mobile.R;

public class DialogBottomExtraServicesBindingImpl extends DialogBottomExtraServicesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  // Invalidate flag set for data bindings. Initialized to mark all bits.
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 are found by id; slots 0 and 1 are the root and the inner LinearLayout, whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.button_dismiss, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.shimmer_view_container, 4);
    sViewsWithIds.put(R.id.buttonConfirm, 5);
  }

  public DialogBottomExtraServicesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size: one slot per view, indices 0 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogBottomExtraServicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing here registers an observer, and onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (ShimmerFrameLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-bits initial flag with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 1;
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
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the only effect; after it, hasPendingBindings returns false until the
      // next invalidateAll.
      this.mDirtyFlags = 0;
    }
  }
}

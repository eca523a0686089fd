/*
 * Implements the pick-organization binding by mapping three slots and then treating every rebind
 * as a no-op apart from clearing the flags. mapBindings fills slot 0 with the root LinearLayout
 * and slots 1 and 2 through the id table; the private constructor passes those views to the
 * superclass and then invalidates.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.R;

public class FragmentPickOrganizationBindingImpl extends FragmentPickOrganizationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers here must match the indexes the constructor reads: slot 1 is the
    // RecyclerView and slot 2 is the button.
    sViewsWithIds.put(R.id.recycler_view_organization, 1);
    sViewsWithIds.put(R.id.btn_continue, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentPickOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPickOrganizationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The button comes first because the superclass constructor takes btnContinue before
    // recyclerViewOrganization, even though its slot index is higher.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, so it marks the whole binding dirty.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, and the value passed in is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags without touching any view, so hasPendingBindings then reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // flag mapping
  //   flag 0 (0x1L): null
  // flag mapping end
}

/*
 * Builds the binding for activity_manifest. mapBindings walks the inflated tree once and puts each
 * view into an array slot: slot 0 is the root and slots 1 to 9 are the views listed in
 * sViewsWithIds. The private constructor then hands those slots to the parent's fields. No
 * variable exists, so the dirty flags only record the full invalidation, and executeBindings only
 * clears them.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

/**
 * activity_manifest binds nothing: ManifestActivity fills the views itself.
 */
public class ActivityManifestBindingImpl extends ActivityManifestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number here must match the cast at the same index in the private constructor; if
    // they disagree, construction fails with a ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.img_banner, 2);
    sViewsWithIds.put(R.id.core_toolbar, 3);
    sViewsWithIds.put(R.id.tv_title_home, 4);
    sViewsWithIds.put(R.id.tv_headline, 5);
    sViewsWithIds.put(R.id.view_description, 6);
    sViewsWithIds.put(R.id.tv_description, 7);
    sViewsWithIds.put(R.id.tv_code, 8);
    sViewsWithIds.put(R.id.button, 9);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // State
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityManifestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 is the array size: the root plus nine views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityManifestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent
        , root
        , 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (vn.solbetor.androidx.shared.screens.widgets.CoreToolBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[9]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the layout marker tag from the root. setRootTag then records this binding on the
    // root, so it can be found again from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag. Setting it replaces the all-ones start value of mDirtyFlags with the
      // single invalidation bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from invalidateAll until executeBindings runs and zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no objects, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the same lock that invalidateAll uses means a concurrent
    // invalidation is either seen here or kept for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }

  /* flag mapping
      flag 0 (0x1L): null (invalidateAll)
  flag mapping end*/
}

/*
 * Concrete binding for activity_support. The constructor maps the inflated views into an array,
 * takes the toolbar from slot 1 and the root LinearLayout from slot 0, then marks everything
 * dirty. The layout has no variables or expressions, so a rebind only clears the dirty flags.
 */
package vn.solbetor.androidx.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.support.R;

public class ActivitySupportBindingImpl extends ActivitySupportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar has an id but no expression, so mapBindings stores it at index 1. Index 0 is the
    // root.
    sViewsWithIds.put(R.id.toolbar, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the size of the bindings array: the root plus the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (vn.solbetor.androidx.shared.screens.widgets.CoreToolBar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag that was used to find this view during mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag used. Any nonzero value makes hasPendingBindings return true until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones so that a rebind is pending even before invalidateAll narrows the value to
   * 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the scan screen binding from six view slots: the root LinearLayout, held privately, and
 * five views found by id, which go to the parent. The callback variable is stored when set, but no
 * view expression reads it, so executeBindings only clears the dirty flags. setVariable accepts
 * BR.callBack and rejects any other id, so the caller can tell which variables this layout takes.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment;

public class FragmentScanBindingImpl extends FragmentScanBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root row is kept only so its binding tag can be cleared; it has no id field in the parent.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set; after construction only 0x2 (full rebind) or 0 occur, because
   * setCallBack sets no bit.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the private constructor, for example toolbar in
    // slot 1 is cast to CoreToolBar.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.switch_flash, 3);
    sViewsWithIds.put(R.id.button_enter_code, 4);
    sViewsWithIds.put(R.id.button_gallery, 5);
  }

  public FragmentScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[5]
        , (FrameLayout) bindings[2]
        , (SwitchCompat) bindings[3]
        , (CoreToolBar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root.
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
            mDirtyFlags = 0x2L;
        }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returning false for any other id tells the caller that this layout has no such variable.
    if (BR.callBack == variableId) {
      setCallBack((ScanFragment.ScanFragmentEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The callback is not bound to any view, so no rebind is requested.
  @Override
  public void setCallBack(@Nullable ScanFragment.ScanFragmentEvent CallBack) {
    this.mCallBack = CallBack;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on a variable, so a pass only resets the flags, which turns
      // hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }

}

/*
 * Concrete binding for dialog_bottom_enter_code that only locates its views: the root LinearLayout
 * by tag and the three child views by id. With no variables and no observed data, the dirty flag
 * holds just the invalidate bit, 1. executeBindings clears that bit without touching any view.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;

public class DialogBottomEnterCodeBindingImpl extends DialogBottomEnterCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 are filled by id. The constructor casts slot 1 to the dismiss image, slot 3 to
    // the submit Button and slot 2 to the edit text.
    sViewsWithIds.put(R.id.button_dismiss, 1);
    sViewsWithIds.put(R.id.input_code, 2);
    sViewsWithIds.put(R.id.button_submit, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, so bindings count as pending until the constructor's invalidateAll sets the flag
   * to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogBottomEnterCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array of 4 holds the root at index 0 plus the three views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogBottomEnterCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The localFieldCount of 0 means no LiveData slots are registered, so onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to find the root.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any variableId and ignores the value.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }
}

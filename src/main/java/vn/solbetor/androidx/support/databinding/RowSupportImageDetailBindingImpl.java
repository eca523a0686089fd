/*
 * Binds the detail layout's single image view, which is also its root, to imageUrl. setImageUrl
 * sets bit 0x1 and requests a rebind, while invalidateAll sets the refresh bit 0x2.
 * executeBindings takes and clears the bits under the lock and hands the URL to
 * BindingsAdapter.imagesSupport whenever either bit is set.
 */
package vn.solbetor.androidx.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.support.BR;
import vn.solbetor.androidx.support.args.BindingsAdapter;

public class RowSupportImageDetailBindingImpl extends RowSupportImageDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RowSupportImageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one binding slot, holding the root image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RowSupportImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is both the root and imgImage.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[0]
        );
    this.imgImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags so the first pass loads the image even if no setter is called.
        mDirtyFlags = 0x2L;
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
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.imageUrl = ImageUrl;
    synchronized(this) {
      // Example: after setImageUrl dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the image is
      // refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing while holding the lock lets a concurrent setter's bit survive for the next pass.
      mDirtyFlags = 0;
    }
    String imageUrl = this.imageUrl;

    if ((dirtyFlags & 0x3L) != 0) {
      BindingsAdapter.imagesSupport(this.imgImage, imageUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageUrl
    flag mapping end*/
}

/*
 * Binds the image row's views to its two variables. mapBindings finds five views: the root, the
 * add button, the image frame, the image, and imgClear by its id. The constructor hands three of
 * these to the base class. Setters set a dirty bit and request a rebind. executeBindings then
 * snapshots the bits and either reloads the image or switches which of the add button and the
 * image frame is shown. Bit 0x4 marks a full refresh and is set only by invalidateAll.
 */
package vn.solbetor.androidx.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.support.BR;
import vn.solbetor.androidx.support.R;
import vn.solbetor.androidx.support.args.BindingsAdapter;

public class RowSupportImageBindingImpl extends RowSupportImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imgClear has no binding tag, so mapBindings places it in slot 4 by its id.
    sViewsWithIds.put(R.id.imgClear, 4);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final FrameLayout imageContainer;

  public RowSupportImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowSupportImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 3 is imageView, 1 is imgAddImage, 4 is imgClear.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        );
    this.imageView.setTag(null);
    this.imgAddImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageContainer = (FrameLayout) bindings[2];
    this.imageContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone meets both masks below (0x5 and 0x6), so every view is written on the next
        // pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable was not taken.
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else if (BR.isAllowAdd == variableId) {
      setIsAllowAdd((Boolean) variable);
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
      // Bit 0x1 only meets the 0x5 mask, the image load.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }
  @Override
  public void setIsAllowAdd(@Nullable Boolean IsAllowAdd) {
    this.isAllowAdd = IsAllowAdd;
    synchronized(this) {
      // Bit 0x2 meets the 0x6 mask, which covers both visibility calls.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isAllowAdd);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock so a racing setter keeps its bit for the next pass.
      mDirtyFlags = 0;
    }
    String imageUrl = this.imageUrl;
    Boolean isAllowAdd = this.isAllowAdd;
    boolean isAllowAddIsTrue = false;

    if ((dirtyFlags & 0x6L) != 0) {
      // read (!isAllowAdd.isTrue)
      isAllowAddIsTrue = !ViewDataBinding.safeUnbox(isAllowAdd);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Hands the possibly null URL to BindingsAdapter.imagesSupport.
      BindingsAdapter.imagesSupport(this.imageView, imageUrl);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The add button gets the raw flag and the frame gets the unboxed negation, so true or false
      // gives them opposite values; null gives the frame true and the button null.
      ViewExtensionKt.goneUnless(this.imgAddImage, isAllowAdd);
      ViewExtensionKt.goneUnless(this.imageContainer, isAllowAddIsTrue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageUrl
      flag 1 (0x2L): isAllowAdd
    flag mapping end*/
}

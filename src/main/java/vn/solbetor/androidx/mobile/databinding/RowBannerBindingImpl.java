/*
 * Loads the banner row's image from the bound URL. setImageUrl stores the string, raises 0x1 and
 * requests a rebind; executeBindings takes and clears the flags under the lock and, when either
 * the URL bit or the full-invalidation bit is set, passes the URL to srcCompat on the image view.
 * Nothing is observed, so only the setter or invalidateAll leads to a new load.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.solbetor.androidx.mobile.BR;

/**
 * Loads imageUrl into the banner image. Flags: 0x1 imageUrl, 0x2 full invalidation.
 */
public class RowBannerBindingImpl extends RowBannerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  public RowBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the FrameLayout root at 0 and the image view at 1, both found by layout tags since
    // no view needs an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is 0x2, the invalidation bit; it passes the 0x3 mask, so the first pass loads whatever
        // URL is set, or null.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false and leaves the URL as it was; a non-String value for BR.imageUrl
    // makes the cast throw.
    if (BR.imageUrl == variableId) {
      setImageUrl((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.imageUrl = ImageUrl;
    synchronized(this) {
      // Raised even when the URL is unchanged, so setting the same URL again loads the image
      // again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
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
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = this.imageUrl;
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: setImageUrl raises 0x1, and 0x1 & 0x3 = 0x1, so the image is loaded; with the
      // flags at 0 nothing runs.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.mboundView1, imageUrl, false, false);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageUrl
      flag 1 (0x2L): null
  flag mapping end*/
}

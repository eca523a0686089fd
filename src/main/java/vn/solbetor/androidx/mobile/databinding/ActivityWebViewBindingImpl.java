/*
 * Concrete binding for activity_web_view. The constructor resolves the root LinearLayout, the
 * toolbar and the web view into a three-slot array with mapBindings, then passes the last two to
 * the parent fields. The layout has no variables or observed fields, so the dirty-flag cycle is
 * minimal: invalidateAll sets bit 1 and requests a rebind, hasPendingBindings reports that bit,
 * and executeBindings only clears it.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Invalidate flag set for data bindings. Initialized to mark all bits.
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so toolbar and
    // webView take 1 and 2, matching the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (CoreToolBar) bindings[1]
        , (WebView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has located it.
    this.mboundView0.setTag(null);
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
        // Reports any id as accepted without storing anything; this binding holds no variables.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view needs updating; clearing the flag is what makes hasPendingBindings return false
      // afterwards.
      this.mDirtyFlags = 0;
    }
  }
}

/*
 * Binds fragment_supports to a SupportViewModel through one button. Clicks on the MaterialButton
 * in slot 1 pass through mCallback1 to _internalCallbackOnClick, which asks the current view model
 * to open the request creator with no topic. Nothing is observed (the local field count is 0), so
 * executeBindings only attaches the click listener, on the pass that invalidateAll marks with bit
 * 0x2.
 */
package vn.solbetor.androidx.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.support.BR;
import vn.solbetor.androidx.support.R;
import vn.solbetor.androidx.support.vm.SupportViewModel;

public class FragmentSupportsBindingImpl extends FragmentSupportsBinding implements vn.solbetor.androidx.support.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slot 1 the button bound to the view model; 2 to 5 are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.viewLoading, 4);
    sViewsWithIds.put(R.id.viewEmpty, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final MaterialButton mboundView1;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentSupportsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are filled by mapBindings: 0 the root, 1 the button, and 2 to 5 from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSupportsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With no local fields, no LiveData or observable feeds this binding, so onFieldChange has
    // nothing to handle and returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialButton) bindings[1];
    this.mboundView1.setTag(null);
    // This makes the binding retrievable from its root view. It must run before invalidateAll only
    // in the sense that mCallback1, which the first pass attaches, is assigned just before that
    // call.
    setRootTag(root);
    mCallback1 = new vn.solbetor.androidx.support.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only 0x2 is set, discarding the all-ones start value; it is the one bit executeBindings
    // checks.
    synchronized(this) {
      // 0x1 viewModel, 0x2 the initial pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For an unknown id nothing is stored and false is returned.
    if (BR.viewModel == variableId) {
      setViewModel((vn.solbetor.androidx.support.vm.SupportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SupportViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 has no effect in executeBindings, since the click handler reads viewModel when the
      // button is pressed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
    // The click listener reads the view model when clicked, so it is set once, on the first pass.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  /**
   * sourceId goes unchecked because mCallback1 is the only callback. A click with no view model
   * does nothing; otherwise uiSupportState receives GoCreateRequest(null), which carries no topic.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    vn.solbetor.androidx.support.vm.SupportViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.navigateToCreateRequest(null);
    }
  }

  /**
   * Every bit is set initially, until the constructor's invalidateAll replaces the value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

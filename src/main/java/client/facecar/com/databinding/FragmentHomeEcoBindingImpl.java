/*
 * Connects a HomeViewModel to the eco home layout and to its included banner binding. setViewModel
 * and banner field changes each set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then pushes the view model into the banner and the
 * model's refresh listener onto the SwipeRefreshLayout only when the view-model bit or the
 * full-invalidate bit is set. The banner is rebound at the end of every pass through
 * executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into
 * the banner, keeping both bindings in step.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import client.facecar.com.R;
import client.facecar.com.vm.HomeViewModel;

public class FragmentHomeEcoBindingImpl extends FragmentHomeEcoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
        // Eight binding slots. The layout_home_banner include sits inside slot 2, the
        // LinearLayout, and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_home_banner"},
            new int[] {3},
            new int[] {R.layout.layout_home_banner});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold the id-only views. Slots 0 to 2 are the ConstraintLayout root, the
        // SwipeRefreshLayout and the LinearLayout, captured as plain views in the constructor.
        sViewsWithIds.put(R.id.nest_scroll_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.holder_container, 6);
        sViewsWithIds.put(R.id.imgBannerFooter, 7);
  };

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public FragmentHomeEcoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentHomeEcoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: field 0 is the banner binding, matching the single case in
    // onFieldChange.
    super(bindingComponent, root, 1, (vn.solbetor.androidx.mobile.screens.widgets.CategoryLoadingView) bindings[6], (client.facecar.com.databinding.LayoutHomeBannerBinding) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.core.widget.NestedScrollView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means a full refresh. It falls inside mask 0x6 in executeBindings, so the
        // listener and the banner's view model are applied again.
        mDirtyFlags = 0x4l;
    }
    // The banner keeps its own dirty flags, so it must be invalidated separately to be redrawn.
    homeBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the banner counts as pending for this binding, even when this binding's own
    // flags are clear.
    if (homeBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHomeBanner((client.facecar.com.databinding.LayoutHomeBannerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHomeBanner(
      final client.facecar.com.databinding.LayoutHomeBannerBinding HomeBanner, final int homeBannerFieldId) {
    // Only field id 0 of the banner is acted on. Any other id returns false and marks nothing.
    switch (homeBannerFieldId) {
      case 0: {
        synchronized(this) {
                // Bit 0x1 records a banner change. Since 0x1 & 0x6 is 0, it does not re-read the
                // listener and only leads to the executeBindingsOn call at the end.
                mDirtyFlags |= 0x1l;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the same owner to the banner so both bindings observe with one lifecycle.
    this.homeBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 91 is accepted and is cast to HomeViewModel, so another type under that id
    // throws ClassCastException. Any other id returns false.
    if (91 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model. Example: flags 0 become 0x2, and 0x2 & 0x6 is nonzero, so
      // the next executeBindings calls getOnRefresh again.
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes arriving while the views are updated set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefresh = null;
    client.facecar.com.vm.HomeViewModel viewModel = this.viewModel;

    // With a null view model the listener stays null; it is still passed to
    // setOnSwipeRefreshListener, and the banner receives null as well.
    if ((dirtyFlags & 0x6L) != 0) {
      // read viewModel != null ? viewModel.onRefresh : null
      viewModelOnRefresh = ((viewModel != null) ? viewModel.getOnRefresh() : null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.homeBanner.setViewModel(viewModel);
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.setOnSwipeRefreshListener(this.mboundView1, viewModelOnRefresh);
    }
    // Runs the banner's own pending bindings after this binding's updates, whatever bits were set.
    executeBindingsOn(homeBanner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

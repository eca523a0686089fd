/*
 * Binds a HistoryViewModel to the histories layout by handing its refresh listener to the
 * SwipeRefreshLayout at the root. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags, each followed by a rebind request. executeBindings takes and clears the flags under
 * the lock and re-applies the listener when either bit is set. No fields are observed, so work is
 * scheduled only through setViewModel and invalidateAll.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.vm.HistoryViewModel;

public class FragmentHomeHistoriesBindingImpl extends FragmentHomeHistoriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root SwipeRefreshLayout takes slot 0 without an id entry; the RecyclerView and the
        // EmptyView take slots 1 and 2.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.view_stub, 2);
  };

  public FragmentHomeHistoriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHomeHistoriesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root and is passed as swipeLayout, so the root view itself is the
    // SwipeRefreshLayout.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0], (vn.solbetor.androidx.shared.screens.widgets.EmptyView) bindings[2]);
    this.swipeLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial field value with 0x2, so the first executeBindings finds 0x2
    // & 0x3 nonzero and sets the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2l;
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
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 91 is handled. Other ids return false, and an object under 91 that is not a
    // HistoryViewModel fails the cast.
    if (91 == variableId) {
      setViewModel((HistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HistoryViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefresh = null;
    client.facecar.com.vm.HistoryViewModel viewModel = this.viewModel;

    // Mask 0x3 covers both the view-model bit and the invalidate bit. Example: flags 0x1 after
    // setViewModel give 0x1 & 0x3 = 1, so the listener is read again.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null ? viewModel.onRefresh : null
      viewModelOnRefresh = ((viewModel != null) ? viewModel.getOnRefresh() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model yields a null listener, which is still passed to
      // setOnSwipeRefreshListener.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.setOnSwipeRefreshListener(this.swipeLayout, viewModelOnRefresh);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

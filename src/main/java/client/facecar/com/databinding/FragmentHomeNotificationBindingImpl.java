/*
 * Binds a NotificationViewModel to the notification layout by passing its refresh listener to the
 * SwipeRefreshLayout. The bindings array has five slots: the LinearLayout root in slot 0, the
 * SwipeRefreshLayout in slot 1 with no id entry, and the progress bar, RecyclerView and empty view
 * in slots 2 to 4 through sViewsWithIds. setViewModel and invalidateAll set bits 0x1 and 0x2 and
 * request a rebind. executeBindings swaps the flags out under the lock before re-applying the
 * listener.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.vm.NotificationViewModel;

import com.facebook.R;

public class FragmentHomeNotificationBindingImpl extends FragmentHomeNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: 2 is the progress
        // bar, 3 the list and 4 the empty view.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(client.facecar.com.R.id.recycler_view, 3);
        sViewsWithIds.put(client.facecar.com.R.id.view_empty, 4);
  };

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots in total; sIncludes is null because no layout is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentHomeNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.core.widget.ContentLoadingProgressBar) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1], (android.widget.LinearLayout) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both the root and the SwipeRefreshLayout held in slot 1 have their tags cleared after
    // capture.
    this.swipeLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x2, which makes the first executeBindings apply
    // the listener.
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
    // Only id 91 is accepted and is cast to NotificationViewModel. Any other id returns false and
    // changes nothing.
    if (91 == variableId) {
      setViewModel((NotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Example: flags 0 become 0x1, so executeBindings finds 0x1 & 0x3 nonzero and calls
      // getOnRefresh again.
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock so updates made during this pass set new bits for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefresh = null;
    client.facecar.com.vm.NotificationViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null ? viewModel.onRefresh : null
      viewModelOnRefresh = ((viewModel != null) ? viewModel.getOnRefresh() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Only the refresh listener is bound; the progress bar, the list and the empty view are not
      // touched here.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.setOnSwipeRefreshListener(this.swipeLayout, viewModelOnRefresh);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

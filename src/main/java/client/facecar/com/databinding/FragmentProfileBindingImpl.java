/*
 * Keeps the profile header in step with the view model's user. Setting viewModel, or a change in
 * the user LiveData, marks a dirty bit and schedules a pass. executeBindings reads the model's
 * user LiveData and registers it as local field 0, so later value changes come back through
 * onFieldChange. It then writes the avatar URL, display name and phone number into three views. A
 * null at any step (missing model, LiveData or value) leaves all three outputs null.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.vm.ProfileViewModel;

/**
 * Binds viewModel.user (observed LiveData, local field 0) to the avatar, name and phone. Flags: 0x1
 * viewModel.user changed, 0x2 viewModel, 0x4 full invalidation.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the header container and the list are found by id. The avatar, name and phone views sit
    // in slots 1 to 3 through their binding expressions, with the root in slot 0.
    sViewsWithIds.put(R.id.view_profile, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  // State
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for the user LiveData.
    super(bindingComponent
        , root
        , 1
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 forces one full pass that recomputes every output.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 91 is the id this class pairs with viewModel; any other id is reported as not set.
    if (91 == variableId) {
      setViewModel((client.facecar.com.vm.ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable client.facecar.com.vm.ProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // There is no equality check, so setting the same model again still marks 0x2 and reruns the
      // pass.
      mDirtyFlags |= 0x2L;
    }
    // Announces id 91 to property listeners before scheduling the rebind.
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only local field 0, the user LiveData, is registered. fieldId 0 is what a LiveData value
        // change reports, and returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and cleared together under the lock, so a change arriving mid-pass sets a
      // new bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    client.facecar.com.vm.ProfileViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<vn.solbetor.androidx.shared.data.model.user.Client> viewModelUser = null;
    vn.solbetor.androidx.shared.data.model.user.Client viewModelUserGetValue = null;
    String userAvatarUrl = null;
    String userDisplayName = null;
    String userPhoneNumber = null;

    // 0x7 covers all three bits, so any change rebuilds the whole header. For example, a user
    // update alone sets 0x1, and 0x1 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelUser = viewModel.getUser();
      }
      // Called even when viewModelUser is null, so swapping in a null model drops the observer on
      // the previous LiveData.
      updateLiveDataRegistration(0, viewModelUser);
      if (viewModelUser != null) {
        // getValue can still be null before the LiveData is first set; in that case the three
        // strings stay null.
        viewModelUserGetValue = viewModelUser.getValue();
      }
      if (viewModelUserGetValue != null) {
        userAvatarUrl = viewModelUserGetValue.getAvatarUrl();
        userDisplayName = viewModelUserGetValue.getDisplayName();
        userPhoneNumber = viewModelUserGetValue.getPhoneNumber();
      }
      // The avatar URL, possibly null, goes to the srcCompat extension together with the flags
      // true and false as given.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.mboundView1, userAvatarUrl, true, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userDisplayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userPhoneNumber);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModelUser
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null (invalidateAll)
  flag mapping end*/
}

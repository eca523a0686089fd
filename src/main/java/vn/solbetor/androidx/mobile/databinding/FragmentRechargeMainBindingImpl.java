/*
 * Keeps the recharge screen's amount field in step with the view model's currentAmountStr
 * LiveData. Setting the view model, or a change in that LiveData, raises a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock, reads the
 * LiveData's current value, moves the observer to whichever LiveData the view model now holds, and
 * writes the text. Only the amount field is bound; the other views are kept for their ids alone.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.vm.RechargeViewModel;

/**
 * Flags: 0x1 the viewmodel.currentAmountStr LiveData, 0x2 the viewmodel variable, 0x4 full
 * invalidation. The amount field shows the stored amount, so an amount saved in onStop comes back
 * when the view is built again.
 */
public class FragmentRechargeMainBindingImpl extends FragmentRechargeMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array that mapBindings fills, so the highest
   * index, 8, must stay below the array size of 9 given at construction.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is the bound amount field; the views below have ids and no expressions.
    sViewsWithIds.put(R.id.tv_input_1, 2);
    sViewsWithIds.put(R.id.tv_input_2, 3);
    sViewsWithIds.put(R.id.tv_input_3, 4);
    sViewsWithIds.put(R.id.tv_note_for_user_recharge, 5);
    sViewsWithIds.put(R.id.recycler_view_e_wallet, 6);
    sViewsWithIds.put(R.id.recycler_view_card, 7);
    sViewsWithIds.put(R.id.btn_continue, 8);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentRechargeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the bindings array length: the root at index 0, the amount field at 1 and the seven
    // id views at 2 to 8. Adding a view with an id means raising this number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentRechargeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field: slot 0 is viewmodel.currentAmountStr.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Clears the layout tag the view carried for mapping; the root then gets this binding as its
    // tag through setRootTag.
    this.editInputMoney.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting from a full invalidation makes the first executeBindings push the view model's
    // current amount, or null text if no view model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough here, because 0x4 alone passes the 0x7 test in
      // executeBindings, so the other bits would add nothing.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewmodel is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.viewmodel == variableId) {
      setViewmodel((RechargeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable RechargeViewModel Viewmodel) {
    // The field is written before the flag is raised, so a rebind that sees 0x2 already reads the
    // new view model.
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one, matching the count of 1 given to super, and the cast holds
    // because updateLiveDataRegistration(0, ...) registers nothing but a LiveData<String> there.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelCurrentAmountStr((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelCurrentAmountStr(LiveData<String> ViewmodelCurrentAmountStr, int fieldId) {
    // A LiveData change arrives as BR._all; returning true lets the base class schedule a rebind,
    // while any other field id returns false and asks for none.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change raised while the views update
      // sets a fresh bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<String> viewmodelCurrentAmountStr = null;
    String viewmodelCurrentAmountStrGetValue = null;
    RechargeViewModel viewmodel = mViewmodel;

    // 0x7 covers every flag, so any change rereads the value. Example: setViewmodel raises 0x2,
    // and 0x2 & 0x7 = 0x2, so the branch runs.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewmodel != null) {
        // read viewmodel.currentAmountStr
        viewmodelCurrentAmountStr = viewmodel.getCurrentAmountStr();
      }
      // Called even when the LiveData is null, so an observer left on a previous view model's
      // LiveData is dropped and the new one, if any, is watched under id 0.
      updateLiveDataRegistration(0, viewmodelCurrentAmountStr);

      if (viewmodelCurrentAmountStr != null) {
        // read viewmodel.currentAmountStr.getValue()
        viewmodelCurrentAmountStrGetValue = viewmodelCurrentAmountStr.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // setText skips an unchanged text, so the field's own watcher is not called again for it.
      TextViewBindingAdapter.setText(this.editInputMoney, viewmodelCurrentAmountStrGetValue);
    }
  }

  // flag mapping
    // flag 0 (0x1L): viewmodel.currentAmountStr
    // flag 1 (0x2L): viewmodel
    // flag 2 (0x4L): null
  // flag mapping end
}

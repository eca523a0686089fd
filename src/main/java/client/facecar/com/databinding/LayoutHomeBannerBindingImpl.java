/*
 * Keeps a home banner layout in step with a HomeViewModel: one text shows the amount, and four
 * buttons get their visibility from observed LiveData flags and send their clicks back to the view
 * model. Setting the view model, or a change in any observed LiveData, raises a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose mask matches. The constructor maps the views, builds the four click listeners and
 * then calls invalidateAll, so the first pass binds every view and attaches the listeners.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.vm.HomeViewModel;

/**
 * Binds HomeViewModel's amount and the four button flags (observed LiveData, local fields 0 to 4); each
 * button calls its go* action. Flags: 0x1 amount, 0x2 isTopUp, 0x4 isTransaction, 0x8 isPromotion, 0x10
 * isScanQR, 0x20 viewModel, 0x40 full invalidation.
 */
public class LayoutHomeBannerBindingImpl extends LayoutHomeBannerBinding implements client.facecar.com.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // img_bg_banner is found by id and stored at index 6, the slot the constructor hands to the
    // base class; indices 0 to 5 are the views this class binds itself.
    sViewsWithIds.put(R.id.img_bg_banner, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  // State
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutHomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 7 slots, indices 0 to 6, which the private constructor then
    // casts; the size must stay above the largest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of LiveData slots, local field ids 0 to 4, that
    // updateLiveDataRegistration and onFieldChange use.
    super(bindingComponent
        , root
        , 5
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find this view, leaving the view's tag free.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Each listener holds this binding and a source id from 1 to 4; _internalCallbackOnClick
    // switches on that id, so 1 is the top-up text (mboundView2) and 4 the scan text
    // (mboundView5).
    mCallback1 = new client.facecar.com.generated.callback.OnClickListener(this, 1);
    mCallback2 = new client.facecar.com.generated.callback.OnClickListener(this, 2);
    mCallback3 = new client.facecar.com.generated.callback.OnClickListener(this, 3);
    mCallback4 = new client.facecar.com.generated.callback.OnClickListener(this, 4);
    // Must come last: it sets the full-invalidation bit, which matches every mask in
    // executeBindings, including the one that attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR: 0x40 alone already matches every mask, so other pending bits
      // would add nothing.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until executeBindings clears the flags; the field starts with
      // every bit set and invalidateAll then leaves 0x40.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable id is accepted; any other id returns false, so the caller knows
    // this binding has no such variable.
    if (91 == variableId) {
      setViewModel((client.facecar.com.vm.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable client.facecar.com.vm.HomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x20 is in every mask, so a new view model refreshes the amount and all four flags and
      // moves each LiveData registration to the new model.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Runs when a LiveData registered in executeBindings changes; localFieldId is the slot given
    // to updateLiveDataRegistration, and only fieldId 0 counts. For example, when isPromotion
    // changes, slot 3 sets 0x8, and only the block with mask 0x68 runs on the next pass.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 4:
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives during binding sets
    // fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so that all five blocks use the same view model even if setViewModel runs in the
    // meantime.
    client.facecar.com.vm.HomeViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<String> viewModelAmount = null;
    String viewModelAmountGetValue = null;
    androidx.lifecycle.LiveData<Boolean> viewModelIsTopUp = null;
    Boolean viewModelIsTopUpGetValue = null;
    androidx.lifecycle.LiveData<Boolean> viewModelIsTransaction = null;
    Boolean viewModelIsTransactionGetValue = null;
    androidx.lifecycle.LiveData<Boolean> viewModelIsPromotion = null;
    Boolean viewModelIsPromotionGetValue = null;
    androidx.lifecycle.LiveData<Boolean> viewModelIsScanQR = null;
    Boolean viewModelIsScanQRGetValue = null;

    // 0x61 is amount (0x1), viewModel (0x20) and full invalidation (0x40); a change in any of the
    // four button flags leaves the amount text alone.
    if ((dirtyFlags & 0x61L) != 0) {
      if (viewModel != null) {
        viewModelAmount = viewModel.getAmount();
      }
      // Runs even with null. It drops the observer on the previous amount LiveData and, when there
      // is a new one, observes it under slot 0.
      updateLiveDataRegistration(0, viewModelAmount);
      if (viewModelAmount != null) {
        viewModelAmountGetValue = viewModelAmount.getValue();
      }
      // With no view model or no value yet, null is set, which clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAmountGetValue);
    }
    // Same pattern for isTopUp in slot 1 under mask 0x62; a null Boolean is passed to goneUnless
    // unchanged.
    if ((dirtyFlags & 0x62L) != 0) {
      if (viewModel != null) {
        viewModelIsTopUp = viewModel.isTopUp();
      }
      updateLiveDataRegistration(1, viewModelIsTopUp);
      if (viewModelIsTopUp != null) {
        viewModelIsTopUpGetValue = viewModelIsTopUp.getValue();
      }
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView2, viewModelIsTopUpGetValue);
    }
    // isTransaction uses slot 2 and mask 0x64 for mboundView3; below it, slot 3 with 0x68 drives
    // mboundView4 and slot 4 with 0x70 drives mboundView5.
    if ((dirtyFlags & 0x64L) != 0) {
      if (viewModel != null) {
        viewModelIsTransaction = viewModel.isTransaction();
      }
      updateLiveDataRegistration(2, viewModelIsTransaction);
      if (viewModelIsTransaction != null) {
        viewModelIsTransactionGetValue = viewModelIsTransaction.getValue();
      }
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView3, viewModelIsTransactionGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      if (viewModel != null) {
        viewModelIsPromotion = viewModel.isPromotion();
      }
      updateLiveDataRegistration(3, viewModelIsPromotion);
      if (viewModelIsPromotion != null) {
        viewModelIsPromotionGetValue = viewModelIsPromotion.getValue();
      }
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView4, viewModelIsPromotionGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      if (viewModel != null) {
        viewModelIsScanQR = viewModel.isScanQR();
      }
      updateLiveDataRegistration(4, viewModelIsScanQR);
      if (viewModelIsScanQR != null) {
        viewModelIsScanQRGetValue = viewModelIsScanQR.getValue();
      }
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView5, viewModelIsScanQRGetValue);
    }
    // Listeners are attached only on full invalidation. A new view model needs no new listeners,
    // because each click reads mViewModel when it happens.
    if ((dirtyFlags & 0x40L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback3);
      this.mboundView5.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // With no view model set, the click is ignored; an unknown source id matches no case and does
    // nothing.
    switch (sourceId) {
      case 1: {
        client.facecar.com.vm.HomeViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.goTopUp();
        }
        break;
      }
      case 2: {
        client.facecar.com.vm.HomeViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.goTransaction();
        }
        break;
      }
      case 3: {
        client.facecar.com.vm.HomeViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.goPromotion();
        }
        break;
      }
      case 4: {
        client.facecar.com.vm.HomeViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.goScanQC();
        }
        break;
      }
    }
  }

  /* flag mapping
      flag 0 (0x1L): amount
      flag 1 (0x2L): isTopUp
      flag 2 (0x4L): isTransaction
      flag 3 (0x8L): isPromotion
      flag 4 (0x10L): isScanQR
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null (invalidateAll)
  flag mapping end*/
}

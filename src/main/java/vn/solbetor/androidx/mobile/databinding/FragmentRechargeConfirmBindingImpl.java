/*
 * Concrete binding for fragment_recharge_confirm that writes a top-up's amount, method name and
 * fee into three text views. Setting topupInfo raises dirty bit 0x1 and schedules a rebind.
 * executeBindings then takes and clears the dirty word under the lock. If bit 0x1 or 0x2 is set,
 * it reads the three values and formats both sums as prices. Setting viewmodel only stores the
 * value.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.solbetor.androidx.data.models.topup.TopupInfo;
import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.vm.RechargeViewModel;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;

/**
 * Flags: 0x1 topupInfo, 0x2 full invalidation. viewmodel is declared by the layout but no
 * expression reads it, so setting it marks nothing dirty.
 */
public class FragmentRechargeConfirmBindingImpl extends FragmentRechargeConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills; only the confirm button needs an
   * entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 are the bound texts; the confirm button has an id and no expression.
    sViewsWithIds.put(R.id.btn_confirm, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  private final AppCompatTextView mboundView3;

  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * There are five slots: 0 holds the root LinearLayout, 1 to 3 the bound texts, and 4 the confirm
   * button handed to the base class.
   */
  public FragmentRechargeConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentRechargeConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields are passed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first rebind writes the views even if topupInfo is never set, showing
    // 0, no text and 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Routes a BR id to its setter and returns false for any id this layout does not declare.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.topupInfo == variableId) {
      setTopupInfo((TopupInfo) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((RechargeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopupInfo(@Nullable TopupInfo TopupInfo) {
    this.mTopupInfo = TopupInfo;
    synchronized(this) {
      // OR keeps a pending 0x2 bit, so setting topupInfo right after construction makes the word
      // 0x3 and one rebind handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.topupInfo);
    super.requestRebind();
  }

  @Override
  public void setViewmodel(@Nullable RechargeViewModel Viewmodel) {
    // No dirty bit and no notification: nothing reads viewmodel, so a new value cannot change the
    // views.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setter running during the writes marks a fresh
      // rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopupInfo topupInfo = mTopupInfo;
    double topupInfoAmount = 0.0;
    String topupInfoCardSchemeSpecial = null;
    double topupInfoFee = 0.0;

    // 0x3 covers both bits; for example, 0x1 alone after a new topupInfo still refreshes all three
    // views.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null topupInfo shows 0 for the amounts and no method name.
      if (topupInfo != null) {
        // read topupInfo.amount
        topupInfoAmount = topupInfo.getAmount();
        // read topupInfo.cardSchemeSpecial
        topupInfoCardSchemeSpecial = topupInfo.getCardSchemeSpecial();
        // read topupInfo.fee
        topupInfoFee = topupInfo.getFee();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Amount and fee go through the shared price formatter; the method name is set as plain
      // text, and null leaves it empty.
      ViewExtensionKt.formatPrice(this.mboundView1, topupInfoAmount);
      TextViewBindingAdapter.setText(this.mboundView2, topupInfoCardSchemeSpecial);
      ViewExtensionKt.formatPrice(this.mboundView3, topupInfoFee);
    }
  }

  // flag mapping
    // flag 0 (0x1L): topupInfo
    // flag 1 (0x2L): null
  // flag mapping end
}

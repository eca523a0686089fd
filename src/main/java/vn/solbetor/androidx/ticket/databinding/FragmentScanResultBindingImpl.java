/*
 * Builds the scan result binding from seven view slots. The root, the amount text and the
 * promotions button (slots 0-2) are found by binding tags. The toolbar, image, title and type
 * views (slots 3-6) are found by id. Each setter stores its value, sets its dirty bit
 * (isMoveToPromotions 0x1, money 0x2, callBack 0x4), notifies property observers and requests a
 * rebind. executeBindings takes and clears the flags under the lock and then updates only the
 * views whose inputs changed, with 0x8 standing for a full rebind. A click on the promotions
 * button goes through OnClickListener to _internalCallbackOnClick, which calls the current
 * callback.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.generated.callback.OnClickListener;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment;

public class FragmentScanResultBindingImpl extends FragmentScanResultBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  /**
   * The promotions button, which gets its click listener and visibility from the binding.
   */
  @NonNull
  private final MaterialButton mboundView2;

  /**
   * Created once in the constructor, and the click reads mCallBack when it happens, so a new
   * callback needs no rebind; this is why bit 0x4 is never tested in executeBindings.
   */
  @Nullable
  private final View.OnClickListener mCallback19;

  /**
   * Starts with all bits set; invalidateAll in the constructor replaces this with 0x8.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.image_type, 4);
    sViewsWithIds.put(R.id.text_title, 5);
    sViewsWithIds.put(R.id.text_type, 6);
  }

  public FragmentScanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: root, amount text, button, toolbar, image, title and type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (CoreToolBar) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId; with a single listener the handler does not check it.
    mCallback19 = new OnClickListener(this, 1);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 makes the next pass reapply the money text, both visibilities and the click
            // listener.
            mDirtyFlags = 0x8L;
        }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isMoveToPromotions == variableId) {
      setIsMoveToPromotions((Boolean) variable);
    }
    else if (BR.money == variableId) {
      setMoney((String) variable);
    }
    else if (BR.callBack == variableId) {
      setCallBack((ScanResultFragment.ScanResultFragmentEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsMoveToPromotions(@Nullable Boolean IsMoveToPromotions) {
    this.mIsMoveToPromotions = IsMoveToPromotions;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change at once; the views update only on the rebind requested next.
    notifyPropertyChanged(BR.isMoveToPromotions);
    super.requestRebind();
  }
  @Override
  public void setMoney(@Nullable String Money) {
    this.mMoney = Money;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.money);
    super.requestRebind();
  }
  @Override
  public void setCallBack(@Nullable ScanResultFragment.ScanResultFragmentEvent CallBack) {
    this.mCallBack = CallBack;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.callBack);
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
    boolean moneyTextUtilsIsEmpty = false;
    Boolean isMoveToPromotions = mIsMoveToPromotions;
    String money = mMoney;

    // 0x2 = money changed, 0x8 = full rebind
    if ((dirtyFlags & 0xaL) != 0) {
        // Example: money "" or null gives true, so the amount view is hidden below; money "100"
        // gives false and it is shown.
        moneyTextUtilsIsEmpty = TextUtils.isEmpty(money);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, money);
        // Passing the negated emptiness shows the text only when money has at least one character.
        ViewExtensionKt.goneUnless(this.mboundView1, !moneyTextUtilsIsEmpty);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The listener instance never changes, so attaching it on a full rebind is enough.
        this.mboundView2.setOnClickListener(mCallback19);
    }
    // 0x1 = isMoveToPromotions changed, 0x8 = full rebind
    if ((dirtyFlags & 0x9L) != 0) {
        // Setting only money (0x2) skips this, so the button keeps its current visibility.
        ViewExtensionKt.goneUnless(this.mboundView2, isMoveToPromotions);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize the callback for thread safety
    boolean callBackJavaLangObjectNull = false;
    ScanResultFragment.ScanResultFragmentEvent callBack = mCallBack;

    // Despite its name, the flag is true when a callback is present; with no callback set, a click
    // does nothing.
    callBackJavaLangObjectNull = (callBack) != (null);
    if (callBackJavaLangObjectNull) {
        callBack.navigateToPromotions();
    }
  }

}

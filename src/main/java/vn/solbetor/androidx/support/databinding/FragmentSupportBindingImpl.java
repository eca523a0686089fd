/*
 * Concrete binding for fragment_support that turns variable changes into view updates through a
 * bit mask of dirty flags. Setters store a variable, OR in its bit and request a rebind.
 * executeBindings takes and clears the mask under the lock, applies only the updates whose bits
 * are set, then runs the included row binding. The bits are: 0x1 for the included row, 0x2 for
 * item, 0x4 for isCloseChat, 0x10 for isEnableSendMessage and 0x20 for a full invalidation.
 */
package vn.solbetor.androidx.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import vn.solbetor.androidx.support.BR;
import vn.solbetor.androidx.support.R;
import vn.solbetor.androidx.support.data.model.SupportMessage;
import vn.solbetor.androidx.support.vm.SupportViewModel;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 9 binding slots: the root swipe layout at 0, two LinearLayouts at 1 and 2, the send image at
    // 3, the included row at 4, and the views that only have ids at 5 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The row_support_message layout is included inside the view in slot 1, and its binding is
    // placed in slot 4.
    sIncludes.setIncludes(1
        , new String[] {"row_support_message"}
        , new int[] {4}
        , new int[] {vn.solbetor.androidx.support.R.layout.row_support_message});
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions still get slots, so the base class can expose them as
    // fields.
    sViewsWithIds.put(R.id.viewContainer, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.edtMessage, 8);
  }
  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  public FragmentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for the included row binding that the base constructor
    // registers.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (vn.solbetor.androidx.support.databinding.RowSupportMessageBinding) bindings[4]
        );
    // Clears the mapping tags on the views this binding manages directly.
    this.imgSend.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-refresh bit, and every mask tested in executeBindings includes it, so one
      // pass refreshes every view.
      mDirtyFlags = 0x20L;
    }
    // The child keeps its own flags, so it must be invalidated separately.
    viewSupport.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the row also counts as pending for this binding.
    if (viewSupport.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the BR id. An unknown id leaves the variable unused and returns false. A wrong
    // object type for a known id throws ClassCastException.
    if (BR.item == variableId) {
      setItem((vn.solbetor.androidx.support.data.model.SupportMessage) variable);
    }
    else if (BR.isCloseChat == variableId) {
      setIsCloseChat((java.lang.Boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((vn.solbetor.androidx.support.vm.SupportViewModel) variable);
    }
    else if (BR.isEnableSendMessage == variableId) {
      setIsEnableSendMessage((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SupportMessage Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    // A requested rebind runs as one later pass, so several setter calls made before it are
    // combined into a single executeBindings.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SupportViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public void setIsEnableSendMessage(@Nullable Boolean IsEnableSendMessage) {
    this.isEnableSendMessage = IsEnableSendMessage;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isEnableSendMessage);
    super.requestRebind();
  }

  @Override
  public void setIsCloseChat(@Nullable Boolean IsCloseChat) {
    this.isCloseChat = IsCloseChat;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isCloseChat);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewSupport.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included row binding that the constructor registered.
      case 0 :
        return onChangeViewSupport((vn.solbetor.androidx.support.databinding.RowSupportMessageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewSupport(vn.solbetor.androidx.support.databinding.RowSupportMessageBinding ViewSupport, int fieldId
      ) {
    // Only a change to all properties (BR._all) sets bit 0x1 and returns true, which tells the
    // base class to schedule a rebind. Any specific property id returns false.
    if (fieldId == vn.solbetor.androidx.support.BR._all) {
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
    // Copying and clearing under the lock means a setter that runs during the pass sets fresh bits
    // for the next rebind, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    vn.solbetor.androidx.support.data.model.SupportMessage item = this.item;
    java.lang.Boolean isCloseChat = this.isCloseChat;
    java.lang.Boolean isEnableSendMessage = this.isEnableSendMessage;
    boolean applyImgSend_sendSupport_Enable = false;
    boolean isVisible = false;
    // 0x30 combines the isEnableSendMessage bit 0x10 with the full-refresh bit 0x20. For example,
    // after setIsEnableSendMessage(null) the mask is 0x10, safeUnbox gives false, and
    // sendSupportMessageEnable receives false.
    if ((dirtyFlags & 0x30L) != 0) {
      // read safeUnbox(isEnableSendMessage)
      applyImgSend_sendSupport_Enable = androidx.databinding.ViewDataBinding.safeUnbox(isEnableSendMessage);
    }
    // 0x24 combines isCloseChat 0x4 with full refresh 0x20. isVisible is the negation, so a null
    // isCloseChat unboxes to false and goneUnless receives true.
    if ((dirtyFlags & 0x24L) != 0) {
      // read safeUnbox(isCloseChat)
      boolean isCloseChat_c = androidx.databinding.ViewDataBinding.safeUnbox(isCloseChat);
      // read !(safeUnbox(isCloseChat))
      isVisible = !isCloseChat_c;
    }
    // Values are computed first and applied to the views second, using the same bit tests.
    if ((dirtyFlags & 0x30L) != 0) {
      vn.solbetor.androidx.support.args.BindingsAdapterKt.sendSupportMessageEnable(this.imgSend, applyImgSend_sendSupport_Enable);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView2, isVisible);
    }
    // The row's constant arguments are pushed only on a full refresh, because they never change.
    if ((dirtyFlags & 0x20L) != 0) {
      this.viewSupport.setHasDivider(java.lang.Boolean.FALSE);
      this.viewSupport.setIsVisible(java.lang.Boolean.FALSE);
    }
    // 0x22 combines item 0x2 with full refresh 0x20, so after invalidation the row receives item
    // even if it was never set, in which case it gets null.
    if ((dirtyFlags & 0x22L) != 0) {
      this.viewSupport.setItem(item);
    }
    // Runs the child's pending bindings now, so the row updates in the same pass as this layout.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.viewSupport);
  }
  /**
   * Starts as all ones so a rebind counts as pending before the constructor's invalidateAll
   * narrows the value to 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

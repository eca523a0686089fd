/*
 * Implements the notification row binding. It caches the five views found when the layout is
 * mapped, records in mDirtyFlags which variables changed, and applies only the affected views in
 * executeBindings. Setters store the value, set their bit and request a rebind. The framework
 * later calls executeBindings, which takes and clears the flags under the lock and then reads the
 * fields. Item changes refresh the three texts, divider changes toggle the divider view, and full
 * invalidation does both.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import java.lang.Boolean;

import vn.solbetor.androidx.data.models.notification.Notification;

/**
 * Binds the message's title, text and time and the divider. Flags: 0x1 item, 0x2 hasDivider, 0x4 full
 * invalidation.
 */
public class RowHomeNotificationBindingImpl extends RowHomeNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id, so mapBindings finds all five views through their binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.view.View mboundView4;

  // State
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowHomeNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of tagged views; bindings[0..4] are filled in that order and cast in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowHomeNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent
        , root
        , 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The binding tags are only needed by mapBindings, so each is cleared once its view is
    // captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    // The field starts with every bit set, so the first executeBindings fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are replaced rather than ORed: 0x4 already matches both masks used in
      // executeBindings (0x5 for texts, 0x6 for the divider), so it covers both variables.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit, including the initial all-ones value, means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 53 and 26 are the ids this class notifies for item and hasDivider. A value of the wrong type
    // for a known id throws ClassCastException at the cast.
    if (53 == variableId) {
      setItem((vn.solbetor.androidx.data.models.notification.Notification) variable);
    }
    else if (26 == variableId) {
      setHasDivider((java.lang.Boolean) variable);
    }
    else {
      // Unknown ids return false, telling the caller that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable vn.solbetor.androidx.data.models.notification.Notification item) {
    // The field is written outside the lock and only the flag update is synchronized.
    // executeBindings reads the field after taking the flags, so a rebind that follows sees the
    // new value.
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that item changed, then schedules a rebind instead of
    // updating the views now.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setHasDivider(@Nullable java.lang.Boolean hasDivider) {
    this.mHasDivider = hasDivider;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are taken and zeroed under the lock, so a setter that runs after this point sets a
      // fresh bit and causes another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    vn.solbetor.androidx.data.models.notification.Notification item = mItem;
    java.lang.Boolean hasDivider = mHasDivider;
    String itemTitle = null;
    String itemDescription = null;
    String itemTime = null;

    // Example: after setItem alone, dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero and the texts
    // refresh, while 0x1 & 0x6 is zero and the divider is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null item leaves all three strings null, which clears the texts.
      if (item != null) {
        itemTitle = item.getTitle();
        itemDescription = item.getDescription();
        itemTime = item.getTime();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTime);
    }
    // 0x6 matches a hasDivider change or full invalidation.
    if ((dirtyFlags & 0x6L) != 0) {
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView4, hasDivider);
    }
  }

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): hasDivider
      flag 2 (0x4L): null (invalidateAll)
  flag mapping end*/
}

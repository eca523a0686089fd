/*
 * Connects the comment row views to its three variables. The constructor takes the views that
 * mapBindings found into a seven-slot array: root, comment container, avatar, title, content,
 * time, and the included divider binding in slot 6. It then invalidates everything so the first
 * pass writes every view. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, updates only
 * the views whose masks meet them, and then flushes the nested divider binding.
 */
package vn.solbetor.androidx.support.databinding;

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
import androidx.lifecycle.LifecycleOwner;

import vn.solbetor.androidx.shared.R;
import vn.solbetor.androidx.shared.databinding.ViewMenuDividerBinding;
import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.support.BR;
import vn.solbetor.androidx.support.data.model.SupportMessage;

public class RowSupportCommentBindingImpl extends RowSupportCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots; the include entry says the root in slot 0 contains view_menu_divider,
    // whose binding lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"view_menu_divider"},
        new int[] {6},
        new int[] {R.layout.view_menu_divider});
    // No views are looked up by id; every view is reached through its binding tag.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final ViewMenuDividerBinding dividerBinding;
  @NonNull
  private final LinearLayout commentLayout;
  @NonNull
  private final AppCompatImageView avatarView;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView contentView;
  @NonNull
  private final TextView timeView;

  public RowSupportCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array before the private constructor casts its slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowSupportCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view; the same is done for each bound view
    // below.
    this.rootLayout.setTag(null);
    this.dividerBinding = (ViewMenuDividerBinding) bindings[6];
    // Registers the divider as a child so its rebind requests and lifecycle go through this row.
    setContainedBinding(this.dividerBinding);
    this.commentLayout = (LinearLayout) bindings[1];
    this.commentLayout.setTag(null);
    this.avatarView = (AppCompatImageView) bindings[2];
    this.avatarView.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.contentView = (TextView) bindings[4];
    this.contentView.setTag(null);
    this.timeView = (TextView) bindings[5];
    this.timeView.setTag(null);
    setRootTag(root);
    // Sets the refresh-all bit so the first executeBindings writes every view even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, because 0x8 alone already matches every mask in
        // executeBindings (0xa, 0x9, 0xc).
        mDirtyFlags = 0x8L;
    }
    // The included divider keeps its own flags, so it must be invalidated separately.
    dividerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the divider counts as pending here, since executeBindings flushes it.
    if (dividerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for an id this layout does not use so a generic caller can tell the variable
    // was not taken; a value of the wrong type fails at the cast.
    if (BR.hasDivider == variableId) {
      setHasDivider((Boolean) variable);
    }
    else if (BR.item == variableId) {
      setItem((SupportMessage) variable);
    }
    else if (BR.isVisible == variableId) {
      setIsVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasDivider(@Nullable Boolean HasDivider) {
    this.hasDivider = HasDivider;
    synchronized(this) {
      // Bit 0x1 only meets the 0x9 mask, so changing hasDivider touches only the divider.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasDivider);
    // requestRebind schedules executeBindings instead of running it now, so several setter calls
    // in a row lead to one pass.
    super.requestRebind();
  }
  @Override
  public void setIsVisible(@Nullable Boolean IsVisible) {
    this.isVisible = IsVisible;
    synchronized(this) {
      // Bit 0x4 only meets the 0xc mask, the comment container's visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isVisible);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable SupportMessage Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x2 meets the 0xa mask, which refreshes avatar, content, time and title together.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included divider observes the same lifecycle as this row.
    dividerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable fields are tracked and this always reports no
    // change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a setter running meanwhile leaves its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean hasDivider = this.hasDivider;
    SupportMessage item = this.item;
    String itemSupportUpdatedAt = null;
    String itemDisplayAvatarUrl = null;
    String itemDisplayTitle = null;
    Boolean isVisible = this.isVisible;
    String itemContent = null;

    // Example: after setItem alone dirtyFlags is 0x2; 0x2 & 0xa is non-zero so the item values are
    // read, while 0x2 & 0x9 and 0x2 & 0xc are zero so the divider and visibility are left alone.
    if ((dirtyFlags & 0xaL) != 0) {
      // read item != null ? item.getSupportUpdatedAt() : null
      itemSupportUpdatedAt = (item) != (null) ? item.getSupportUpdatedAt() : null;
      // With a null item, content, avatar URL and title stay null and are still passed to the
      // views below.
      if(item != null) {
        // read item.content
        itemContent = item.content;
        // read item.displayAvatarUrl
        itemDisplayAvatarUrl = item.getDisplayAvatarUrl();
        // read item.displayTitle
        itemDisplayTitle = item.getDisplayTitle();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // hasDivider may be null and is handed to the divider binding unchanged.
      this.dividerBinding.setConditionToShow(hasDivider);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // isVisible is passed as the nullable Boolean; how null is treated is up to goneUnless.
      ViewExtensionKt.goneUnless(this.commentLayout, isVisible);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The two boolean arguments are the same for every row.
      ViewExtensionKt.srcCompat(this.avatarView, itemDisplayAvatarUrl, true, false);
      ViewExtensionKt.formatHtml(this.contentView, itemContent);
      TextViewBindingAdapter.setText(this.timeView, itemSupportUpdatedAt);
      ViewExtensionKt.formatHtml(this.titleView, itemDisplayTitle);
    }
    // Runs the divider's pending bindings after its condition was set above, so it updates in the
    // same pass.
    executeBindingsOn(dividerBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hasDivider
      flag 1 (0x2L): item
      flag 2 (0x4L): isVisible
      flag 3 (0x8L): null
    flag mapping end*/
}

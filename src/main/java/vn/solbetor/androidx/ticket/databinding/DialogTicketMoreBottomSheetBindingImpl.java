/*
 * Builds the bottom sheet binding by mapping the layout's views into a four-slot array, passing
 * them to the parent constructor and flagging a full rebind. The layout takes no variables, so the
 * only binding work is putting the text from TextUtils.formatSupportText on the support button.
 * executeBindings does that on each pass that follows invalidateAll, reading and clearing the
 * dirty flags under the object's lock before it touches any view.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.utils.TextUtils;

public class DialogTicketMoreBottomSheetBindingImpl extends DialogTicketMoreBottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the only
   * bit this class ever uses.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // Only the change and cancel buttons are found by id (slots 2 and 3); slot 0 (the row) and
    // slot 1 (the support button) are filled by mapBindings from their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnChangeTicket, 2);
    sViewsWithIds.put(R.id.btnCancelTicket, 3);
  }

  public DialogTicketMoreBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: row, support button, change button and cancel button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogTicketMoreBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // Clears the binding tags that mapBindings used to locate these two views.
    this.btnCallSupport.setTag(null);
    this.llBottomTicketMore.setTag(null);
    setRootTag(root);
    // Queues the first executeBindings pass, which sets the support text.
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
            mDirtyFlags = 0x1L;
        }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a bit set by another thread during the
      // view updates schedules a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence androidxTicketUtilsTextUtilsFormatSupportText = null;

    if ((dirtyFlags & 0x1L) != 0) {
        // formatSupportText takes no input, so it is recomputed only when bit 0x1 is set by
        // invalidateAll, not on any other change.
        androidxTicketUtilsTextUtilsFormatSupportText = TextUtils.formatSupportText();
    }
    if ((dirtyFlags & 0x1L) != 0) {
        TextViewBindingAdapter.setText(this.btnCallSupport, androidxTicketUtilsTextUtilsFormatSupportText);
    }
  }

}

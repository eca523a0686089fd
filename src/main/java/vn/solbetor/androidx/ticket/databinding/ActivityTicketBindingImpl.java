/*
 * Concrete binding for activity_ticket that keeps the toolbar views in step with three LiveData
 * values on TicketViewModel. hasToolRight drives the right button, toolBarTitle drives the title
 * text, and hasSubTitle drives the content text's visibility. setViewModel, invalidateAll and the
 * onFieldChange callbacks record each change as a bit in mDirtyFlags. Each requestRebind leads to
 * executeBindings, which reads and clears those bits and updates only the views whose inputs
 * changed. The slot indices 0 to 2 passed to updateLiveDataRegistration must match the cases in
 * onFieldChange.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public class ActivityTicketBindingImpl extends ActivityTicketBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // buttonBack has an id but no binding expression, so it is found by id into slot 4 instead of
    // by tag.
    sViewsWithIds.put(R.id.button_back, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits are 0x1 hasToolRight, 0x2 toolBarTitle, 0x4 hasSubTitle, 0x8 viewModel and 0x10
   * invalidate-all. The starting value -1 sets all of them until the constructor's invalidateAll
   * sets the flags to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ActivityTicketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 to 3 are the bound title, content and right button, and 4 is
    // the id-only back button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityTicketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData slots this binding can observe, matching registration indices 0,
    // 1 and 2.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Only the views found by tag get their tags cleared; buttonBack was found by id, so it is
    // skipped.
    this.buttonRight.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textContent.setTag(null);
    this.textTitle.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone forces every binding, because each of the masks 0x19, 0x1a and 0x1c includes
      // it.
      mDirtyFlags = 16;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TicketViewModel) variable);
    }
    else {
      // An unknown id returns false, so the caller can tell that this layout does not use that
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TicketViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 is in all three masks, so the next pass re-reads every LiveData from the new model.
      mDirtyFlags |= 0x8L;
    }
    // Observers of this binding's viewModel property are told of the change before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock. Changes that arrive while views update then
    // set fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelHasToolRightGetValue = null;
    java.lang.String viewModelToolBarTitleGetValue = null;
    int viewModelHasToolRightViewGONEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSubTitle = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelHasToolRight = null;
    java.lang.Boolean viewModelHasSubTitleValue = null;
    vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelToolBarTitle = null;

    // 0x1c is 0x4 | 0x8 | 0x10: this block runs when hasSubTitle, the model or everything changed.
    // For example, a new title alone sets only 0x2, so this block is skipped.
    if ((dirtyFlags & 0x1cL) != 0) {



        if (viewModel != null) {
          // read viewModel.hasSubTitle
          viewModelHasSubTitle = viewModel.getHasSubTitle();
        }
        // Points slot 2 at the current LiveData, or at none when it is null, so the LiveData of a
        // replaced model stops driving this binding.
        updateLiveDataRegistration(2, viewModelHasSubTitle);


        if (viewModelHasSubTitle != null) {
          // read viewModel.hasSubTitle.getValue()
          viewModelHasSubTitleValue = viewModelHasSubTitle.getValue();
        }
    }
    // 0x19 is 0x1 | 0x8 | 0x10, which covers hasToolRight.
    if ((dirtyFlags & 0x19L) != 0) {



        if (viewModel != null) {
          // read viewModel.hasToolRight
          viewModelHasToolRight = viewModel.getHasToolRight();
        }
        updateLiveDataRegistration(0, viewModelHasToolRight);


        if (viewModelHasToolRight != null) {
          // read viewModel.hasToolRight.getValue()
          viewModelHasToolRightGetValue = viewModelHasToolRight.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasToolRight.getValue())
        viewModelHasToolRightViewGONEViewVISIBLE = safeUnbox(viewModelHasToolRightGetValue);
    }
    // 0x1a is 0x2 | 0x8 | 0x10, which covers toolBarTitle.
    if ((dirtyFlags & 0x1aL) != 0) {



        if (viewModel != null) {
          // read viewModel.toolBarTitle
          viewModelToolBarTitle = viewModel.getToolBarTitle();
        }
        updateLiveDataRegistration(1, viewModelToolBarTitle);


        if (viewModelToolBarTitle != null) {
          // read viewModel.toolBarTitle.getValue()
          viewModelToolBarTitleGetValue = viewModelToolBarTitle.getValue();
        }
    }
    // View updates run after all the reads. Each uses the same mask as the read that produced its
    // value, so a view is touched only when its own input was refreshed.
    if ((dirtyFlags & 0x19L) != 0) {

      vn.solbetor.androidx.ticket.binding.TicketResourcesHandlers.ticketToolBarRight(this.buttonRight, viewModelHasToolRightViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // viewModelHasSubTitleValue can be null here, from a null model, a null LiveData or an unset
      // value.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.textContent, viewModelHasSubTitleValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // A null title is passed to setText unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelToolBarTitleGetValue);
    }
  }
  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    // index is the slot given to updateLiveDataRegistration: 0 is hasToolRight, 1 is toolBarTitle
    // and 2 is hasSubTitle. Any other slot returns false.
    switch (index) {
      case 0 :
        return onChangeViewModelHasToolRight((LiveData<Integer>) localFieldObject, fieldId);
      case 1 :
        return onChangeViewModelToolBarTitle((LiveData<String>) localFieldObject, fieldId);
      case 2 :
        return onChangeViewModelHasSubTitle((LiveData<Boolean>) localFieldObject, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasToolRight(LiveData<Integer> ViewModelHasToolRight,
      int fieldId) {
    // A LiveData change arrives with fieldId BR._all. Only then is the bit set and true returned,
    // which leads to a rebind request.
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x1 lies only in mask 0x19, so just the right button is refreshed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToolBarTitle(LiveData<String> ViewModelToolBarTitle,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x2 lies only in mask 0x1a, so only textTitle is refreshed.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasSubTitle(LiveData<Boolean> ViewModelHasSubTitle,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x4 lies only in mask 0x1c, so only the visibility of textContent is recomputed.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}

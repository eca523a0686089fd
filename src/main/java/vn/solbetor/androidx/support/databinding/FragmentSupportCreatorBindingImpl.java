/*
 * Binds the support-request form to a SupportViewModel. executeBindings copies the title and
 * content of requestOfSupport into the two edit texts, and two inverse listeners copy typed text
 * back into that same SupportMessage. Changes arrive as bits in mDirtyFlags, which are set by
 * setViewModel, by the LiveData observer registered as local field 0, and by invalidateAll, and
 * each executeBindings pass consumes every bit at once. Clicks on the text view in slot 3 go
 * through mCallback1 to _internalCallbackOnClick, which asks the view model to open the list of
 * requests.
 */
package vn.solbetor.androidx.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.support.BR;
import vn.solbetor.androidx.support.R;
import vn.solbetor.androidx.support.vm.SupportViewModel;

public class FragmentSupportCreatorBindingImpl extends FragmentSupportCreatorBinding implements vn.solbetor.androidx.support.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, 1 and 2 the two-way bound title and content, 3 the link to the list of
    // requests; 4 to 8 are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewContainer, 4);
    sViewsWithIds.put(R.id.textTitleError, 5);
    sViewsWithIds.put(R.id.textContentError, 6);
    sViewsWithIds.put(R.id.rvImages, 7);
    sViewsWithIds.put(R.id.btnRequest, 8);
  }
  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final TextView mboundView3;

  /**
   * This one listener object has source id 1. It is made once in the constructor, attached on the
   * first pass, and routes every click to _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Two-way: what is typed in the content goes into viewModel.requestOfSupport.getValue().content.
   */
  private androidx.databinding.InverseBindingListener edtContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.requestOfSupport.getValue().content
      //         is viewModel.requestOfSupport.getValue().content = callbackArg_0
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent);
      // localize variables for thread safety
      // viewModel
      vn.solbetor.androidx.support.vm.SupportViewModel viewModel = FragmentSupportCreatorBindingImpl.this.viewModel;
      // viewModel.requestOfSupport
      androidx.lifecycle.LiveData<vn.solbetor.androidx.support.data.model.SupportMessage> viewModelRequestOfSupport = null;
      // viewModel.requestOfSupport.getValue()
      vn.solbetor.androidx.support.data.model.SupportMessage viewModelRequestOfSupportGetValue = null;

      // Each link of viewModel.requestOfSupport.value is checked, and if any is null the typed
      // text is dropped. The field is written in place, not through setValue, so LiveData
      // observers (this binding included) hear nothing and no rebind follows.
      if ((viewModel) != (null)) {
        viewModelRequestOfSupport = viewModel.getRequestOfSupport();
        if ((viewModelRequestOfSupport) != (null)) {
          viewModelRequestOfSupportGetValue = viewModelRequestOfSupport.getValue();
          if ((viewModelRequestOfSupportGetValue) != (null)) {
            viewModelRequestOfSupportGetValue.content = (callbackArg_0);
          }
        }
      }
    }
  };

  /**
   * Two-way: what is typed in the title goes into viewModel.requestOfSupport.getValue().title.
   */
  private androidx.databinding.InverseBindingListener edtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.requestOfSupport.getValue().title
      //         is viewModel.requestOfSupport.getValue().title = callbackArg_0
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTitle);
      // localize variables for thread safety
      // viewModel
      vn.solbetor.androidx.support.vm.SupportViewModel viewModel = FragmentSupportCreatorBindingImpl.this.viewModel;
      // viewModel.requestOfSupport
      androidx.lifecycle.LiveData<vn.solbetor.androidx.support.data.model.SupportMessage> viewModelRequestOfSupport = null;
      // viewModel.requestOfSupport.getValue()
      vn.solbetor.androidx.support.data.model.SupportMessage viewModelRequestOfSupportGetValue = null;

      // This is the same chain as for content. With no view model, no LiveData or no current
      // value, the typed title is not stored anywhere.
      if ((viewModel) != (null)) {
        viewModelRequestOfSupport = viewModel.getRequestOfSupport();
        if ((viewModelRequestOfSupport) != (null)) {
          viewModelRequestOfSupportGetValue = viewModelRequestOfSupport.getValue();
          if ((viewModelRequestOfSupportGetValue) != (null)) {
            viewModelRequestOfSupportGetValue.title = (callbackArg_0);
          }
        }
      }
    }
  };

  public FragmentSupportCreatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are nine slots, 0 to 8, which mapBindings fills from the bound views and from the ids
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSupportCreatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: viewModel.requestOfSupport is observed as field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    // These tags served only to find the bound views in mapBindings, and they are cleared so the
    // views keep no leftover tag.
    this.edtContent.setTag(null);
    this.edtTitle.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // This stores the binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    mCallback1 = new vn.solbetor.androidx.support.generated.callback.OnClickListener(this, 1);
    // This call comes after mCallback1 is assigned because the pass it schedules attaches that
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning instead of OR-ing is enough here, because bit 0x4 alone passes the 0x7 mask in
    // executeBindings, so every binding is redone.
    synchronized(this) {
      // 0x1 viewModel.requestOfSupport, 0x2 viewModel, 0x4 the initial pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means a pass is due, and executeBindings is what zeroes them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable here. Any other id returns false so the caller can tell it
    // was not applied, and a value of another type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((vn.solbetor.androidx.support.vm.SupportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SupportViewModel ViewModel) {
    // The field is stored before the flag is raised, so the pass that the flag triggers reads the
    // new view model.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged informs listeners of the @Bindable viewModel property, and
    // requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the LiveData registered in executeBindings. With a local field count of
      // 1, no other id can arrive.
      case 0 :
        return onChangeViewModelRequestOfSupport((androidx.lifecycle.LiveData<vn.solbetor.androidx.support.data.model.SupportMessage>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRequestOfSupport(androidx.lifecycle.LiveData<vn.solbetor.androidx.support.data.model.SupportMessage> ViewModelRequestOfSupport, int fieldId) {
    // A LiveData change reports BR._all. Returning true tells the base class that the binding is
    // dirty and must rebind.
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
    // Flags are copied and zeroed under the lock, so a change that arrives while the views are
    // being updated sets fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    vn.solbetor.androidx.support.vm.SupportViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<vn.solbetor.androidx.support.data.model.SupportMessage> viewModelRequestOfSupport = null;
    vn.solbetor.androidx.support.data.model.SupportMessage viewModelRequestOfSupportGetValue = null;
    java.lang.String viewModelRequestOfSupportTitle = null;
    java.lang.String viewModelRequestOfSupportContent = null;

    // Any of the three bits re-reads the whole chain; for example, a new view model (0x2) can
    // bring a different LiveData.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.requestOfSupport
        viewModelRequestOfSupport = viewModel.getRequestOfSupport();
      }
      // This moves observer slot 0 to the current LiveData, or drops it when there is none, so a
      // replaced view model stops feeding this binding.
      updateLiveDataRegistration(0, viewModelRequestOfSupport);

      if (viewModelRequestOfSupport != null) {
        // read viewModel.requestOfSupport.getValue()
        viewModelRequestOfSupportGetValue = viewModelRequestOfSupport.getValue();
      }

      // A null message leaves title and content null, and both fields are then cleared.
      if (viewModelRequestOfSupportGetValue != null) {
        // read viewModel.requestOfSupport.getValue().title
        viewModelRequestOfSupportTitle = viewModelRequestOfSupportGetValue.title;
        // read viewModel.requestOfSupport.getValue().content
        viewModelRequestOfSupportContent = viewModelRequestOfSupportGetValue.content;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so a
      // rebind after typing does not reset the cursor.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, viewModelRequestOfSupportContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, viewModelRequestOfSupportTitle);
    }
    // Only invalidateAll sets bit 0x4, so the watchers and the click listener are attached once;
    // they read the view model when they fire.
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContentandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTitleandroidTextAttrChanged);
      this.mboundView3.setOnClickListener(mCallback1);
    }
  }

  /**
   * sourceId is not checked because mCallback1, with id 1, is the only callback. The view model is
   * read at click time: with none set the click does nothing, and otherwise uiSupportState
   * receives GoListOfSupports(false).
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    vn.solbetor.androidx.support.vm.SupportViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.navigateToListOfSupports(false);
    }
  }

  /**
   * The field starts with every bit set, but the constructor's invalidateAll replaces that value
   * with 0x4 before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

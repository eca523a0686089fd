/*
 * Binds the passenger form. It locates 20 views in the inflated layout, four of them
 * view_form_label includes, and keeps them in step with the bound Passenger and TicketViewModel.
 * Each setter or observed change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and redoes only the work whose mask they hit: it copies
 * passenger fields into the text inputs, toggles the row at slot 10 from the view model's LiveData
 * and, on the first pass only, names the four labels. Lifecycle owner, invalidation and pending
 * checks are passed on to the four included bindings.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding;
import vn.solbetor.androidx.ticket.BR;
import vn.solbetor.androidx.ticket.data.models.Passenger;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public class FragmentTicketPassengerBindingImpl extends FragmentTicketPassengerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 20 binding slots. Each setIncludes call says the container at slot 3, 5, 7 or
    // 11 holds one view_form_label include, whose binding goes into slot 13, 14, 15 or 16 in that
    // order.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(3, new String[] {"view_form_label"}, new int[] {13}, new int[] {vn.solbetor.androidx.shared.R.layout.view_form_label});
    sIncludes.setIncludes(5, new String[] {"view_form_label"}, new int[] {14}, new int[] {vn.solbetor.androidx.shared.R.layout.view_form_label});
    sIncludes.setIncludes(7, new String[] {"view_form_label"}, new int[] {15}, new int[] {vn.solbetor.androidx.shared.R.layout.view_form_label});
    sIncludes.setIncludes(11, new String[] {"view_form_label"}, new int[] {16}, new int[] {vn.solbetor.androidx.shared.R.layout.view_form_label});
    // Views that carry an id but no bound expression, mapped to slots 17 to 19. The constructor
    // passes these slots on as checkIsNotMe, textPolicy and buttonConfirm.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.checkIsNotMe, 17);
    sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.text_policy, 18);
    sViewsWithIds.put(vn.solbetor.androidx.ticket.R.id.button_confirm, 19);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView10;
  @NonNull
  private final LinearLayout mboundView11;
  /**
   * Bindings of the included labels; the constructor takes them from slots 16, 13, 14 and 15.
   */
  @Nullable
  private final ViewFormLabelBinding mboundView111;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @Nullable
  private final ViewFormLabelBinding mboundView31;
  @NonNull
  private final LinearLayout mboundView5;
  @Nullable
  private final ViewFormLabelBinding mboundView51;
  @NonNull
  private final LinearLayout mboundView7;
  @Nullable
  private final ViewFormLabelBinding mboundView71;

  // Check for stale variables on new data binds.
  private long mDirtyFlags = -1;

  public FragmentTicketPassengerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root and fills an array of 20 entries, using the
    // include and id tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentTicketPassengerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves observer slot 0, which executeBindings uses for the view
    // model's LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (android.widget.CheckBox) bindings[17]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag once a view is captured removes the marker that mapBindings used to find
    // it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView111 = (vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding) bindings[16];
    // Registers the included binding as a child of this one, so a rebind request from the child
    // goes through this binding.
    setContainedBinding(this.mboundView111);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding) bindings[13];
    setContainedBinding(this.mboundView31);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView51 = (vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding) bindings[14];
    setContainedBinding(this.mboundView51);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView71 = (vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding) bindings[15];
    setContainedBinding(this.mboundView71);
    this.textEmail.setTag(null);
    this.textFullName.setTag(null);
    this.textIdentityCard.setTag(null);
    this.textPhoneNumber.setTag(null);
    this.textPhoneNumber2.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the starting value of -1 with exactly 0x10, the initial-binding bit. Because 0x10
      // lies in both masks used by executeBindings (0x14 and 0x19), the next pass recomputes every
      // value.
      mDirtyFlags = 16L;
    }
    // The included labels are invalidated too, because their own bindings apply their names and
    // state.
    mboundView31.invalidateAll();
    mboundView51.invalidateAll();
    mboundView71.invalidateAll();
    mboundView111.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding is pending if its own flags are nonzero or if any of the four included bindings
    // is still pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView31.hasPendingBindings()) {
      return true;
    }
    if (mboundView51.hasPendingBindings()) {
      return true;
    }
    if (mboundView71.hasPendingBindings()) {
      return true;
    }
    if (mboundView111.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by BR id. An id this layout does not declare returns false, and a value of the
    // wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
      if (BR.isRequiredData == variableId) {
        setIsRequiredData((java.lang.Boolean) variable);
      }
      else if (BR.passengerInfo == variableId) {
        setPassengerInfo((vn.solbetor.androidx.ticket.data.models.Passenger) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((vn.solbetor.androidx.ticket.vm.TicketViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsRequiredData(@Nullable Boolean IsRequiredData) {
    this.mIsRequiredData = IsRequiredData;
  }

  @Override
  public void setPassengerInfo(@Nullable Passenger PassengerInfo) {
    // Setting bit 0x4 makes the next pass re-read the five passenger fields. notifyPropertyChanged
    // tells property listeners on this binding, and requestRebind schedules the pass.
    this.mPassengerInfo = PassengerInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.passengerInfo);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable TicketViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies in mask 0x19, so the next pass fetches the view model's LiveData again and
      // registers it again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed down to the four included bindings, so the LiveData they bind is observed under the
    // same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView31.setLifecycleOwner(lifecycleOwner);
    mboundView51.setLifecycleOwner(lifecycleOwner);
    mboundView71.setLifecycleOwner(lifecycleOwner);
    mboundView111.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeViewModelIsRequiredIDCardLive(LiveData<Boolean> ViewModelIsRequiredIDCardLive, int fieldId) {
    // Only a change reported as BR._all sets bit 0x1, and returning true lets the base class
    // schedule a rebind. Any other id is ignored.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, …) in
    // executeBindings. With a local field count of 1, there is no other.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsRequiredIDCardLive((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.content.res.Resources mboundView111Resources = null;
    java.lang.String stringViewModelIsRequiredIDCardRedIdentity_card = null;
    java.lang.String custCMND = null;
    java.lang.String custMobile2 = null;
    android.content.res.Resources mboundView31Resources = null;
    java.lang.String stringViewModelIsRequiredIDCardRedProfile_name = null;
    java.lang.String custName = null;
    java.lang.String custMobile = null;
    vn.solbetor.androidx.ticket.data.models.Passenger passengerInfo = mPassengerInfo;
    android.content.res.Resources mboundView51Resources = null;
    java.lang.String stringViewModelIsRequiredIDCardRedProfile_phone = null;
    java.lang.String custEmail = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRequiredIDCardLive = null;
    android.content.res.Resources mboundView71Resources = null;
    java.lang.Boolean viewModelIsRequiredIDCardLiveGetValue = null;
    java.lang.String stringViewModelIsRequiredIDCardRedCommon_email = null;
    vn.solbetor.androidx.ticket.vm.TicketViewModel viewModel = mViewModel;

    // Example: after only setPassengerInfo the flags are 0x4, which hits mask 0x14 but not 0x19.
    // The five fields are read and the LiveData step is skipped. With a null passenger all five
    // stay null, and the inputs are given null text.
    if ((dirtyFlags & 0x14L) != 0) {



        if (passengerInfo != null) {
          // read passengerInfo.custCMND
          custCMND = passengerInfo.getCustCMND();
          // read passengerInfo.custMobile2
          custMobile2 = passengerInfo.getCustMobile2();
          // read passengerInfo.custName
          custName = passengerInfo.getCustName();
          // read passengerInfo.custMobile
          custMobile = passengerInfo.getCustMobile();
          // read passengerInfo.custEmail
          custEmail = passengerInfo.getCustEmail();
        }
    }
    // Runs on the initial pass, on a new view model (0x8) or on a LiveData change (0x1). A null
    // view model leaves both the LiveData and its value null.
    if ((dirtyFlags & 0x19L) != 0) {



        if (viewModel != null) {
          // read viewModel.isRequiredIDCardLive
          viewModelIsRequiredIDCardLive = viewModel.isRequiredIDCardLive();
        }
        // Moves observer slot 0 to the current LiveData, or clears it when that is null, so later
        // value changes arrive through onFieldChange.
        updateLiveDataRegistration(0, viewModelIsRequiredIDCardLive);


        if (viewModelIsRequiredIDCardLive != null) {
          // read viewModel.isRequiredIDCardLive.getValue()
          viewModelIsRequiredIDCardLiveGetValue = viewModelIsRequiredIDCardLive.getValue();
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The row at slot 10 follows the LiveData value, passed as is. It can be null when there is
      // no view model or no value yet.
      vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView10, viewModelIsRequiredIDCardLiveGetValue);
    }
    // The four label strings depend on no variable, so they are read from resources only on the
    // initial-binding bit.
    if ((dirtyFlags & 0x10L) != 0) {

        // read getRoot().getResources()
        mboundView111Resources = getRoot().getResources();
        // read getRoot().getResources()
        mboundView31Resources = getRoot().getResources();
        // read getRoot().getResources()
        mboundView51Resources = getRoot().getResources();
        // read getRoot().getResources()
        mboundView71Resources = getRoot().getResources();

        // read getRoot().getResources().getString(vn.solbetor.androidx.ticket.R.string.identity_card)
        stringViewModelIsRequiredIDCardRedIdentity_card = mboundView111Resources.getString(vn.solbetor.androidx.ticket.R.string.identity_card);
        // read getRoot().getResources().getString(vn.solbetor.androidx.ticket.R.string.profile_name)
        stringViewModelIsRequiredIDCardRedProfile_name = mboundView31Resources.getString(vn.solbetor.androidx.ticket.R.string.profile_name);
        // read getRoot().getResources().getString(vn.solbetor.androidx.ticket.R.string.profile_phone)
        stringViewModelIsRequiredIDCardRedProfile_phone = mboundView51Resources.getString(vn.solbetor.androidx.ticket.R.string.profile_phone);
        // read getRoot().getResources().getString(vn.solbetor.androidx.ticket.R.string.common_email)
        stringViewModelIsRequiredIDCardRedCommon_email = mboundView71Resources.getString(vn.solbetor.androidx.ticket.R.string.common_email);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // The names are pushed into the included bindings, whose own passes below apply them to
      // their views.
      this.mboundView111.setName(stringViewModelIsRequiredIDCardRedIdentity_card);
      this.mboundView31.setName(stringViewModelIsRequiredIDCardRedProfile_name);
      this.mboundView51.setName(stringViewModelIsRequiredIDCardRedProfile_phone);
      this.mboundView71.setName(stringViewModelIsRequiredIDCardRedCommon_email);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // TextViewBindingAdapter.setText skips the write when the new text equals what the view
      // already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, custEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFullName, custName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIdentityCard, custCMND);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhoneNumber, custMobile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhoneNumber2, custMobile2);
    }
    // The included bindings run after the names above are set, so they apply them in this same
    // pass.
    executeBindingsOn(mboundView31);
    executeBindingsOn(mboundView51);
    executeBindingsOn(mboundView71);
    executeBindingsOn(mboundView111);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isRequiredIDCardLive
      flag 2 (0x4L): passengerInfo
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): initial binding
    flag mapping end*/
}

/*
 * Wires a BookingVM to the booking-info dialog. It observes the model's bookInfo and canBook
 * LiveData, shows the note and extra-service price in two text views, enables btnBook from
 * canBook, and routes clicks on those text views back to the model. State flows through one long
 * of dirty bits guarded by synchronized(this). Setters and LiveData callbacks set bits and request
 * a rebind; executeBindings takes and clears the bits, re-reads only the sources they cover, and
 * pushes values to the views. The bits mean: 0x1 bookInfo changed, 0x2 canBook changed, 0x8 model
 * replaced, 0x10 full invalidation.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.binding.ResourceHandlers;
import vn.solbetor.androidx.mobile.generated.callback.OnClickListener;
import vn.solbetor.androidx.mobile.vm.BookingVM;

public class DialogBottomBookingInfoBindingImpl extends DialogBottomBookingInfoBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // variables
  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback3;

  // Invalidate flag set for data bindings. Initialized to mark all bits.
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    // Views found by id take slots 4 to 21. Slots 0 to 3 (the root, the two clickable text views
    // and btnBook) are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgSwipe, 4);
    sViewsWithIds.put(R.id.tvSelectService, 5);
    sViewsWithIds.put(R.id.tvAllService, 6);
    sViewsWithIds.put(R.id.viewServiceSelected, 7);
    sViewsWithIds.put(R.id.imgServiceSelected, 8);
    sViewsWithIds.put(R.id.tvServiceSelected, 9);
    sViewsWithIds.put(R.id.tvPriceSelected, 10);
    sViewsWithIds.put(R.id.viewServiceSuggested, 11);
    sViewsWithIds.put(R.id.imgServiceSuggest, 12);
    sViewsWithIds.put(R.id.tvPriceSuggested, 13);
    sViewsWithIds.put(R.id.viewExtra, 14);
    sViewsWithIds.put(R.id.tvPromotion, 15);
    sViewsWithIds.put(R.id.vLine, 16);
    sViewsWithIds.put(R.id.tvPayment, 17);
    sViewsWithIds.put(R.id.appCompatImageView, 18);
    sViewsWithIds.put(R.id.textView, 19);
    sViewsWithIds.put(R.id.tvPrice, 20);
    sViewsWithIds.put(R.id.tvDetailPrice, 21);
  }

  public DialogBottomBookingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the array size: one slot per view, indices 0 through 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private DialogBottomBookingInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 covers the bookInfo and canBook LiveData registrations, which
    // executeBindings makes with ids 0 and 1.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[18]
        , (MaterialButton) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[19]
        , (TextView) bindings[6]
        , (TextView) bindings[21]
        , (TextView) bindings[17]
        , (TextView) bindings[20]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (View) bindings[16]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[11]
        );
    this.btnBook.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Each listener carries a source id that _internalCallbackOnClick switches on: 2 opens extra
    // services and 1 opens the note.
    this.mCallback4 = new OnClickListener(this, 2);
    this.mCallback3 = new OnClickListener(this, 1);
    // Sets the flags to exactly 0x10, which meets every mask in executeBindings, so the first pass
    // reads both LiveData values and attaches the listeners.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration: 0 for bookInfo and 1 for
    // canBook; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBookInfo((LiveData<BookInfo>) object, fieldId);
      case 1 :
        return onChangeViewModelCanBook((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBookInfo(LiveData<BookInfo> ViewModelBookInfo, int fieldId) {
    // Only whole-object notifications (BR._all) mark bookInfo dirty; any other fieldId returns
    // false and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelCanBook(LiveData<Boolean> ViewModelCanBook, int fieldId) {
    // Same rule as for bookInfo, but it marks bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: earlier bits can be dropped, because 0x10 alone re-reads
        // everything.
        this.mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Dispatches by BR id; ids other than viewModel and bookInfo return false.
      boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BookingVM) variable);
    }
    else if (BR.bookInfo == variableId) {
      setBookInfo((BookInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookingVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls inside both 0x19 and 0x1a, so the next pass re-reads bookInfo and canBook
      // from the new model and registers observers on its LiveData.
      mDirtyFlags |= 0x8L;
    }
    // Notifies observers of this binding that viewModel changed, before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setBookInfo(@Nullable BookInfo BookInfo) {
    this.mBookInfo = BookInfo;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; bits set by a change that arrives mid-pass survive for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<BookInfo> viewModelBookInfo = null;
    LiveData<Boolean> viewModelCanBook = null;
    // Defaults for when the model, a LiveData or its value is null: canBook false, note null,
    // extra price 0.0.
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanBookGetValue = false;
    BookInfo viewModelBookInfoGetValue = null;
    Boolean viewModelCanBookGetValue = null;
    BookingVM viewModel = mViewModel;
    String bookInfoNote = null;
    double bookInfoExtraPrice = 0.0;

    // 0x1b is 0x1|0x2|0x8|0x10, that is, any reason to read from the model at all; the inner masks
    // split it by source.
    if ((dirtyFlags & 0x1bL) != 0) {


        // 0x19 is 0x1|0x8|0x10. Example: a change to canBook alone gives flags 0x2, and 0x2 & 0x19
        // is 0, so bookInfo is not re-read and the note views stay as they were.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.bookInfo
                if (viewModel != null) {
                    viewModelBookInfo = viewModel.getBookInfo();
                } else {
                    viewModelBookInfo = null;
                }
                // Registers the observer in slot 0, so later bookInfo changes reach onFieldChange
                // with id 0.
                updateLiveDataRegistration(0, viewModelBookInfo);


                if (viewModelBookInfo != null) {
                    // read viewModel.bookInfo.getValue()
                    viewModelBookInfoGetValue = viewModelBookInfo.getValue();
                } else {
                    viewModelBookInfoGetValue = null;
                }

                // With no BookInfo value, the note stays null and the extra price stays 0.0, and
                // those defaults are still sent to the views below.
                if ((viewModelBookInfoGetValue) != null) {
                    // read viewModel.bookInfo.getValue().getExtraPriceInDouble()
                    bookInfoExtraPrice = viewModelBookInfoGetValue.getExtraPriceInDouble();
                    // read viewModel.bookInfo.getValue().getNote()
                    bookInfoNote = viewModelBookInfoGetValue.getNote();
                }
        }

            // 0x1a is 0x2|0x8|0x10: canBook changed, the model was replaced, or a full
            // invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.canBook
                    if (viewModel != null) {
                        viewModelCanBook = viewModel.getCanBook();
                    } else {
                        viewModelCanBook = null;
                    }
                    // Slot 1 routes canBook changes to onChangeViewModelCanBook.
                    updateLiveDataRegistration(1, viewModelCanBook);


                    if (viewModelCanBook != null) {
                        // read viewModel.canBook.getValue()
                        viewModelCanBookGetValue = viewModelCanBook.getValue();
                    } else {
                        viewModelCanBookGetValue = null;
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canBook.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanBookGetValue =
                        ViewDataBinding.safeUnbox(viewModelCanBookGetValue);
            }
    }
    // Uses the same mask as the read, so the button is touched only when canBook was re-read.
    // safeUnbox turns a null value into false, so a missing model, LiveData or value leaves
    // btnBook disabled.
    if ((dirtyFlags & 0x1aL) != 0) {

        this.btnBook.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanBookGetValue);
    }
    // Listeners are attached only on a full invalidation (0x10). They call the model that is
    // current at click time, so replacing the model needs no re-attach.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView1.setOnClickListener(mCallback3);
        this.mboundView2.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Passes the note and extra price to ResourceHandlers, which gets null and 0.0 when no
        // BookInfo is available.
        ResourceHandlers.formatNote(this.mboundView1, bookInfoNote);
        ResourceHandlers.formatExtraService(this.mboundView2, bookInfoExtraPrice);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    BookingVM viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is read once into a local; with no model set, clicks do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        // sourceId matches the id given to each OnClickListener in the constructor: 1 for
        // mboundView1 and 2 for mboundView2.
        switch(sourceId) {
            case 1: {
                // viewModel.doOpenNote()
                viewModel.doOpenNote();
                break;
            }
            case 2: {
                // viewModel.doOpenExtraServices()
                viewModel.doOpenExtraServices();
                break;
            }
        }
    }
  }
}

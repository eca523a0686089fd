/*
 * Shows the wrapper's title, hint and lastedNote text in the dialog views, and writes text typed
 * into editInput back into lastedNote, so the note is bound both ways. setData, a change to the
 * observed lastedNote field and invalidateAll each set bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views tied to them. lastedNote is registered as local field 0, so its changes return through
 * onFieldChange.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.screens.dialogs.NoteBottomSheetDialog;

public class DialogBottomNoteBindingImpl extends DialogBottomNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that have no binding expression into fixed slots 3 to 5 of the array built by
        // mapBindings; slots 0 to 2 hold the root, the title text and the input, which are found
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_dismiss, 3);
        sViewsWithIds.put(R.id.button_clear, 4);
        sViewsWithIds.put(R.id.button_confirm, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener editInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lastedNote.get()
            //         is data.lastedNote.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editInput);
            // data.lastedNote
            ObservableField<String> dataLastedNote = null;
            // data
            NoteBottomSheetDialog.NoteDialogWrapper data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataLastedNote = data.getLastedNote();

                dataJavaLangObjectNull = (dataLastedNote) != (null);
                if (dataJavaLangObjectNull) {

                    dataLastedNote.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: 0x1 data.lastedNote, 0x2 data, 0x4 first binding
    private long mDirtyFlags = -1;
    public DialogBottomNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBottomNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single lastedNote field registered at slot 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (Button) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatEditText) bindings[2]
            );
        // These views carried binding tags that mapBindings used to find them; once the views are
        // captured, the tags are cleared.
        this.editInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which makes the first executeBindings run every branch, including the
        // one-time install of the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the first-binding bit included, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the lastedNote ObservableField, so any
                // other id reports no change.
                return onChangeDataLastedNote((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLastedNote(ObservableField<String> DataLastedNote, int fieldId) {
        // ObservableField.set notifies with BR._all, so that id is the one that marks the note
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable NoteBottomSheetDialog.NoteDialogWrapper Data) {
        this.mData = Data;
        // Bit 0x2 makes the next pass reread the title, the hint and lastedNote.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataLastedNoteGet = null;
        ObservableField<String> dataLastedNote = null;
        String dataHint = null;
        NoteBottomSheetDialog.NoteDialogWrapper data = mData;

        // Mask 0x7 covers a note change, a data change and the first binding, and each of these
        // needs lastedNote reread. Example: if only the note changed, the flags are 0x1, so title
        // and hint stay null here and the 0x6 block below is skipped, leaving those views
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read data != null
                    boolean dataJavaLangObjectNull = (data) != (null);
                    // read data.title
                    String dataTitleGet = null;
                    // read data.hint
                    String dataHintGet = null;
                if ((dirtyFlags & 0x6L) != 0) {

                    if (dataJavaLangObjectNull) {

                        // read data.title
                        dataTitleGet = data.getTitle();
                        // read data.hint
                        dataHintGet = data.getHint();
                    }
                }

                if (dataJavaLangObjectNull) {
                    // read data.lastedNote
                    dataLastedNote = data.getLastedNote();
                }

                // Registering the current field, or null, moves the listener off any earlier
                // wrapper's field and onto this one.
                updateRegistration(0, dataLastedNote);

                if (dataLastedNote != null) {
                    // read data.lastedNote.get()
                    dataLastedNoteGet = dataLastedNote.get();
                }
            dataTitle = dataTitleGet;
            dataHint = dataHintGet;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null wrapper, hint and title are both set to null, which clears the two
            // views.
            this.editInput.setHint(dataHint);
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.editInput, dataLastedNoteGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first binding; the listener stays attached afterwards and reads
            // mData each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.editInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editInputandroidTextAttrChanged);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.data returns false, which tells the caller this layout has no such
        // variable.
        if (BR.data == variableId) {
            setData((NoteBottomSheetDialog.NoteDialogWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

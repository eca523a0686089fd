/*
 * Holds typed references to the views of the dialog_bottom_note layout and one nullable
 * NoteDialogWrapper variable. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The subclass fills the final view fields once in its
 * constructor and implements setData, while getData reads the protected field that setData writes.
 * Every overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overloads, which are the only ones that call into ViewDataBinding.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.screens.dialogs.NoteBottomSheetDialog;

public abstract class DialogBottomNoteBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final AppCompatImageView buttonDismiss;

  @NonNull
  public final AppCompatEditText editInput;

  /**
   * Null until setData is called; the subclass reads it again on each rebind.
   */
  @Nullable
  @Bindable
  protected NoteBottomSheetDialog.NoteDialogWrapper mData;

  /**
   * ViewDataBinding uses the local field count to size its table of observed fields; the view
   * arguments must be mapped from this same layout.
   */
  protected DialogBottomNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonClear, Button buttonConfirm, AppCompatImageView buttonDismiss,
      AppCompatEditText editInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClear = buttonClear;
    this.buttonConfirm = buttonConfirm;
    this.buttonDismiss = buttonDismiss;
    this.editInput = editInput;
  }

  /**
   * Abstract so that setting the value also marks the binding dirty and schedules a rebind.
   */
  public abstract void setData(
      @Nullable NoteBottomSheetDialog.NoteDialogWrapper data);

  @Nullable
  public NoteBottomSheetDialog.NoteDialogWrapper getData() {
    return mData;
  }

  @NonNull
  public static DialogBottomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<DialogBottomNoteBinding>inflateInternal(inflater, R.layout.dialog_bottom_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the view detached, so the caller must add it to a parent.
    return ViewDataBinding.<DialogBottomNoteBinding>inflateInternal(inflater, R.layout.dialog_bottom_note, null, false, component);
  }

  public static DialogBottomNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_bottom_note.
    return (DialogBottomNoteBinding)bind(component, view, R.layout.dialog_bottom_note);
  }
}

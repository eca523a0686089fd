/*
 * Shows a bottom sheet where the user edits a note and confirms it to a callback. show fills a
 * NoteDialogWrapper with the title, hint and current note before the view exists. onViewCreated
 * then binds the wrapper and watches the input to toggle the confirm and clear buttons.
 * isClearClicked lets an emptied note be confirmed, and dismiss resets both that flag and the
 * input.
 */
package vn.solbetor.androidx.mobile.screens.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.DialogBottomNoteBinding
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.dialogs.RoundedBottomSheetDialogFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class NoteBottomSheetDialog : RoundedBottomSheetDialogFragment() {
  private var binding: DialogBottomNoteBinding by autoCleared()
  private val data = NoteDialogWrapper()
  private var mCallBack: ((String) -> Unit?)? = null
  private var isClearClicked = false

  override fun dismiss() {
    super.dismiss()
    // The flag is reset here so that the next showing applies the confirm rule as if the note had
    // never been cleared.
    isClearClicked = false
    binding.editInput.setText("")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_note, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.data = data

    binding.buttonClear.setOnClickListener {
      isClearClicked = true
      binding.editInput.setText("")
    }

    binding.buttonDismiss.setOnClickListener {
      dismiss()
    }

    // Text changes are debounced by 100 ms. Confirm is enabled for non-empty text, or for empty
    // text once Clear was pressed, so a note can be erased on purpose. Clear is made invisible,
    // keeping its layout space, while the input is empty.
    addToDisposable(binding.editInput.afterTextChangeEvents().debounce(100, TimeUnit.MILLISECONDS)
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        val note = binding.editInput.text.toString()
        binding.buttonConfirm.isEnabled = isClearClicked || note.isNotEmpty()
        binding.buttonClear.isInvisible = note.isNullOrEmpty()
      }, { error ->
        Timber.e(error)
      })
    )

    binding.buttonConfirm.rxOnClick {
      mCallBack?.invoke(binding.editInput.text.toString())
      dismiss()
    }
  }

  fun show(manager: FragmentManager, currentNote: String? = "", titleText: String = "", hintText: String = "", callBack: ((String) -> Unit?)? = null) {
    // Returns early while the sheet is already visible, so repeated calls don't show a second
    // copy.
    if (isVisible) return
    super.show(manager, TAG)
    data.hint = hintText
    data.title = titleText
    data.lastedNote.set(currentNote)
    mCallBack = callBack
  }

  /**
   * title and hint are plain properties, so data binding reads them only when data is bound.
   * lastedNote is an ObservableField, so binding also picks up its later changes.
   */
  data class NoteDialogWrapper(var title: String = "", var hint: String = "", var lastedNote: ObservableField<String> = ObservableField(""))

  companion object {
    private val TAG = NoteBottomSheetDialog::class.java.simpleName
  }
}

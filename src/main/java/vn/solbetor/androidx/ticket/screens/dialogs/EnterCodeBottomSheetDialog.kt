/*
 * Shows a bottom sheet where the user types a code and passes the text to the callback given to
 * show when Submit is tapped. Submit is enabled only while the field holds text. Both buttons
 * dismiss the sheet, and dismiss clears the field so the sheet reopens empty. The text-watching
 * subscription is handed to the base class's disposable list.
 */
package vn.solbetor.androidx.ticket.screens.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.solbetor.androidx.shared.screens.fragments.BindingRoundedBSD
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.DialogBottomEnterCodeBinding

class EnterCodeBottomSheetDialog :
    BindingRoundedBSD<DialogBottomEnterCodeBinding>(R.layout.dialog_bottom_enter_code) {

    /**
     * Set only by show, so a Submit tap must check isInitialized before calling it.
     */
    private lateinit var mCallBack: (String) -> Unit


    override fun dismiss() {
        super.dismiss()
        binding.inputCode.setText("")
    }

    override fun getTheme(): Int {
        return R.style.EnterCodeBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSubmit.setOnClickListener {
            // Without this guard, a tap before show ever ran would throw on the uninitialized
            // lateinit.
            if (::mCallBack.isInitialized) {
                mCallBack(binding.inputCode.text.toString())
            }
            dismiss()
        }
        binding.buttonDismiss.setOnClickListener {
            dismiss()
        }

        val disposable = binding
            .inputCode
            .afterTextChangeEvents()
            .debounce(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val text = it.editable()?.toString() ?: ""
                // Both a null editable and an empty string disable Submit.
                binding.buttonSubmit.isEnabled = !text.isNullOrEmpty()
            }, {
                Timber.e(it)
            })

        addToDisposable(disposable)
    }

    fun show(manager: FragmentManager, callBack: (String) -> Unit) {
        // A second call while the sheet is showing is ignored, so the first callback stays in
        // effect.
        if (isVisible) {
            return
        }
        super.show(manager, TAG)
        mCallBack = callBack
    }

}

/*
 * Validates text typed into EditText fields as reactive streams. Each register method takes text
 * changes after a 500 ms pause, reads the field on the main thread and clears any old error. It
 * then passes the text through a transformer that trims it and lets it through only if a check
 * passes, or else fails with a localized message. retryWhenError shows that message on the field
 * and subscribes again, so checking goes on. Error strings come from VATOShared.context.
 */
package vn.solbetor.androidx.shared.libs.validator

import android.util.Patterns
import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.VATOShared

object RxValidator : Validator {
    /**
     * Applied to the trimmed text and passed as a string argument into the length error message,
     * e.g. "a " trims to "a", which has length 1 < 2 and is rejected.
     */
    const val MIN_LENGTH = 2

    /**
     * Every transformer here works the same way: trim, filter, then singleOrError. An empty filter
     * result raises NoSuchElementException, which is turned into a readable Exception; any other
     * error passes through unchanged. For example, "   " trims to "", is filtered out and fails
     * with the required-field message.
     */
    val VERIFY_NOT_EMPTY =
        ObservableTransformer<String, String> { observable: Observable<String> ->
            observable.flatMap {
                val newText = it
                Observable.just(newText)
                    .map { text ->
                        text.trim()
                    }
                    .filter { text ->
                        text.isNotEmpty()
                    }
                    .singleOrError()
                    .onErrorResumeNext { t ->
                        Single.error<String>(
                            if (t is NoSuchElementException) {
                                // Filtered out: the text is empty
                                Exception(getString(R.string.common_error_field_required))
                            } else t
                        )
                    }
                    .toObservable()
            }
        }

    /**
     * Because of flatMap, each text is checked in its own one-item stream. The first failing text
     * ends the outer stream with an error, so a caller needs retryWhenError to keep validating.
     */
    val VALIDATE_MIN_LENGTH =
        ObservableTransformer<String, String> { observable ->
            observable.flatMap {
                val newText = it
                Observable.just(newText)
                    .map { text -> text.trim() }
                    .filter { text -> text.length >= MIN_LENGTH }
                    .singleOrError()
                    .onErrorResumeNext { e ->
                        Single.error<String>(
                            if (e is NoSuchElementException) {
                                // Filtered out: the text is too short
                                Exception(
                                    VATOShared.context
                                        .getString(
                                            R.string.common_error_length_at_least,
                                            MIN_LENGTH.toString()
                                        )
                                )
                            } else e
                        )
                    }
                    .toObservable()
            }
        }

    /**
     * This is a getter, so a new transformer is built on every access, unlike the other
     * transformers, which are built once.
     */
    val VALIDATE_EMAIL_PATTERN
        get() = ObservableTransformer<String, String> { observable ->
            observable.flatMap {
                val newText = it
                Observable.just(newText)
                    .map { text -> text.trim() }
                    .filter { text -> isValidEmail(text) }
                    .singleOrError()
                    .onErrorResumeNext { e ->
                        Single.error<String>(
                            if (e is NoSuchElementException) {
                                // Filtered out: the text is not a valid e-mail
                                Exception(getString(R.string.common_error_email_invalid))
                            } else e
                        )
                    }
                    .toObservable()
            }
        }

    /**
     * The phone check is done by PhoneUtils.isValidNumber on the trimmed text.
     */
    val VALIDATE_PHONE_NUMBER =
        ObservableTransformer<String, String> { observable ->
            observable.flatMap {
                val newText = it
                Observable.just(newText)
                    .map { text -> text.trim() }
                    .filter { text -> PhoneUtils.isValidNumber(text) }
                    .singleOrError()
                    .onErrorResumeNext { e ->
                        Single.error<String>(
                            if (e is NoSuchElementException) {
                                Exception(getString(R.string.common_error_phone_invalid))
                            } else e
                        )
                    }
                    .toObservable()
            }
        }

    // Reports each error and resubscribes so validation keeps running
    inline fun retryWhenError(crossinline onError: (throwable: Throwable) -> Unit): ObservableTransformer<String, String> {
        // retryWhen subscribes to the source again whenever the errors stream emits an item.
        // Emitting "" after onError therefore restarts the chain for every error, and the value
        // itself is ignored.
        return ObservableTransformer { observable ->
            observable.retryWhen { errors -> errors.flatMap { e -> onError(e)
                Observable.just("")
            }
            }
        }
    }

    private fun getString(stringRes: Int): String {
        return VATOShared.context.getString(stringRes)
    }

    @JvmStatic
    fun isValidEmail(email: String): Boolean {
        // Uses Android's built-in e-mail address pattern, which must match the whole string.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    @JvmStatic
    fun registerValidateWith(
        editText: EditText,
        type: FormValidate,
        function: (() -> Unit)? = null
    ): Observable<String> {
        // Names are checked only for minimum length. The returned Observable emits only trimmed
        // texts that passed, and nothing runs until it is subscribed.
        return when (type) {
            is FormValidate.EMAIL -> registerValidateWithEmail(editText, function)
            is FormValidate.NAME -> registerValidateWithLength(editText, function)
            is FormValidate.PHONE -> registerValidateWithPhone(editText, function)
        }
    }

    private fun registerValidateWithEmail(
        text: EditText,
        function: (() -> Unit)?
    ): Observable<String> {
        // After a retry, the chain subscribes again here, and skipInitialValue drops the current
        // text, so the error stays on the field until the next edit. debounce moves events off the
        // main thread, so observeOn must come before the map touches the view.
        return RxTextView.afterTextChangeEvents(text)
            .skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The callback runs on every debounced change before validation, even when the
                // text will then fail.
                function?.invoke()
                text.error = null
                it.view().text.toString()
            }
            .compose(VALIDATE_EMAIL_PATTERN).compose(retryWhenError { e ->
                text.error = e.message
            })
    }
    /**
     * Works like the e-mail chain, except the check is VALIDATE_MIN_LENGTH.
     */
    private fun registerValidateWithLength(
        text: EditText,
        function: (() -> Unit)?
    ): Observable<String> {
        return RxTextView.afterTextChangeEvents(text)
            .skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                function?.invoke()
                text.error = null
                it.view().text.toString()
            }
            .compose(VALIDATE_MIN_LENGTH).compose(retryWhenError { e ->
                text.error = e.message
            })
    }

    /**
     * Works like the e-mail chain, except the check is VALIDATE_PHONE_NUMBER.
     */
    private fun registerValidateWithPhone(
        text: EditText,
        function: (() -> Unit)?
    ): Observable<String> {
        return RxTextView.afterTextChangeEvents(text)
            .skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                function?.invoke()
                text.error = null
                it.view().text.toString()
            }
            .compose(VALIDATE_PHONE_NUMBER).compose(retryWhenError { e ->
                text.error = e.message
            })
    }
}

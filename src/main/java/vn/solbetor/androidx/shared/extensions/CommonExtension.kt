package vn.solbetor.androidx.shared.extensions

import android.widget.EditText

/**
 * Runs block only when both values are non-null; otherwise gives null.
 */
inline fun <A : Any, B : Any, R> letAllNotNull(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

@JvmName("letAllNotNullWith")
inline fun <A : Any, B : Any, R> A?.letAllNotNull(b: B?, block: (A, B) -> R): R? =
    letAllNotNull(this, b, block)

/**
 * The text of the field, empty when it holds none.
 */
fun EditText.getValue(): String = text?.toString() ?: ""

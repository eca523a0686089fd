/*
 * Extension functions and data-binding adapters that set view state from plain values: visibility,
 * formatted prices and times, images loaded through ImageLoader, paint flags and swipe-refresh
 * behaviour. Price adapters group numbers with the default-locale NumberFormat inside a string
 * resource. The formatTime adapters send Long values straight to TimeUtils and String values
 * through String.formatTime. Image adapters catch loader exceptions and print them instead of
 * failing the binding. The remaining helpers handle clicks, which can be plain, throttled or
 * RecyclerView item touches, along with inflation and bitmap capture.
 */
package vn.solbetor.androidx.shared.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils
import vn.solbetor.androidx.shared.screens.listeners.OnItemClickListener
import vn.solbetor.androidx.shared.utils.BitmapUtils
import vn.solbetor.androidx.shared.utils.VehicleUtils

fun RecyclerView.addOnItemClickListener(callback: (View, Int, Boolean) -> Unit) {
    addOnItemTouchListener(OnItemClickListener(context, callback))
}

inline fun <T : View> T.click(crossinline block: () -> Unit) {
    setOnClickListener { block() }
}

/**
 * The block runs first so that executePendingBindings applies the values it set right away rather
 * than on the next frame.
 */
inline fun <T : ViewDataBinding> T.executeAfter(block: T.() -> Unit) {
    block()
    executePendingBindings()
}

@BindingAdapter("formatHtml")
fun TextView.formatHtml(value: String? = "") {
    // A null value shows empty text; any other value is rendered through String.formatHtml.
    text = value?.formatHtml() ?: ""
}

@BindingAdapter("formatPrice")
fun TextView.formatPrice(price: Double? = 0.0) {
    // The price is truncated to Long before grouping, so 12500.75 shows as 12,500 in a US locale,
    // and null shows 0.
    text = resources.getString(
        R.string.common_format_money,
        NumberFormat.getNumberInstance(Locale.getDefault()).format(price?.toLong() ?: 0L)
    )
}

@BindingAdapter("formatPriceTaxi")
fun TextView.formatPriceTaxi(priceMin: Double? = 0.0, priceMax: Double? = 0.0) {
    text = resources.getString(R.string.common_format_money_taxi,
            NumberFormat.getNumberInstance(Locale.getDefault()).format(priceMin?.toLong() ?: 0L),
            NumberFormat.getNumberInstance(Locale.getDefault()).format(priceMax?.toLong() ?: 0L))
}

fun EditText.formatPriceWithoutUnit(price: Double? = 0.0) {
    // Unlike the TextView adapters, this keeps the fraction and adds no unit, so 1234.5 shows as
    // 1,234.5 in a US locale.
    setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(price ?: 0.0).toString())
}

@BindingAdapter(value = ["priceMin", "priceMax"], requireAll = false)
fun TextView.formatPrices(priceMin: Double? = 0.0, priceMax: Double? = 0.0) {
    // Equal bounds, including both null, show a single price, and differing bounds such as 20000
    // and 35000 use the two-value format.
    if (priceMin == priceMax) {
        formatPrice(priceMin)
    } else {
        formatPriceTaxi(priceMin, priceMax)
    }
}

/**
 * Two adapters share the formatTime attribute, and data binding picks between them by the bound
 * expression's type, Long or String.
 */
@BindingAdapter("formatTime")
fun TextView.formatTimeLongValue(timeInMillis: Long) {
    this.text = TimeUtils.toDate(timeInMillis)
}

@BindingAdapter("formatTime")
fun TextView.formatTimeStringValue(timeInMillis: String) {
    this.text = timeInMillis.formatTime()
}

fun View.getBitmap(): Bitmap {
    // The bitmap takes the current width and height, so the view must already be laid out, because
    // createBitmap throws when either is zero.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    canvas.save()
    return bitmap
}

val EditText.value: String
    get() = text.toString()

@BindingAdapter("goneUnless")
fun View.goneUnless(conditionToVisible: Boolean? = true) {
    // Null counts as visible, so only an explicit false hides the view and frees its layout space.
    visibility = if ((conditionToVisible == null) || conditionToVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("hideKeyboardOnInputDone")
fun EditText.hideKeyboardOnInputDone(enabled: Boolean = true) {
    // Passing false sets no listener and leaves any existing one in place.
    if (!enabled) return
    this.setOnEditorActionListener { view, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                this.clearFocus()
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this.windowToken, 0)
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the keyboard is hidden.
        return@setOnEditorActionListener false
    }
}

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

fun <B : ViewDataBinding> ViewGroup.inflateBinding(
    @LayoutRes layoutId: Int,
    attachToParent: Boolean = false
): B {
    // B is inferred from the type the caller expects, and attachToParent defaults to false so the
    // caller decides where the root is added.
    return DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layoutId,
        this,
        attachToParent
    )
}

@BindingAdapter("invisibleUnless")
fun View.invisibleUnless(conditionToVisible: Boolean? = true) {
    // Uses the same null-means-visible rule as goneUnless, but the hidden view keeps its layout
    // space.
    visibility = if ((conditionToVisible == null) || conditionToVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("qrCode")
fun AppCompatImageView.qrCode(code: String?) {
    // A null code leaves the image unchanged; otherwise the text is encoded to a bitmap and handed
    // to ImageLoader.
    code?.let {
        ImageLoader.plug().loadDefault(this, BitmapUtils.textToImageEncode(it), R.drawable.ic_vector_vato, 0)
    }
}

// Ignores further clicks within 850 ms of the last handled one
@SuppressLint("CheckResult")
fun <T : View> T.rxOnClick(block: () -> Unit): Disposable {
    // With throttleFirst, clicks at 0, 500 and 900 ms run the block at 0 and 900 ms. The empty
    // error handler keeps errors away from RxJava's global handler, and disposing the returned
    // Disposable stops the listening.
    return RxView.clicks(this)
        .throttleFirst(
            850,
            TimeUnit.MILLISECONDS
        )
        .subscribe({
            block()
        }, {})
}

@BindingAdapter("serviceNameById")
fun TextView.serviceNameById(serviceId: Int = -1) {
    text = VehicleUtils.getServiceNameById(serviceId, context)
}

@BindingAdapter("onPulledToRefresh")
fun SwipeRefreshLayout.setOnSwipeRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener?) {
    // Every binding applies the colours from the swipe_refresh array before setting the listener.
    setSwipeRefreshColors(resources.getIntArray(R.array.swipe_refresh))

    setOnRefreshListener {
        listener?.onRefresh()
        // The spinner is reset as soon as onRefresh returns, so it does not stay visible while
        // async work started by the listener runs.
        isRefreshing = false
    }
}

@BindingAdapter("swipeRefreshColors")
fun SwipeRefreshLayout.setSwipeRefreshColors(colorResIds: IntArray) {
    // setColorSchemeColors takes each entry as a colour int, which is what getIntArray supplies in
    // setOnSwipeRefreshListener.
    setColorSchemeColors(*colorResIds)
}

@BindingAdapter("srcCompat")
fun AppCompatImageView.srcCompat(@DrawableRes resId: Int = -1) {
    // The value -1 means no resource, and in that case the current image stays unchanged.
    if (resId != -1) setImageResource(resId)
}

/**
 * Three adapters share srcCompat, and the bound type picks the one that runs: an Int resource, a
 * Drawable or a String.
 */
@BindingAdapter("srcCompat")
fun AppCompatImageView.srcCompat(drawable: Drawable?) {
    if (drawable != null) {
        try {
            ImageLoader.plug().load(this, drawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

@BindingAdapter(value = ["srcCompat", "applyAvatar", "applyRoundCorner"], requireAll = false)
fun AppCompatImageView.srcCompat(
    data: String?,
    applyAvatar: Boolean = false,
    applyRoundCorner: Boolean = false
) {
    try {
        // The avatar flag takes precedence, so when both flags are true the image loads as an
        // avatar, and with neither flag it uses a plain load.
        if (applyAvatar) {
            ImageLoader.plug().loadAvatar(this, data)
        } else if (applyRoundCorner) {
            ImageLoader.plug().loadRoundCorners(this, data)
        } else {
            ImageLoader.plug().load(this, data)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter(value = ["srcCompat", "applyCrossFadeRadius"], requireAll = false)
fun AppCompatImageView.srcCompatCrossFade(data: String?, applyCrossFadeRadius: Int) {
    try {
        // The radius goes to the loader together with the ic_image_holder drawable.
        ImageLoader.plug().roundWithTransition(
            this,
            data,
            R.drawable.ic_image_holder,
            applyCrossFadeRadius
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("strikeThrough")
fun TextView.strikeThrough(strikeThrough: Boolean) {
    // Passing false clears a flag set before.
    if (strikeThrough) {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("underline")
fun TextView.underline(strikeThrough: Boolean) {
    if (strikeThrough) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        // AND with the inverted flag clears only the underline bit, so other paint flags such as
        // strike-through stay set.
        paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

package vn.solbetor.androidx.shared.screens.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import vn.solbetor.androidx.shared.R

/**
 * The app's top bar: a back button on the left, a centred single-line title and an optional
 * button on the right (shown once a right click listener is set). Built in code, so it needs no
 * layout of its own.
 */
class CoreToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val buttonSize = dp(48)

    private val leftView = AppCompatImageView(context).apply {
        setImageResource(R.drawable.ic_vector_back)
        scaleType = android.widget.ImageView.ScaleType.CENTER
        contentDescription = "back"
    }

    private val titleView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
    }

    private val rightView = AppCompatImageView(context).apply {
        scaleType = android.widget.ImageView.ScaleType.CENTER
        visibility = View.GONE
    }

    init {
        minimumHeight = dp(56)
        addView(leftView, LayoutParams(buttonSize, buttonSize, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            // Room for the buttons on both sides keeps the title centred.
            marginStart = buttonSize
            marginEnd = buttonSize
        })
        addView(rightView, LayoutParams(buttonSize, buttonSize, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /**
     * Sets the title; withBack shows the back button, otherwise it is hidden.
     */
    fun setTitle(text: String?, withBack: Boolean = true) {
        titleView.text = text ?: ""
        leftView.visibility = if (withBack) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Hides the back button and stops it from reacting.
     */
    fun disableLeft() {
        leftView.visibility = View.INVISIBLE
        leftView.isEnabled = false
    }

    fun setOnLeftClickListener(listener: View.OnClickListener?) {
        leftView.setOnClickListener(listener)
    }

    fun setOnRightClickListener(listener: View.OnClickListener?) {
        rightView.setOnClickListener(listener)
        rightView.visibility = if (listener != null) View.VISIBLE else View.GONE
    }

    fun onLeftClickListener(block: () -> Unit) {
        setOnLeftClickListener(View.OnClickListener { block() })
    }

    fun onRightClickListener(block: () -> Unit) {
        setOnRightClickListener(View.OnClickListener { block() })
    }
}

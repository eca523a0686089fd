package vn.solbetor.androidx.shared.libs.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that fits its picture in the centre and lets the user zoom it: pinch to scale
 * (1x to [MAX_SCALE]), drag to pan while zoomed, double tap to switch between 1x and [MID_SCALE].
 * At 1x a parent (pager, list) keeps its swipes; while zoomed the view keeps the touches.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        const val MIN_SCALE = 1f
        const val MID_SCALE = 2f
        const val MAX_SCALE = 3f
    }

    /**
     * Fits the drawable in the view. Null until the constructor has finished, because ImageView's
     * own constructor may set a drawable first.
     */
    private var baseMatrix: Matrix? = null
    /** The user's zoom and pan, applied on top of [baseMatrix]. */
    private var userMatrix: Matrix? = null
    private val drawMatrix = Matrix()
    private val values = FloatArray(9)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val current = getScale()
            val target = (current * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = target / current
            userMatrix?.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (getScale() <= MIN_SCALE) return false
            userMatrix?.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            setScale(if (getScale() < MID_SCALE) MID_SCALE else MIN_SCALE, e.x, e.y)
            return true
        }
    })

    init {
        baseMatrix = Matrix()
        userMatrix = Matrix()
        scaleType = ScaleType.MATRIX
        updateBaseMatrix()
    }

    /**
     * Current zoom, 1 when the picture just fits.
     */
    fun getScale(): Float {
        val matrix = userMatrix ?: return MIN_SCALE
        matrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    fun setScale(scale: Float, focusX: Float = width / 2f, focusY: Float = height / 2f) {
        val target = scale.coerceIn(MIN_SCALE, MAX_SCALE)
        val factor = target / getScale()
        userMatrix?.postScale(factor, factor, focusX, focusY)
        applyMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateBaseMatrix()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateBaseMatrix()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        updateBaseMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBaseMatrix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE || event.pointerCount > 1)
        if (event.actionMasked == MotionEvent.ACTION_UP && getScale() <= MIN_SCALE) {
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * New picture or new size: fit it again and forget the user's zoom.
     */
    private fun updateBaseMatrix() {
        val base = baseMatrix ?: return
        val d = drawable
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        base.reset()
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            base.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, viewWidth, viewHeight),
                Matrix.ScaleToFit.CENTER
            )
        }
        userMatrix?.reset()
        applyMatrix()
    }

    /**
     * Keeps the zoomed picture covering the view where it is larger than the view, and centred
     * where it is smaller, then draws with base x user.
     */
    private fun applyMatrix() {
        val base = baseMatrix ?: return
        val user = userMatrix ?: return
        drawMatrix.set(base)
        drawMatrix.postConcat(user)
        val d = drawable
        if (d != null) {
            val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            drawMatrix.mapRect(rect)
            val viewWidth = (width - paddingLeft - paddingRight).toFloat()
            val viewHeight = (height - paddingTop - paddingBottom).toFloat()
            val dx = when {
                rect.width() <= viewWidth -> (viewWidth - rect.width()) / 2f - rect.left
                rect.left > 0 -> -rect.left
                rect.right < viewWidth -> viewWidth - rect.right
                else -> 0f
            }
            val dy = when {
                rect.height() <= viewHeight -> (viewHeight - rect.height()) / 2f - rect.top
                rect.top > 0 -> -rect.top
                rect.bottom < viewHeight -> viewHeight - rect.bottom
                else -> 0f
            }
            if (dx != 0f || dy != 0f) {
                user.postTranslate(dx, dy)
                drawMatrix.set(base)
                drawMatrix.postConcat(user)
            }
        }
        imageMatrix = drawMatrix
    }
}

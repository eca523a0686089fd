/*
 * An EditText whose side compound drawable acts as a button: every constructor installs a touch
 * listener that tests each finger lift against the drawable's area. A tap there runs the callback
 * registered through the setter, or empties the text when none is set. A right-to-left boolean
 * resource picks which side is tested.
 */
package vn.solbetor.androidx.shared.screens.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import vn.solbetor.androidx.shared.R

class ActionEditText : AppCompatEditText {

    private var onActionPerformClicked: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                try {
                    if (event.action == MotionEvent.ACTION_UP) {
                        // In right-to-left layouts the left drawable (index 0) is tested, with a
                        // hit area twice its width, so a 48-pixel drawable accepts x up to 96.
                        val isShouldNormal = if (resources.getBoolean(R.bool.is_right_to_left)) {
                            compoundDrawables[0] != null && event.x <= compoundDrawables[0].bounds.width() * 2
                        } else {
                            // With width = 1000 and a 48-pixel drawable, an ACTION_UP at x 952
                            // or more counts as a drawable tap.
                            compoundDrawables[2] != null && event.x >= (width - compoundDrawables[2].bounds.width())
                        }

                        if (isShouldNormal) {
                            // With no callback registered, a drawable tap clears the field
                            // instead.
                            if (onActionPerformClicked != null) {
                                onActionPerformClicked?.invoke()
                            } else {
                                setText("")
                            }

                            // Returning true consumes the lift, so the EditText's own touch
                            // handling skips it; false below lets normal handling proceed.
                            return true
                        }
                    }
                } catch (ex: Exception) {
                    // An exception is only printed, and the event falls through to normal
                    // handling.
                    ex.printStackTrace()
                }

                return false
            }
        })
    }

    /**
     * Passing null restores the text-clearing default.
     */
    fun setOnDrawableRightClickedListener(onActionPerformClicked: (() -> Unit)?) {
        this@ActionEditText.onActionPerformClicked = onActionPerformClicked
    }
}

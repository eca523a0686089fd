/*
 * Builds a header from view_address_header that shows a title and an address; each one falls back
 * to the common_your_location string when it is given nothing. Both can come from the ims_title
 * and ims_description XML attributes, which init reads once, or can be set later through setTitle
 * and setAddress. Clicks on the back button, the current-place row and the maps button go to
 * caller listeners, each of which receives the tapped view. enableStatusBarHolder shows or removes
 * a spacer.
 */
package vn.solbetor.androidx.mobile.screens.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import timber.log.Timber
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.shared.extensions.rxOnClick

class HeaderAddressView : LinearLayout {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_address_header, this)
        // A view created in code has no attributes, so the layout's own texts stay in place.
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.HeaderAddressView)
            .run {
                try {
                    // An empty attribute value is skipped rather than passed to setTitle, so it
                    // keeps the layout text instead of getting the fallback string.
                    getString(R.styleable.HeaderAddressView_ims_title)
                        ?.takeIf {
                            it.isNullOrEmpty().not()
                        }?.also {
                            this@HeaderAddressView.setTitle(it)
                        }

                    getString(R.styleable.HeaderAddressView_ims_description)
                        ?.takeIf {
                            it.isNullOrEmpty().not()
                        }?.also {
                            this@HeaderAddressView.setAddress(it)
                        }

                } catch (e: Exception) {
                    Timber.e(e)
                } finally {
                    recycle()
                }
            }

    }

    fun enableStatusBarHolder(isEnable: Boolean) {
        // GONE, unlike INVISIBLE, frees the holder's space, so the content below moves up.
        findViewById<View>(R.id.view_status_bar_holder).visibility = if (isEnable) View.VISIBLE else View.GONE
    }

    fun setAddress(address: String?) {
        if (address != null && address.isNotEmpty()) {
            findViewById<TextView>(R.id.text_address).text = address
        } else {
            findViewById<TextView>(R.id.text_address).setText(R.string.common_your_location)
        }
        // A TextView has to be selected for a marquee ellipsize, if the layout sets one, to scroll
        // a long address.
        findViewById<TextView>(R.id.text_address).isSelected = true
    }

    fun setOnBackClickListener(event: View.OnClickListener) {
        // The listener receives the button itself as the clicked view, not this header.
        findViewById<AppCompatImageView>(R.id.button_left).rxOnClick {
            event.onClick(findViewById(R.id.button_left))
        }
    }

    fun setOnPickAddressListener(event: View.OnClickListener) {
        findViewById<LinearLayout>(R.id.viewCurrentPlace).rxOnClick {
            event.onClick(findViewById(R.id.viewCurrentPlace))
        }
    }
    fun setOnPickMapClickListener(event: View.OnClickListener) {
        findViewById<LinearLayout>(R.id.buttonMaps).rxOnClick {
            event.onClick(findViewById(R.id.buttonMaps))
        }
    }

    fun setTitle(title: String?) {
        if (title != null && title.isNotEmpty()) {
            findViewById<TextView>(R.id.text_title).text = title
        } else {
            findViewById<TextView>(R.id.text_title).setText(R.string.common_your_location)
        }
    }
}

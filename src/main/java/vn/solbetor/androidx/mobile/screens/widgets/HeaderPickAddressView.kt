/*
 * Builds an address-entry header from view_pick_address_header with an editable address field, a
 * clear icon, a state icon, a back button and a maps button. onFinishInflate links the clear icon
 * to the field: tapping the icon empties the text, and a text watcher shows the icon only while
 * the field has text. setStateUI switches between pick-up and destination modes by changing the
 * marker icon and the hint. It also empties the field, which through the watcher hides the clear
 * icon. Back and maps clicks go to caller listeners, which receive the tapped view.
 */
package vn.solbetor.androidx.mobile.screens.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.shared.extensions.rxOnClick

class HeaderPickAddressView : LinearLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.view_pick_address_header, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<AppCompatImageView>(R.id.imageClear).let {
            // Setting empty text fires the watcher below, which then hides this icon.
            it.setOnClickListener { _ ->
                findViewById<AppCompatEditText>(R.id.editAddress).setText("")
            }
        }
        findViewById<AppCompatEditText>(R.id.editAddress).let {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    findViewById<AppCompatImageView>(R.id.imageClear).visibility =
                        if (p0?.toString()?.isNotEmpty()!!) {
                            View.VISIBLE
                        } else {
                            // INVISIBLE rather than GONE keeps the icon's space reserved, so
                            // nearby views don't shift as it appears and disappears.
                            View.INVISIBLE
                        }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })
        }
    }

    fun setOnBackClickListener(event: View.OnClickListener) {
        findViewById<AppCompatImageView>(R.id.button_left).rxOnClick {
            event.onClick(findViewById(R.id.button_left))
        }
    }

    fun setOnPickMapClickListener(event: View.OnClickListener) {
        findViewById<LinearLayout>(R.id.buttonMaps).rxOnClick {
            event.onClick(findViewById(R.id.buttonMaps))
        }
    }

    /**
     * Even states use the pick-up marker and odd states the destination marker, while 0 and 1 give
     * trip hints and 2 and 3 give delivery hints; for example, setStateUI(3) shows the destination
     * marker with the delivery-destination hint.
     */
    fun setStateUI(pickAddressState: Int) {
        val hint: Int
        @DrawableRes val iconMarker: Int
        when (pickAddressState) {
            0 -> {
                hint = R.string.pick_pick_up_trip_address_hint
                iconMarker = R.drawable.ic_vector_booking_pickup
            }
            1 -> {
                hint = R.string.pick_destination_trip_address_hint
                iconMarker = R.drawable.ic_vector_booking_destination
            }
            2 -> {
                hint = R.string.express_pick_up_delivery_address_hint_question
                iconMarker = R.drawable.ic_vector_booking_pickup
            }
            3 -> {
                hint = R.string.express_pick_destination_delivery_address_hint_question
                iconMarker = R.drawable.ic_vector_booking_destination
            }
            else -> {
                hint = R.string.pick_destination_trip_address_hint
                iconMarker = R.drawable.ic_vector_booking_destination
            }
        }
        findViewById<AppCompatImageView>(R.id.imgIconState).setImageResource(iconMarker)
        // Clearing the old text makes the new hint visible right away, and the watcher hides the
        // clear icon.
        findViewById<AppCompatEditText>(R.id.editAddress).setText("")
        findViewById<AppCompatEditText>(R.id.editAddress).setHint(context.getString(hint))
    }
}

/*
 * Data binding adapters that turn booking, service and notification values into drawables, text
 * colors, visibility and formatted price or date text. Each adapter is an extension function on
 * the bound view type, registered with @BindingAdapter, most with @JvmStatic so generated binding
 * code can call them on the object. They keep no state; each call reads only its arguments and the
 * view's context and resources.
 */
package client.facecar.com.binding

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import client.facecar.com.R

import java.util.Calendar
import java.util.Locale

import kotlin.math.max

import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.mobile.args.ServiceTypeArgs
import vn.solbetor.androidx.shared.args.NotificationArgs
import vn.solbetor.androidx.shared.extensions.formatPrice
import vn.solbetor.androidx.shared.extensions.formatPriceTaxi
import vn.solbetor.androidx.shared.utils.VehicleUtils

object ResourceHandlers {

    /**
     * Service
     */

    @BindingAdapter("serviceFormat")
    @JvmStatic
    fun View.serviceFormat(isSelected: Boolean = false) {
        setBackgroundResource(
            if (isSelected) R.drawable.bg_service_selected else R.drawable.bg_service_un_selected
        )
    }

    @BindingAdapter("serviceNameFormat")
    @JvmStatic
    fun TextView.serviceNameFormat(isSelected: Boolean = false) {
        setTextColor(ContextCompat.getColor(context, if (isSelected) R.color.textColorPrimary else R.color.textColorSecondary))
    }

    @BindingAdapter("serviceImage")
    @JvmStatic
    fun AppCompatImageView.serviceImage(serviceId: Int = 0) {
        // Unsupported ids leave the current image untouched.
        if (!VehicleUtils.isSupport(serviceId)) return
        // The drawable is looked up by name, so id 7 gives ic_vato_service_7; a missing name makes
        // getIdentifier return 0, getDrawable then throws, and the catch falls back to
        // ic_vato_service_1.
        try {
            this.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    context.resources.getIdentifier(
                        String.format("ic_vato_service_%s", serviceId),
                        "drawable",
                        context.packageName
                    )
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_vato_service_1))
        }
    }

    /*
     * VehicleOption
     */

    @BindingAdapter(value = ["vehicleIcon", "vehicleActive"], requireAll = false)
    @JvmStatic
    fun AppCompatImageView.vehicleIcon(type: Int, isActive: Boolean) {
        // Types 1 to 4 each pick an active or inactive drawable; any other type returns before
        // setImageResource, keeping the previous image.
        this.setImageResource(
            when (type) {
                1 -> if (isActive) R.drawable.ic_vector_service_vatobike_active else R.drawable.ic_vector_service_vatobike
                2 -> if (isActive) R.drawable.ic_vector_service_vatofast_500_kg_active else R.drawable.ic_vector_service_vatofast_500_kg
                3 -> if (isActive) R.drawable.ic_vector_service_vatofast_1_ton_active else R.drawable.ic_vector_service_vatofast_1_ton
                4 -> if (isActive) R.drawable.ic_vector_service_vatofast_2_ton_active else R.drawable.ic_vector_service_vatofast_2_ton
                else -> return
            }
        )
    }

    /**
     * Shares its attribute with the TextView overload below; data binding uses the adapter whose
     * view type matches most closely, so on a TextView only the text color changes.
     */
    @BindingAdapter("vehicleActive")
    @JvmStatic
    fun View.vehicleActive(isActive: Boolean) {
        this.isEnabled = isActive
        this.isClickable = isActive
        this.isFocusable = isActive
    }

    @BindingAdapter("vehicleActive")
    @JvmStatic
    fun TextView.vehicleActive(isActive: Boolean) {
        setTextColor(ContextCompat.getColor(context, if (isActive) R.color.colorPrimary else R.color.textColorSecondary))
    }

    /**
     * Home page action
     */

    @JvmStatic
    @BindingAdapter("homePageActionIcon")
    fun AppCompatImageView.setHomePageActionIcon(resId: Int = -1) {
        // Unknown ids, including the -1 default, fall back to the ic_image_holder placeholder.
        val iconResource: Int = when (resId) {
            ServiceTypeArgs.VATO_BIKE -> R.drawable.ic_vector_home_vato_bike
            ServiceTypeArgs.VATO_CAR -> R.drawable.ic_vector_home_vato_car
            ServiceTypeArgs.VATO_TAXI -> R.drawable.ic_vector_home_vato_taxi
            ServiceTypeArgs.VATO_DELIVERY -> R.drawable.ic_vector_home_vato_delivery
            ServiceTypeArgs.VATO_FOOD -> R.drawable.ic_vector_home_vato_food
            ServiceTypeArgs.VATO_TICKET -> R.drawable.ic_vector_home_vato_ticket
            ServiceTypeArgs.VATO_BEAUTY -> R.drawable.ic_vector_home_beauty
            ServiceTypeArgs.VATO_HOSPITAL -> R.drawable.ic_vector_home_medicine
            ServiceTypeArgs.VATO_SHOP -> R.drawable.ic_vector_home_shop
            ServiceTypeArgs.VATO_TOUR -> R.drawable.ic_vector_home_hotel
            ServiceTypeArgs.VATO_MARKET -> R.drawable.ic_vector_home_market
            ServiceTypeArgs.VATO_MORE -> R.drawable.ic_vector_home_more
            else -> R.drawable.ic_image_holder
        }
        this.setImageResource(iconResource)
    }


    @JvmStatic
    @BindingAdapter(value = ["showCreated", "showTripCode"], requireAll = true)
    fun TextView.showHistorySignature(created: Long?, code: String?) {
        // A null timestamp becomes 0, so the text shows the epoch instant in the device's default
        // time zone instead of failing.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = created ?: 0
        val date = DateFormat.format("HH:mm dd/MM/yyyy", calendar).toString()
        // A null trip code is replaced by the common_empty string before both values fill the
        // home_history_signature template.
        val tripCode = context.getString(R.string.common_empty)
        text = context.getString(R.string.home_history_signature, date, code ?: tripCode)
    }

    @JvmStatic
    @BindingAdapter("totalPrice")
    fun TextView.totalPrice(bookInfo: BookInfo) {
        // Takes the larger of price and farePrice, subtracts the promotion and adds extras: price
        // 50000, farePrice 45000, promotionValue 10000 and additionPrice 5000 give 45000.
        val total = max(bookInfo.price, bookInfo.farePrice) - bookInfo.promotionValue + bookInfo.additionPrice
        this.formatPrice(total.toDouble())
    }

    @JvmStatic
    @BindingAdapter("homeNotificationIcon")
    fun AppCompatImageView.homeNotificationIcon(type: Int) {
        // Only the MANIFEST notification type gets the promotion icon; every other type shows the
        // message icon.
        val iconResource = if (type == NotificationArgs.MANIFEST.keyCode) {
            R.drawable.ic_vector_home_promotion
        } else {
            R.drawable.ic_vector_home_message
        }

        this.setImageResource(iconResource)
    }

    @JvmStatic
    @BindingAdapter("homePageActionDisableIf")
    fun View.homePageActionDisableIf(conditionToDisplayDisable: Boolean = false) {
        // While the flag is false the view is GONE and takes no layout space.
        visibility = if (conditionToDisplayDisable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /*
    * Từ khoảng giá đến giá
    *
    * */

    @BindingAdapter(
        value = ["fareMin", "fareMax", "promotionMin", "promotionMax", "promotionValue"],
        requireAll = false
    )
    /**
     * With requireAll = false, attributes missing from the layout arrive as 0.0.
     */
    fun TextView.formatPrices(
        fareMin: Double = 0.0,
        fareMax: Double = 0.0,
        promotionMin: Double = 0.0,
        promotionMax: Double = 0.0,
        promotionValue: Double = 0.0
    ) {
        // Equal bounds mean one fixed fare, reduced by the larger of promotionValue and
        // promotionMin: 100000 with 20000 and 15000 gives 80000.
        if (fareMin == fareMax) {
            this.formatPrice(fareMin - max(promotionValue, promotionMin))
        } else {
            // Otherwise each bound gets its own discount: fares 80000 to 120000 with promotions
            // 10000 and 20000 show as 70000 to 100000.
            this.formatPriceTaxi(fareMin - promotionMin, fareMax - promotionMax)
        }
    }
}

/*
 * Maps service ids, which are single bits that can be OR-ed into one mask, to groups, display
 * names, transport labels and map-marker drawables. SERVICES sets the order in which every mask
 * lookup walks the ids. splitService breaks a mask into the listed bits it holds, and
 * highestOperationService, the two-argument isSupport and the Int form of isTaxiService all build
 * on that split. Most group checks come in two forms, one for a single id and one for a list of
 * ids. Marker drawables are found by the name ic_car_marker_<id> at runtime, and Android returns 0
 * when no drawable has that name.
 */
package vn.solbetor.androidx.shared.utils

import android.content.Context
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.args.VatoService

object VehicleUtils {
    // Service ids are the VatoService bits.
    const val CAR = VatoService.VatoServiceCar
    const val CAR_PLUS = VatoService.VatoServiceCarPlus
    const val CAR_7 = VatoService.VatoServiceCar7
    const val BIKE = VatoService.VatoServiceMoto
    const val BIKE_PLUS = VatoService.VatoServiceMotoPlus
    const val TAXI = VatoService.VatoServiceTaxi
    const val TAXI_7 = VatoService.VatoServiceTaxi7
    const val DELIVERY = VatoService.VatoServiceExpress
    const val FOOD = VatoService.VatoServiceFood

    /** default service that is already support */
    @JvmStatic
    val SERVICES: ArrayList<Int> = arrayListOf(
        CAR,
        CAR_PLUS,
        CAR_7,
        BIKE,
        BIKE_PLUS,
        TAXI,
        TAXI_7,
        DELIVERY,
        FOOD
    )

    /**
     * Builds a new list on each call, so callers may change it freely. DELIVERY and FOOD are left
     * out, unlike SERVICES.
     */
    @JvmStatic
    fun getAllService(): List<Int> {
        return arrayListOf(
            CAR,
            CAR_PLUS,
            CAR_7,
            BIKE,
            BIKE_PLUS,
            TAXI,
            TAXI_7
        )
    }

    /**
     * Returns a new list holding just the two taxi ids.
     */
    @JvmStatic
    fun getAllTaxiService(): List<Int> {
        return arrayListOf(
            TAXI,
            TAXI_7
        )
    }

    @JvmStatic
    fun getDriverMarkerById(
        context: Context, serviceId: Int
    ): Int {
        // An id with no special case keeps its own number in the name, so it needs a drawable
        // named after it or the lookup yields 0.
        var name = "ic_car_marker_$serviceId"
        // The Int check also matches a combined mask that holds a taxi bit, so such a mask gets
        // the taxi marker.
        if (isTaxiService(serviceId)) {
            name = "ic_car_marker_${TAXI}"
        } else if (serviceId == FOOD || serviceId == DELIVERY) {
            name = "ic_car_marker_${BIKE}"
        }
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    @JvmStatic
    fun getDriverMarkerByIds(
        context: Context, serviceId: List<Int>
    ): Int {
        // The order of the checks sets priority: car beats bike, and bike beats taxi. For example,
        // [TAXI, CAR] gives the car marker, and a list in no group keeps the bike default.
        var name = "ic_car_marker_$BIKE"
        if (isCarServiceGroup(serviceId)) {
            name = "ic_car_marker_$CAR"
        } else if (isBikeGroup(serviceId)) {
            /*do nothing*/
        } else if (isTaxiService(serviceId)) {
            name = "ic_car_marker_${TAXI}"
        }
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    @JvmStatic
    fun getNameServiceTaxiByType(type: Int, context: Context): String {
        // Only type 1 maps to TAXI. Any other value, including 0 or a negative number, is treated
        // as TAXI_7.
        val serviceId = if (type == 1) TAXI else TAXI_7
        return getServiceNameById(serviceId, context)
    }

    @JvmStatic
    fun getServiceNameById(serviceId: Int, context: Context): String {
        // Ids are compared exactly, so a combined mask or an unknown id falls to the coming-soon
        // text.
        return when (serviceId) {
            CAR -> context.getString(R.string.support_service_car)
            CAR_PLUS -> context.getString(R.string.support_service_car_plus)
            CAR_7 -> context.getString(R.string.support_service_car_7)
            BIKE -> context.getString(R.string.support_service_bike)
            BIKE_PLUS -> context.getString(R.string.support_service_bike_plus)
            TAXI -> context.getString(R.string.support_service_taxi)
            TAXI_7 -> context.getString(R.string.support_service_taxi_7)
            FOOD -> context.getString(R.string.support_service_food)
            DELIVERY -> context.getString(R.string.support_service_delivery)
            else -> context.getString(R.string.support_coming_soon)
        }
    }

    @JvmStatic
    fun getTransport(service: Int): String = when (service) {
        // Only the two bike ids give "bike". Unknown ids and masks fall back to "car".
        BIKE, BIKE_PLUS -> "bike"
        else -> "car"
    }

    @JvmStatic
    fun highestOperationService(serviceNeedToCheck: Int): Int {
        // splitService builds a new list, so removing entries here leaves SERVICES unchanged.
        // Entries above TAXI_7 are dropped before the largest remaining id is taken, and an empty
        // result gives -1.
        return (splitService(serviceNeedToCheck) as ArrayList<Int>).apply {
            removeAll { it > TAXI_7 }
        }.maxOrNull() ?: -1
    }

    /**
     * returns the first service of [SERVICES] contained in the given bit mask
     *
     * @param serviceNeedToCheck
     * @return matching service int, or 0 if none matches
     */
    @JvmStatic
    fun highestService(serviceNeedToCheck: Int): Int {
        for (service in SERVICES) {
            if (service and serviceNeedToCheck == service) {
                return service
            }
        }
        return 0
    }

    @JvmStatic
    fun highestTaxiService(services: List<Int>): Int {
        // Only entries from TAXI to TAXI_7 are considered, and the caller's list is left as it
        // is. With neither TAXI nor TAXI_7 present the result is
        // -1.
        return services.filter {
            // The range test relies on the numeric values of TAXI and TAXI_7, so any id between
            // them would also pass.
            it >= TAXI && it <= TAXI_7
        }.maxOrNull() ?: -1
    }

    @JvmStatic
    fun isBikeGroup(serviceId: List<Int>): Boolean {
        return serviceId.contains(BIKE) || serviceId.contains(BIKE_PLUS)
    }

    @JvmStatic
    fun isCarServiceGroup(serviceId: List<Int>): Boolean {
        return serviceId.contains(CAR) || serviceId.contains(CAR_PLUS) || serviceId.contains(CAR_7)
    }

    @JvmStatic
    fun isInBikeGroup(serviceId: Int): Boolean {
        // Negative ids are rejected before any comparison is made.
        if (serviceId < 0) {
            return false
        }
        return serviceId == BIKE || serviceId == BIKE_PLUS
    }

    @JvmStatic
    fun isInCarServiceGroup(serviceId: Int): Boolean {
        if (serviceId < 0) {
            return false
        }
        return serviceId == CAR || serviceId == CAR_PLUS || serviceId == CAR_7
    }

    /**
     * whether the service is in our supported list
     */
    @JvmStatic
    fun isSupport(service: Int): Boolean {
        return SERVICES.contains(service)
    }

    @JvmStatic
    fun isSupport(service: Int, serviceTotal: Int): Boolean {
        // True only when service is one of the SERVICES ids and all of its bits are set in
        // serviceTotal.
        return splitService(serviceTotal).let {
            it.isNotEmpty() && it.contains(service)
        }
    }

    @JvmStatic
    fun isTaxiService(serviceId: Int): Boolean {
        // A negative id returns false before the value is split as a mask.
        if (serviceId < 0) {
            return false
        }
        // An exact id is checked first. Otherwise the value is treated as a mask and passes if a
        // taxi bit is set in it.
        return serviceId == TAXI || serviceId == TAXI_7 || isTaxiService(splitService(serviceId))
    }

    @JvmStatic
    fun isTaxiService(serviceIds: List<Int>): Boolean {
        return serviceIds.contains(TAXI) || serviceIds.contains(TAXI_7)
    }

    /**
     * base on binary to split all service in one int
     * vd: 10 -> (8 or 2) -> 2, 8
     */
    @JvmStatic
    fun splitService(serviceNeedToCheck: Int): List<Int> {
        return mutableListOf<Int>().apply {
            // Matches come out in SERVICES order, not sorted by value.
            SERVICES.forEach { service ->
                if (service and serviceNeedToCheck == service) {
                    this.add(service)
                }
            }
        }
    }
}

/*
 * Receipt payload that pairs route direction info with service fares, both nullable.
 */
package vn.solbetor.androidx.data.models.booking

class FareReceiptResponse {
    val direction_info: Route? = null

    var service_fares: FareResponse? = null
}

/*
 * Wraps one TripHistory under trip, which stays null until it is assigned.
 */
package vn.solbetor.androidx.data.models.booking

class TripHistoryResponse {
    var trip: TripHistory? = null
}

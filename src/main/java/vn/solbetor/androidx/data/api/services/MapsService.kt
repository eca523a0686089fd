/*
 * Declares the map calls sent to the MapsNetworkModule host. They cover a text place search near a
 * coordinate, place detail by id, a route between two points, and a lookup from a coordinate to a
 * Place.
 */
package vn.solbetor.androidx.data.api.services

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import vn.solbetor.androidx.data.models.booking.Route
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.data.models.location.Places
import vn.solbetor.androidx.shared.data.api.BaseResponse

interface MapsService {

    @GET("placesearch")
    fun queryPlace(
        @Query("query") query: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Single<BaseResponse<Places>>

    @GET("placedetail")
    fun placeDetail(@Query("placeid") placeId: String): Single<BaseResponse<Place>>

    /**
     * origin, destination and transport are sent exactly as given, with no formatting done here.
     */
    @GET("directions")
    fun getDirection(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("transport") transport: String
    ): Single<BaseResponse<Route>>

    @GET("geocode")
    fun geoCoder(@Query("lat") lat: Double, @Query("lon") lon: Double): Single<BaseResponse<Place>>
}

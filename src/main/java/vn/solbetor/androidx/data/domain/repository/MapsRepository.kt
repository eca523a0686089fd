/*
 * Declares map lookups as RxJava Singles: place details and place search near a coordinate come
 * wrapped in BaseResponse, while both reverse-geocoding calls emit a bare Place.
 */
package vn.solbetor.androidx.data.domain.repository

import io.reactivex.Single
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.data.models.location.Places
import vn.solbetor.androidx.shared.data.api.BaseResponse

interface MapsRepository {

    fun getDetailOfPlace(placeId: String): Single<BaseResponse<Place>>

    fun queryPlace(query: String, lat: Double, lon: Double): Single<BaseResponse<Places>>

    fun geoCoder(latitude: Double, longitude: Double): Single<Place>

    fun getAPIGeoCoder(latitude: Double, longitude: Double): Single<Place>
}

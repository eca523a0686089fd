/*
 * Turns coordinates into a Place and looks up or searches places through the maps service. Reverse
 * geocoding first asks the device geocoder, through LocationUtils, for one address. If the result
 * is empty, or the lookup fails, it falls back to the maps service's geoCoder endpoint.
 */
package vn.solbetor.androidx.data.repository

import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.data.api.module.MapsNetworkModule
import vn.solbetor.androidx.data.api.services.MapsService
import vn.solbetor.androidx.data.domain.repository.MapsRepository
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.data.models.location.Places
import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.libs.location.LocationUtils

class MapsRepositoryImpl @Inject constructor() : CoreRepository(), MapsRepository {

    private val service: MapsService = MapsNetworkModule.getInstance().mapsService

    override fun geoCoder(latitude: Double, longitude: Double): Single<Place> {
        // The third argument limits the device lookup to a single address.
        return LocationUtils.self()
            .getAddress(latitude, longitude, 1)
            .flatMap { addresses ->
                if (addresses.isNotEmpty()) {
                    val address = LocationUtils.retrieveAddress(addresses[0], 1)
                    if (address.isNotEmpty()) {
                        // The formatted address is used as both the name and the address, with the
                        // input coordinates kept as the location.
                        return@flatMap Single.just(
                            Place(
                                address = address,
                                name = address,
                                location = ShortLocation(latitude, longitude)
                            )
                        )
                    } else getAPIGeoCoder(latitude, longitude)
                } else getAPIGeoCoder(latitude, longitude)
            }.doOnError {
                Timber.e(it)
            }.onErrorResumeNext {
                getAPIGeoCoder(latitude, longitude)
            }
    }

    /**
     * Logs at error level on every call, including empty-result fallbacks that are not exceptions.
     */
    override fun getAPIGeoCoder(latitude: Double, longitude: Double): Single<Place> {
        Timber.e("android geo coder failed")
        return service.geoCoder(latitude, longitude)
            .map { it.data }
            .compose(applySingleIoScheduler())
    }

    override fun getDetailOfPlace(placeId: String): Single<BaseResponse<Place>> {
        // Returned without scheduler composition, so the caller picks the threads for this call
        // and for queryPlace.
        return service.placeDetail(placeId)
    }

    override fun queryPlace(
        query: String,
        lat: Double,
        lon: Double
    ): Single<BaseResponse<Places>> {
        return service.queryPlace(query, lat, lon)
    }
}

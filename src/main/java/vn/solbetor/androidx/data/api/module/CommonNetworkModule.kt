/*
 * Builds Retrofit service proxies for the main API host on top of the shared NetworkModule base,
 * reached through one instance held by the companion Singleton. Each service property is a getter
 * that asks getService for its interface on every read. The Gson converter is replaced so that
 * FareResponse bodies are parsed by FareReceiptDeserializer.
 */
package vn.solbetor.androidx.data.api.module

import com.google.gson.GsonBuilder
import retrofit2.converter.gson.GsonConverterFactory
import vn.solbetor.androidx.data.api.services.ManifestService
import vn.solbetor.androidx.data.api.services.TripService
import vn.solbetor.androidx.data.api.services.UserService
import vn.solbetor.androidx.data.models.FareReceiptDeserializer
import vn.solbetor.androidx.data.models.booking.FareResponse
import vn.solbetor.androidx.shared.data.api.NetworkModule
import vn.solbetor.androidx.shared.utils.Singleton
import vn.solbetor.androidx.support.data.SupportService

class CommonNetworkModule : NetworkModule() {

    companion object : Singleton<CommonNetworkModule>({ CommonNetworkModule() })

    override fun getBaseUrl(): String = "https://api.rideapp.example/api/"

    val manifestService: ManifestService get() = getService(ManifestService::class.java)
    fun getSupportService(): SupportService = getService(SupportService::class.java)
    val tripService: TripService get() = getService(TripService::class.java)
    val userService: UserService get() = getService(UserService::class.java)

    /**
     * Only FareResponse gets the custom adapter; every other type keeps Gson's default reflective
     * mapping.
     */
    override fun requireGSON(): GsonConverterFactory {
        val gson =
                GsonBuilder().registerTypeAdapter(FareResponse::class.java, FareReceiptDeserializer())
                        .create()
        return GsonConverterFactory.create(gson)
    }
}

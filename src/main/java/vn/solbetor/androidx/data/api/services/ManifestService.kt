/*
 * Declares the two manifest lookups, one by manifest id and one for the current manifest of a
 * zone. Retrofit drops a null query value, so passing null sends no parameter at all.
 */
package vn.solbetor.androidx.data.api.services

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import vn.solbetor.androidx.data.models.common.Manifest
import vn.solbetor.androidx.data.models.common.ManifestWrapper
import vn.solbetor.androidx.shared.data.api.BaseResponse

interface ManifestService {

    @GET("manifest/get")
    fun getManifest(@Query("id") id: String?): Single<BaseResponse<Manifest>>

    @GET("manifest/now")
    fun getManifestNow(@Query("zoneId") zoneId: Int?): Single<BaseResponse<ManifestWrapper>>
}

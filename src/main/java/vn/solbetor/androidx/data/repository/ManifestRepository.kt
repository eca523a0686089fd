/*
 * Thin wrapper that exposes the manifest service's two lookups, one by manifest id and one by zone
 * id, as Singles. Both go through the shared applySingleIoScheduler transformer.
 */
package vn.solbetor.androidx.data.repository

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.data.api.module.CommonNetworkModule
import vn.solbetor.androidx.data.api.services.ManifestService
import vn.solbetor.androidx.data.models.common.Manifest
import vn.solbetor.androidx.data.models.common.ManifestWrapper
import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler

class ManifestRepository @Inject constructor() : CoreRepository() {

    private val service: ManifestService = CommonNetworkModule.getInstance().manifestService

    fun getManifest(manifestId: String?): Single<BaseResponse<Manifest>> {
        // A null manifestId is passed to the service unchanged.
        return service.getManifest(manifestId).compose(applySingleIoScheduler())
    }

    fun getManifestNow(zoneId: Int?): Single<BaseResponse<ManifestWrapper>> {
        // A null zoneId is also forwarded as is.
        return service.getManifestNow(zoneId).compose(applySingleIoScheduler())
    }

}

/*
 * Implements SupportRepository by handing each call straight to a SupportService obtained from the
 * SupportNetworkModule instance. The service's Single and Completable values are returned as they
 * are, with no mapping, caching or error handling added here.
 */
package vn.solbetor.androidx.support.data.repository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.support.data.SupportNetworkModule
import vn.solbetor.androidx.support.data.SupportService
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.data.model.SupportMessageUpdateComment
import vn.solbetor.androidx.support.domain.SupportRepository

class SupportRepositoryImpl @Inject constructor() : CoreRepository(), SupportRepository {

    /**
     * Assigned once per repository instance during construction rather than injected, so Dagger
     * does not supply this service.
     */
    val service: SupportService = SupportNetworkModule.getInstance().getSupportService()

    override fun createRequest(request: SupportMessage): Single<BaseResponse<Any>> {
        return service.createRequest(request)
    }

    override fun reply(id: String, request: SupportMessage): Single<BaseResponse<Any>> {
        return service.reply(id, request)
    }

    /**
     * The Completable result tells callers only whether the update succeeded, not what the
     * response body held.
     */
    override fun changeStatusOfComments(
            requirementSupportId: String,
            comments: SupportMessageUpdateComment
    ): Completable {
        return service.changeStatusOfComments(requirementSupportId, comments)
    }
}

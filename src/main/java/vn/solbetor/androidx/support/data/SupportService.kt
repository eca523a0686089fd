/*
 * Retrofit endpoints for creating a support request, replying to one and updating the status of
 * its comments. Calls return RxJava types, and the last one reports only completion.
 */
package vn.solbetor.androidx.support.data

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.data.model.SupportMessageUpdateComment

interface SupportService {

    @POST("support/feedbacks")
    fun createRequest(@Body request: SupportMessage): Single<BaseResponse<Any>>


    @POST("support/feedbacks/{id}/comments")
    fun reply(@Path("id") id: String, @Body request: SupportMessage): Single<BaseResponse<Any>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and ignore the base
     * URL's path. Because the base ends in /api/, it still reaches the same /api/support prefix as
     * the other endpoints.
     */
    @PUT("/api/support/feedbacks/{requirementSupportId}/comments/status")
    fun changeStatusOfComments(
        @Path("requirementSupportId") requirementSupportId: String,
        @Body comments: SupportMessageUpdateComment
    ): Completable
}

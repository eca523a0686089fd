/*
 * Declares the support operations the domain layer depends on: creating a request, replying to one
 * by id and updating comment status, each returned as an RxJava type.
 */
package vn.solbetor.androidx.support.domain

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Path

import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.data.model.SupportMessageUpdateComment

interface SupportRepository {
    fun createRequest(request: SupportMessage): Single<BaseResponse<Any>>

    fun reply(id: String, request: SupportMessage): Single<BaseResponse<Any>>

    fun changeStatusOfComments(@Path("requirementSupportId") requirementSupportId: String, @Body comments: SupportMessageUpdateComment): Completable
}

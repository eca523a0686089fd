/*
 * Success callback that returns at once, so the BaseResponse is never read.
 */
package vn.solbetor.androidx.taxi.vm

import vn.solbetor.androidx.shared.data.api.BaseResponse

internal object InviteResponseHandler: Function1<BaseResponse<Any>, Unit> {
	override fun invoke(it: BaseResponse<Any>) {
		return
	}
}

/*
 * Declares the operator-side calls of the taxi station workflow: assigning trips, checking
 * operators in and out, and listing stations, station drivers, check-ins, registration requests
 * and cancel reasons. It also covers looking up operators, inviting or searching drivers, removing
 * a driver from a queue, and updating requests and priorities. Every method returns an RxJava
 * Single, so each result arrives as one success value or one error. All but the filter-radius
 * config wrap their payload in BaseResponse.
 */
package vn.solbetor.androidx.taxi.data.respositories

import io.reactivex.Single
import vn.solbetor.androidx.data.models.booking.TaxiAssign
import vn.solbetor.androidx.data.models.booking.TaxiAssigned
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.data.model.CancelReason
import vn.solbetor.androidx.taxi.data.model.FilterRadius
import vn.solbetor.androidx.taxi.data.model.OperationCheckIn
import vn.solbetor.androidx.taxi.data.model.OperationCheckOut
import vn.solbetor.androidx.taxi.data.model.OperatorActive
import vn.solbetor.androidx.taxi.data.model.OperatorInfo
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest
import vn.solbetor.androidx.taxi.data.model.Station
import vn.solbetor.androidx.taxi.data.model.UpdateDriverRequest
import vn.solbetor.androidx.taxi.data.model.UpdatePriority
import vn.solbetor.androidx.taxi.data.model.UpdateRequestStatus

interface OperationRepository {

  fun assign(operatorId: Long, assign: TaxiAssign): Single<BaseResponse<TaxiAssigned>>

  fun checkIn(userId: Long, checkIn: OperationCheckIn): Single<BaseResponse<Any>>

  fun checkOut(userId: Long, checkOut: OperationCheckOut): Single<BaseResponse<Any>>

  fun driversStation(stationId: Int): Single<BaseResponse<ArrayList<AvailableDriver>>>

  fun getCancelReason(): Single<BaseResponse<ArrayList<CancelReason>>>

  fun getCheckIns(stationId: Int): Single<BaseResponse<ArrayList<OperatorActive>>>

  /**
   * Unlike every other method, this one returns a bare FilterRadius with no BaseResponse envelope,
   * so callers have no response wrapper to inspect here.
   */
  fun getFilterRadiusConfig(): Single<FilterRadius>

  fun getRequestsToStation(stationId: Int): Single<BaseResponse<ArrayList<RegistrationRequest>>>

  fun getStations(): Single<BaseResponse<ArrayList<Station>>>

  fun getUserInfo(uid: Long): Single<BaseResponse<OperatorInfo>>

  fun getUserInfoV2(userId: Long): Single<BaseResponse<OperatorInfo>>

  /**
   * The implementation packs these as Invitation(stationId, id, createBy), so callers must keep id
   * and createBy apart even though both are Long.
   */
  fun inviteDriver(id: Long, stationId: Int, createBy: Long): Single<BaseResponse<Any>>

  fun removeQueue(stationId: Int, driverId: Long): Single<BaseResponse<Any>>

  fun searchDriver(phone: String, isAgent: Boolean): Single<BaseResponse<ArrayList<AvailableDriver>>>

  fun updateDriverRequest(requestBody: ArrayList<UpdateDriverRequest>): Single<BaseResponse<UpdateRequestStatus>>

  fun updatePriority(updatePriority: UpdatePriority, stationId: Int): Single<BaseResponse<Any>>
}

/*
 * Implements OperationRepository by passing each call to an OperationService that is looked up
 * again on every call, keyed by the cached organization id. The filter-radius config is the
 * exception and comes from Firebase Remote Config instead. getDriverNearby is not part of the
 * interface. It builds a paged LiveData listing of nearby drivers from a NearbyDriverDFS factory
 * and keeps that factory in a field so the network-state and refresh hooks can reach it.
 */
package vn.solbetor.androidx.taxi.data.respositories

import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.data.models.booking.TaxiAssign
import vn.solbetor.androidx.data.models.booking.TaxiAssigned
import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.data.paging.CoreListingData
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.libs.firebase.RxFireBaseRemoteConfig
import vn.solbetor.androidx.taxi.data.OperationNetworkModule
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.data.model.CancelReason
import vn.solbetor.androidx.taxi.data.model.FilterRadius
import vn.solbetor.androidx.taxi.data.model.Invitation
import vn.solbetor.androidx.taxi.data.model.NearbyDriver
import vn.solbetor.androidx.taxi.data.model.NearbyDriverRequest
import vn.solbetor.androidx.taxi.data.model.OperationCheckIn
import vn.solbetor.androidx.taxi.data.model.OperationCheckOut
import vn.solbetor.androidx.taxi.data.model.OperatorActive
import vn.solbetor.androidx.taxi.data.model.OperatorInfo
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest
import vn.solbetor.androidx.taxi.data.model.Station
import vn.solbetor.androidx.taxi.data.model.UpdateDriverRequest
import vn.solbetor.androidx.taxi.data.model.UpdatePriority
import vn.solbetor.androidx.taxi.data.model.UpdateRequestStatus
import vn.solbetor.androidx.taxi.data.paging.factory.NearbyDriverDFS
import vn.solbetor.androidx.taxi.data.services.OperationService
import vn.solbetor.androidx.taxi.utils.OperatorUtil

class OperationRepositoryImpl @Inject constructor() : CoreRepository(), OperationRepository {

  /**
   * Null until getDriverNearby first runs, and replaced on each later call; the refresh lambda
   * reads it when invoked, so refresh acts on the factory from the latest call.
   */
  private var nearbyDriverDFS: NearbyDriverDFS? = null

  /**
   * The cached organization id is read on every request rather than once, and is narrowed to Int
   * for the lookup.
   */
  private fun fetchService(): OperationService {
    return OperationNetworkModule.getInstance()
      .getOperationService(OperatorUtil.getOrganizationIdFromCache().toInt())
  }

  override fun assign(operatorId: Long, assign: TaxiAssign): Single<BaseResponse<TaxiAssigned>> {
    return fetchService().assign(operatorId, assign)
  }

  override fun checkIn(userId: Long, checkIn: OperationCheckIn): Single<BaseResponse<Any>> {
    return fetchService().checkIn(userId, checkIn)
  }

  override fun checkOut(userId: Long, checkOut: OperationCheckOut): Single<BaseResponse<Any>> {
    return fetchService().checkOut(userId, checkOut)
  }

  override fun driversStation(stationId: Int): Single<BaseResponse<ArrayList<AvailableDriver>>> {
    return fetchService().driversStation(stationId)
  }

  override fun getCancelReason(): Single<BaseResponse<ArrayList<CancelReason>>> {
    return fetchService().getCancelReasons()
  }

  override fun getCheckIns(stationId: Int): Single<BaseResponse<ArrayList<OperatorActive>>> {
    return fetchService().getCheckIns(stationId)
  }

  fun getDriverNearby(
    query: NearbyDriverRequest, latLng: LatLng?, handleService: Int
  ): CoreListingData<NearbyDriver> {
    val executor = fetchService()
    val source =
      NearbyDriverDFS(query, executor, latLng, handleService).also { this.nearbyDriverDFS = it }
    val pagedList = source.toLiveData(buildPagedConfig(),
      boundaryCallback = (object : PagedList.BoundaryCallback<NearbyDriver>() {
        override fun onItemAtEndLoaded(itemAtEnd: NearbyDriver) {
          super.onItemAtEndLoaded(itemAtEnd)
          postLastState()
        }

        override fun onItemAtFrontLoaded(itemAtFront: NearbyDriver) {
          super.onItemAtFrontLoaded(itemAtFront)
          postFirstState()
        }

        override fun onZeroItemsLoaded() {
          super.onZeroItemsLoaded()
          postEmptyState()
        }
      }), fetchExecutor = getNetworkExecutor())
    // The factory exposes its current data source as LiveData; switchMap follows whichever source
    // is current, so after an invalidation the network state comes from the new source and not the
    // discarded one.
    val networkStateLiveData = Transformations.switchMap(
      nearbyDriverDFS!!.source
    ) { it.networkState }
    // Refresh invalidates the current data source, which makes the paged list ask the factory for
    // a fresh one; if no source exists yet, value is null and nothing happens.
    return CoreListingData(pagedList, networkStateLiveData, {
      nearbyDriverDFS!!.source.value?.invalidate()
    })
  }

  override fun getFilterRadiusConfig(): Single<FilterRadius> {
    // Reads the "app_operation" Remote Config entry into FilterRadius, independent of the cached
    // organization id.
    return RxFireBaseRemoteConfig.get("app_operation", FilterRadius::class.java)
  }

  override fun getRequestsToStation(stationId: Int): Single<BaseResponse<ArrayList<RegistrationRequest>>> {
    return fetchService().getRequestsToStation(stationId)
  }

  override fun getStations(): Single<BaseResponse<ArrayList<Station>>> {
    // The flag is fixed to true, so callers of getStations cannot choose the other value.
    return fetchService().stations(true)
  }

  override fun getUserInfo(uid: Long): Single<BaseResponse<OperatorInfo>> {
    return fetchService().getUserInfo(uid)
  }

  override fun getUserInfoV2(userId: Long): Single<BaseResponse<OperatorInfo>> {
    return fetchService().userV2(userId)
  }

  override fun inviteDriver(id: Long, stationId: Int, createBy: Long): Single<BaseResponse<Any>> {
    // Invitation takes the station id first and the driver id second, the reverse of this method's
    // parameter order.
    return fetchService().invite(Invitation(stationId, id, createBy))
  }

  override fun removeQueue(stationId: Int, driverId: Long): Single<BaseResponse<Any>> {
    // Only this method and updatePriority apply applySingleIoScheduler; the other methods leave
    // threading to the caller.
    return fetchService().removeQueue(stationId, driverId).compose(applySingleIoScheduler())
  }

  override fun searchDriver(
    phone: String, isAgent: Boolean
  ): Single<BaseResponse<ArrayList<AvailableDriver>>> {
    return fetchService().searchDriver(phone, isAgent)
  }

  override fun updateDriverRequest(requestBody: ArrayList<UpdateDriverRequest>): Single<BaseResponse<UpdateRequestStatus>> {
    return fetchService().updateRequest(requestBody)
  }

  override fun updatePriority(
    updatePriority: UpdatePriority, stationId: Int
  ): Single<BaseResponse<Any>> {
    // The service takes stationId before the priority body, the opposite of this method's
    // signature.
    return fetchService().updatePriority(
      stationId, updatePriority
    ).compose(applySingleIoScheduler())
  }
}

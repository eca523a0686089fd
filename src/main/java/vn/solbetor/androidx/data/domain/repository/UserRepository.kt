/*
 * Declares account operations: balance, debit info and favorite places are read as Singles of
 * BaseResponse, while account updates, favorite edits and logout return Completables that carry no
 * data.
 */
package vn.solbetor.androidx.data.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.FieldMap
import vn.solbetor.androidx.data.models.booking.DebitInfo
import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.data.models.location.FavoritePlaces
import vn.solbetor.androidx.data.models.user.Balance
import vn.solbetor.androidx.shared.data.api.BaseResponse

interface UserRepository {
    fun getBalance(): Single<BaseResponse<Balance>>

    fun getDebitInfo(): Single<BaseResponse<DebitInfo>>

    fun updateAccount(@FieldMap maps: Map<String, String>): Completable

    fun getFavoritePlaces(): Single<BaseResponse<FavoritePlaces>>

    fun updateFavoritePlace(id: Long, favoritePlace: FavoritePlace): Completable

    fun createFavoritePlace(favoritePlace: FavoritePlace): Completable

    fun deleteFavoritePlace(id: Long): Completable

    fun logout(): Completable
}

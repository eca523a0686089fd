package client.facecar.com.vm

import android.content.Context

import client.facecar.com.services.booking.BookingService
import client.facecar.com.ui.mapview.MapViewModel

import javax.inject.Inject

import timber.log.Timber

import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.data.models.user.Rating
import vn.solbetor.androidx.data.repository.UserRepositoryImpl
import vn.solbetor.androidx.shared.vm.CoreViewModel

class RatingViewModel @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepositoryImpl
) : CoreViewModel() {

    private fun clearLastData(context: Context) {
        MapViewModel.clearlastPolyline(context)
        BookingService.shareInstance(context).clearCurrentRating()
        BookingService.shareInstance(context).clearCurrentTrip()
    }

    fun ratingDriver(commentDetail: String, ratingPoint: Int, bookInfo: BookInfo) {

        val rating =
            Rating(bookInfo.driverUserId, ratingPoint, bookInfo.tripId, bookInfo.tripCode, commentDetail, bookInfo.tripType)
        userRepository.ratingDriver(rating)
            .subscribe({
            }, {
                Timber.e(it)
            })

        clearLastData(context)
    }
}

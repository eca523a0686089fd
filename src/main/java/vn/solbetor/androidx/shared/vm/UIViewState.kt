/*
 * Holds one parcelable snapshot of screen state; the companion factories each build a state with
 * only one field set and the rest at defaults.
 */
package vn.solbetor.androidx.shared.vm

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UIViewState(
   val isLoading : Boolean = false,
   val progress : Int = 0,
   val isTimeout: Boolean = false,
   val isVibrator : Boolean =  false,
   var isError : String? = null,
   val isUnAuthorized: Boolean = false,
   val isSuccess : Boolean =  false
) : Parcelable {
    companion object{
        /**
         * Each factory starts from defaults, so loading(true) yields isLoading true with progress
         * 0, no error and isSuccess false; earlier flags are not carried over.
         */
        fun  loading( newIsLoading : Boolean) : UIViewState{
            return UIViewState(isLoading = newIsLoading);
        }

        /**
         * Passing null gives a state equal to the default, so error(null) reports no error.
         */
        fun  error(errorMessage: String?) : UIViewState {
            return UIViewState(isError = errorMessage);
        }

        fun  unAuthorized() : UIViewState {
            return UIViewState(isUnAuthorized = true)
        }

        fun  success(isSuccess: Boolean) : UIViewState {
            return UIViewState(isSuccess = isSuccess)
        }

        fun  vibrator(isVibrator: Boolean) : UIViewState {
            return UIViewState(isVibrator = isVibrator)
        }

        fun timeOut(isTimeout: Boolean) : UIViewState{
            return UIViewState(isTimeout = isTimeout)
        }

    }
}

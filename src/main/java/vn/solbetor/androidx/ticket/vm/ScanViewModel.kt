/*
 * Sends a scanned code to the scan repository and reports the outcome through two single-shot
 * events. Loading turns on at subscription and off in doFinally, whether the call succeeds or
 * fails. A successful response posts its data to isSuccess. An unsuccessful one posts its data to
 * isFailure, substituting a QRCode that carries the response message when the data is null. A
 * thrown error posts a QRCode holding the exception message, and the subscription is tracked
 * through addToDisposable.
 */
package vn.solbetor.androidx.ticket.vm

import androidx.lifecycle.LiveData

import javax.inject.Inject

import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.vm.CoreViewModel
import vn.solbetor.androidx.ticket.data.models.QRCode
import vn.solbetor.androidx.ticket.domain.repository.ScanRepository

class ScanViewModel @Inject constructor(private val scanRepository: ScanRepository) :
    CoreViewModel() {

    private val _isSuccess = SingleLiveEvent<QRCode>()
    var isSuccess: LiveData<QRCode> = _isSuccess

    private val _isFailure = SingleLiveEvent<QRCode>()
    var isFailure: LiveData<QRCode> = _isFailure

    fun scanBarCode(code: String) {
        addToDisposable(scanRepository.scanBarcode(code)
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .compose(applySingleIoScheduler())
            .subscribe({ response: BaseResponse<QRCode> ->
                if (response.isSuccess()) _isSuccess.postValue(response.data)
                else {
                    // Gives isFailure observers a QRCode instead of null even when the server
                    // sends no data.
                    if (response.data == null) {
                        response.data = QRCode(null, message = response.message)
                    }
                    _isFailure.postValue(response.data)
                }
            }) { throwable: Throwable ->
                _isFailure.postValue(QRCode(null, message = throwable.message))
            })
    }
}

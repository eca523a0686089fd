package vn.solbetor.androidx.ticket.vm

import android.os.Handler

import io.reactivex.functions.Consumer

import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.ticket.args.TicketUIState
import vn.solbetor.androidx.ticket.data.models.BookTicket

/**
 * Polls ticket detail until payment is confirmed or isRetryCheckTicket is cleared. Handler() binds
 * to the calling thread's Looper, so accept must run on a thread that has one.
 */
internal class RetryTicketDetailConsumer(
    val viewModel: TicketViewModel,
    val ticketId: String
) : Consumer<BaseResponse<BookTicket>> {
    override fun accept(response: BaseResponse<BookTicket>) {
        response.data.setCurrentCalendar(viewModel.now)
        // Either outcome ends polling: loading stops and the retry flag is cleared before the
        // result is posted.
        if (response.data.payment || !viewModel.isRetryCheckTicket) {
            viewModel.setLoading(false)
            viewModel.isRetryCheckTicket = false
            if (response.isSuccess() && response.data.payment) {
                viewModel.saveLastBookingInfo()
                // Nếu newCode có giá trị thì cập nhật lại giá trị code bằng newCode rồi mới đi push giá trị lên
                viewModel.repository.currentWay.newCode?.let {
                    if (it.isNotEmpty()) viewModel.repository.currentWay.code =
                        viewModel.repository.currentWay.newCode
                }
                // Posted only after code has been swapped, so observers see the updated code.
                viewModel._ticketUIState.postValue((TicketUIState.GoPaymentSuccess))
            } else viewModel._ticketUIState.postValue(
                TicketUIState.GoPaymentFailed(
                    response.status,
                    response.message
                )
            )
        } else Handler().postDelayed(
            RetryTicketDetailRunnable(this),
            25000
        ) // payment not confirmed yet, check the ticket again 25 seconds later
    }
}

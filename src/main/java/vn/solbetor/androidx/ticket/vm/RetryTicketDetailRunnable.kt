/*
 * Runnable that asks the consumer's view model to recheck the consumer's ticket id.
 */
package vn.solbetor.androidx.ticket.vm

internal class RetryTicketDetailRunnable(private val consumer: RetryTicketDetailConsumer) :
    Runnable {
    override fun run() {
        consumer.viewModel.retryTicketDetail(consumer.ticketId)
    }
}

/*
 * Process-wide event bus: send pushes any object into one PublishSubject, and observableWithEvent
 * passes on only DataEventBus items whose non-empty name equals the given name.
 */
package client.facecar.com.utils.rxjava

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    /**
     * A PublishSubject replays nothing, so subscribers see only events sent after they subscribe.
     */
    private val publisher: PublishSubject<Any> = PublishSubject.create()

    private fun <T> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }

    fun observableWithEvent(eventName: String): Observable<DataEventBus<*>> {
        return listen(DataEventBus::class.java).filter { o: DataEventBus<*> -> o.eventName.isNotEmpty() && o.eventName.compareTo(eventName) == 0 }
    }

    fun send(event: Any) {
        publisher.onNext(event)
    }
}

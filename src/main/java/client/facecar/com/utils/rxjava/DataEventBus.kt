/*
 * Pairs an event name with a value so that RxBus subscribers can select events by name.
 */
package client.facecar.com.utils.rxjava

class DataEventBus<T : Any>(eventName: String, eventValue: T) {

    var eventName = "default"
    var eventValue: T? = null

    init {
        this.eventName = eventName
        this.eventValue = eventValue
    }
}

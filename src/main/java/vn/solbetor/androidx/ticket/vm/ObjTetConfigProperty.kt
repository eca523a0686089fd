/*
 * Property reference that gets and sets objTetConfig on its receiver, which must be a
 * TicketViewModel for either call to work.
 */
package vn.solbetor.androidx.ticket.vm

import kotlin.jvm.internal.MutablePropertyReference0Impl

import vn.solbetor.androidx.data.models.common.TetConfig

internal class ObjTetConfigProperty protected constructor() :
    MutablePropertyReference0Impl(null, null, null, 0) {
    override fun get(): Any? {
        return (receiver as TicketViewModel).objTetConfig
    }

    override fun set(value: Any?) {
        (receiver as TicketViewModel).objTetConfig = value as TetConfig?
    }
}

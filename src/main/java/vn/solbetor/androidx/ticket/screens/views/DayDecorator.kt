package vn.solbetor.androidx.ticket.screens.views

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

open class DayDecorator(private val color: Int,private vararg val dates: CalendarDay) : DayViewDecorator {
    override fun decorate(view: DayViewFacade) {
        view.addSpan(TopLeftDotSpan(10f,color))
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        dates.forEach {
            // Only day and month are compared, so a date matches in any year. Empty dates
            // decorates nothing.
            if (it.day == day.day && it.month == day.month) return true
        }
        return false
    }

}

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
            // Day, month and year are compared, so a date matches only itself. Empty dates
            // decorates nothing.
            if (it.day == day.day && it.month == day.month && it.year == day.year) return true
        }
        return false
    }

}

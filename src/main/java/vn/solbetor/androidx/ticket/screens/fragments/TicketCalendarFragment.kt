/*
 * Lets the user pick a departure date, or a return date when the isRoundTrip argument is set, and
 * writes the choice into a TicketViewModel shared at activity scope. The view is inflated with
 * data binding. onSyncViews sets the title, the weekday labels and the earliest selectable day,
 * and onSyncData highlights the date already held by the view model. onSyncEvents handles taps:
 * picking a departure also sets the return to the following day, and the continue button runs the
 * view model's check before going back.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import timber.log.Timber
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.TicketTime
import vn.solbetor.androidx.ticket.databinding.FragmentTicketCalendarBinding
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketCalendarFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding by autoCleared<FragmentTicketCalendarBinding>()
    private val params by navArgs<TicketCalendarFragmentArgs>()
    /**
     * The view model is scoped to the activity, so this instance and its dates are shared with the
     * other screens of that activity. viewModelFactory must be injected before the first access.
     */
    private val viewModel: TicketViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(TicketViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ticket_calendar,
                container,
                false
        )
        // Makes LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.doChangeToolBarRight(0)
    }

    override fun onSyncData() {
        super.onSyncData()
        // If the stored date is null, the !! throws, the catch logs it, and the calendar is left
        // with no selection.
        try {
            if (params.isRoundTrip) {
                viewModel.doChangeToolBarTitle(getString(R.string.ticket_return_date_title))
                requireView().findViewById<MaterialCalendarView>(R.id.calendarView).setDateSelected(viewModel.endDate.value?.toCalendarDay()!!, true)
            } else {
                viewModel.doChangeToolBarTitle(getString(R.string.ticket_start_date_title))
                requireView().findViewById<MaterialCalendarView>(R.id.calendarView).setDateSelected(viewModel.startDate.value?.toCalendarDay()!!, true)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                .setOnDateChangedListener { _, selectedDay, _ ->
                    if (params.isRoundTrip) {
                        // The calendar's month is 0-based, so one is added for TicketTime. A round
                        // trip only moves the return date and leaves the departure unchanged.
                        viewModel.doUpdateEndDate(TicketTime(selectedDay.day, selectedDay.month + 1, selectedDay.year))
                    } else {
                        val startDate = LocalDate
                                .of(selectedDay.year, selectedDay.month + 1, selectedDay.day)
                        // Going through LocalDate lets plusDays handle month and year rollover.
                        // For example, picking the last day of a year gives a return date on the
                        // first day of the next year.
                        val endDate = startDate.plusDays(1)
                        viewModel.doUpdateStartDate(TicketTime(
                                startDate.dayOfMonth, startDate.monthValue, startDate.year))
                        viewModel.doUpdateEndDate(TicketTime(endDate.dayOfMonth, endDate.monthValue,
                                endDate.year))
                    }
                }

        requireView().findViewById<MaterialButton>(R.id.buttonContinue).rxOnClick {
            // Runs the view model's check on the updated dates before the back press returns to
            // the previous screen.
            viewModel.checkAndInitAfterValueChange(null)
            activity!!.onBackPressed()
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
        requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                .setTitleFormatter {
                    val sdf: SimpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, it.year)
                    // CalendarDay months are 0-based, like Calendar.MONTH.
                    calendar.set(Calendar.MONTH, it.month)
                    calendar.set(Calendar.DAY_OF_MONTH, it.day)
                    var value = sdf.format(Date(calendar.timeInMillis))
                    // Uppercases only the first character of the formatted title, so a month name
                    // that comes out lowercase is capitalised and the year is untouched.
                    if (value.isNotEmpty()) {
                        value = value.substring(0, 1).uppercase(Locale.getDefault()) + value.substring(1)
                    }
                    return@setTitleFormatter value
                }

        requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                .setWeekDayFormatter {
                    // Maps the calendar's 1 to 7 numbering onto DayOfWeek: 1 gives 7 (Sunday), 2
                    // gives 1 (Monday) and 7 gives 6 (Saturday). The replace then drops any "h "
                    // from the short name.
                    val value = DayOfWeek.of((it + 5) % 7 + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault())
                            .replace("h ", "")
                    return@setWeekDayFormatter value
                }
        // Stops days before today from being selected.
        requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                .state()
                .edit()
                .setMinimumDate(CalendarDay.today())
                .commit()
        // For a return date, the minimum is raised to the departure date. It is committed after
        // the today limit, so it replaces that limit. Without a departure date, the today limit
        // stays.
        if (params.isRoundTrip) {
            if (viewModel.startDate.value != null) {
                requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                        .state()
                        .edit()
                        .setMinimumDate(viewModel.startDate.value?.toCalendarDay()!!)
                        .commit()
            }
        }
    }

}

/*
 * Maps this module's layout resources to their binding classes, so that a view inflated from one
 * of 39 layouts can be wrapped in the matching binding object. A layout resource id is first
 * translated through a static table into a small private code from 1 to 39. A switch on that code
 * then checks the root view's tag and constructs the binding. A second table turns a tag string
 * back into the resource id, and a third turns a numeric variable id into its name. All three
 * tables are filled in static initializers and only read afterwards, while collectDependencies
 * names four other mappers for the layouts this class does not know.
 */
package vn.solbetor.androidx.ticket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.solbetor.androidx.ticket.databinding.ActivityScanBindingImpl;
import vn.solbetor.androidx.ticket.databinding.ActivityTicketBindingImpl;
import vn.solbetor.androidx.ticket.databinding.DialogBottomEnterCodeBindingImpl;
import vn.solbetor.androidx.ticket.databinding.DialogTicketMoreBottomSheetBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentScanBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentScanResultBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketBookingDetailBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketCalendarBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketCancelBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketChangeBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketEcoBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketHistoriesBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketPassengerBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketPaymentBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketPaymentSuccessBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketPaytmentFailedBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketPointsBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketRoutePricesBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketRouteStopBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketSchedulesBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketSeatsBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketSelectPaymentsBindingImpl;
import vn.solbetor.androidx.ticket.databinding.FragmentTicketsBindingImpl;
import vn.solbetor.androidx.ticket.databinding.ItemInfoDetailPassengerBindingImpl;
import vn.solbetor.androidx.ticket.databinding.ItemInfoDetailRouteBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowSeatItemBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowTicketItemBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowTicketItemInfoBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowTicketItemResultBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowTicketItemWarningBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowTicketPaymentBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowTicketRouteBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowTicketRoutePricesBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowTicketRouteStopBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowTicketScheduleHeaderBindingImpl;
import vn.solbetor.androidx.ticket.databinding.RowTicketScheduleRouteBindingImpl;
import vn.solbetor.androidx.ticket.databinding.TicketRowLayoutBindingImpl;
import vn.solbetor.androidx.ticket.databinding.TicketRowPlaceLayoutBindingImpl;
import vn.solbetor.androidx.ticket.databinding.TicketRowPriceLayoutBindingImpl;

/**
 * Extends the data binding library's mapper type; an instance answers lookups for this module's
 * layouts only and names other mappers for the rest through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes used by the switch in getDataBinder. Each value from 1 through 39 is used
   * exactly once, and 0 is kept free because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as "not this module's layout". Adding a layout needs a fresh positive
   * code, a put in the static block below, a put in InnerLayoutIdLookup and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYSCAN = 1;

  private static final int LAYOUT_ACTIVITYTICKET = 2;

  private static final int LAYOUT_DIALOGBOTTOMENTERCODE = 3;

  private static final int LAYOUT_DIALOGTICKETMOREBOTTOMSHEET = 4;

  private static final int LAYOUT_FRAGMENTSCAN = 5;

  private static final int LAYOUT_FRAGMENTSCANRESULT = 6;

  private static final int LAYOUT_FRAGMENTTICKETBOOKINGDETAIL = 7;

  private static final int LAYOUT_FRAGMENTTICKETCALENDAR = 8;

  private static final int LAYOUT_FRAGMENTTICKETCANCEL = 9;

  private static final int LAYOUT_FRAGMENTTICKETCHANGE = 10;

  private static final int LAYOUT_FRAGMENTTICKETECO = 11;

  private static final int LAYOUT_FRAGMENTTICKETHISTORIES = 12;

  private static final int LAYOUT_FRAGMENTTICKETPASSENGER = 13;

  private static final int LAYOUT_FRAGMENTTICKETPAYMENT = 14;

  private static final int LAYOUT_FRAGMENTTICKETPAYMENTSUCCESS = 15;

  private static final int LAYOUT_FRAGMENTTICKETPAYTMENTFAILED = 16;

  private static final int LAYOUT_FRAGMENTTICKETPOINTS = 17;

  private static final int LAYOUT_FRAGMENTTICKETROUTEPRICES = 18;

  private static final int LAYOUT_FRAGMENTTICKETROUTESTOP = 19;

  /**
   * Declared out of numeric order: fragment_tickets has code 23 while the three constants after it
   * take 20 to 22. Only the values matter, so dispatch stays correct as long as no two constants
   * share a value.
   */
  private static final int LAYOUT_FRAGMENTTICKETS = 23;

  private static final int LAYOUT_FRAGMENTTICKETSCHEDULES = 20;

  private static final int LAYOUT_FRAGMENTTICKETSEATS = 21;

  private static final int LAYOUT_FRAGMENTTICKETSELECTPAYMENTS = 22;

  private static final int LAYOUT_ITEMINFODETAILPASSENGER = 24;

  private static final int LAYOUT_ITEMINFODETAILROUTE = 25;

  private static final int LAYOUT_ROWSEATITEM = 26;

  private static final int LAYOUT_ROWTICKETITEM = 27;

  private static final int LAYOUT_ROWTICKETITEMINFO = 28;

  private static final int LAYOUT_ROWTICKETITEMRESULT = 29;

  private static final int LAYOUT_ROWTICKETITEMWARNING = 30;

  private static final int LAYOUT_ROWTICKETPAYMENT = 31;

  private static final int LAYOUT_ROWTICKETROUTE = 32;

  private static final int LAYOUT_ROWTICKETROUTEPRICES = 33;

  private static final int LAYOUT_ROWTICKETROUTESTOP = 34;

  private static final int LAYOUT_ROWTICKETSCHEDULEHEADER = 35;

  private static final int LAYOUT_ROWTICKETSCHEDULEROUTE = 36;

  private static final int LAYOUT_TICKETROWLAYOUT = 37;

  private static final int LAYOUT_TICKETROWPLACELAYOUT = 38;

  private static final int LAYOUT_TICKETROWPRICELAYOUT = 39;

  /**
   * Translates an R.layout resource id, an arbitrary large integer, into one of the private codes
   * above; sized for the 39 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Keys are resource ids from this module's R class, so an id from another module finds no
    // entry and later yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_enter_code, LAYOUT_DIALOGBOTTOMENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_more_bottom_sheet, LAYOUT_DIALOGTICKETMOREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_result, LAYOUT_FRAGMENTSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_booking_detail, LAYOUT_FRAGMENTTICKETBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_calendar, LAYOUT_FRAGMENTTICKETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_cancel, LAYOUT_FRAGMENTTICKETCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_change, LAYOUT_FRAGMENTTICKETCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_eco, LAYOUT_FRAGMENTTICKETECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_histories, LAYOUT_FRAGMENTTICKETHISTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_passenger, LAYOUT_FRAGMENTTICKETPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_payment, LAYOUT_FRAGMENTTICKETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_payment_success, LAYOUT_FRAGMENTTICKETPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_paytment_failed, LAYOUT_FRAGMENTTICKETPAYTMENTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_points, LAYOUT_FRAGMENTTICKETPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_route_prices, LAYOUT_FRAGMENTTICKETROUTEPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_route_stop, LAYOUT_FRAGMENTTICKETROUTESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_schedules, LAYOUT_FRAGMENTTICKETSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_seats, LAYOUT_FRAGMENTTICKETSEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_select_payments, LAYOUT_FRAGMENTTICKETSELECTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_detail_passenger, LAYOUT_ITEMINFODETAILPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_detail_route, LAYOUT_ITEMINFODETAILROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_seat_item, LAYOUT_ROWSEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_item, LAYOUT_ROWTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_item_info, LAYOUT_ROWTICKETITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_item_result, LAYOUT_ROWTICKETITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_item_warning, LAYOUT_ROWTICKETITEMWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_payment, LAYOUT_ROWTICKETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_route, LAYOUT_ROWTICKETROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_route_prices, LAYOUT_ROWTICKETROUTEPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_route_stop, LAYOUT_ROWTICKETROUTESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_schedule_header, LAYOUT_ROWTICKETSCHEDULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_schedule_route, LAYOUT_ROWTICKETSCHEDULEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_row_layout, LAYOUT_TICKETROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_row_place_layout, LAYOUT_TICKETROWPLACELAYOUT);
    // Last of 39 puts, one per declared constant, so each code is reached from exactly one
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_row_price_layout, LAYOUT_TICKETROWPRICELAYOUT);
  }

  /**
   * Lists four further mappers for layouts this class does not handle. A new ArrayList and new
   * mapper instances are built on every call, so callers get no shared state from this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the data binding library comes first, followed by three
    // mappers from sibling packages of this module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.mobile.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.shared.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.support.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The resource id is mapped to a private code, and
   * an unknown id returns null without touching the view. A known id requires a non-null tag on
   * view, and the tag must equal that layout's expected string or an IllegalArgumentException is
   * thrown. For example, R.layout.row_seat_item maps to 26, the tag must be
   * "layout/row_seat_item_0", and a RowSeatItemBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Gives 0 when layoutId is not one of the 39 keys, since SparseIntArray.get defaults to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are handled; every constant is at least 1, so 0 means the layout is not
    // from this module and control falls to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views from other
      // modules never reach the null-tag exception here.
      final Object tag = view.getTag();
      // Without a tag the layout cannot be verified, so a RuntimeException is thrown rather than
      // returning null, which would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with a single expected string, build the
      // binding on a match, otherwise throw naming the layout and the tag received. Because equals
      // is called on the literal, a tag that is not a String fails the match and throws instead of
      // raising a cast error.
      switch(localizedLayoutId) {
        // Case labels use the constants rather than literals, so changing a constant's value moves
        // its case with it.
        case  LAYOUT_ACTIVITYSCAN: {
          // The _0 suffix is part of the literal; a tag with any other text, even with the same
          // layout name, fails this check.
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, so a non-String
          // tag shows up through its toString.
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKET: {
          if ("layout/activity_ticket_0".equals(tag)) {
            return new ActivityTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMENTERCODE: {
          if ("layout/dialog_bottom_enter_code_0".equals(tag)) {
            return new DialogBottomEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETMOREBOTTOMSHEET: {
          if ("layout/dialog_ticket_more_bottom_sheet_0".equals(tag)) {
            return new DialogTicketMoreBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_more_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANRESULT: {
          if ("layout/fragment_scan_result_0".equals(tag)) {
            return new FragmentScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETBOOKINGDETAIL: {
          if ("layout/fragment_ticket_booking_detail_0".equals(tag)) {
            return new FragmentTicketBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETCALENDAR: {
          if ("layout/fragment_ticket_calendar_0".equals(tag)) {
            return new FragmentTicketCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETCANCEL: {
          if ("layout/fragment_ticket_cancel_0".equals(tag)) {
            return new FragmentTicketCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETCHANGE: {
          if ("layout/fragment_ticket_change_0".equals(tag)) {
            return new FragmentTicketChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETECO: {
          if ("layout/fragment_ticket_eco_0".equals(tag)) {
            return new FragmentTicketEcoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_eco is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETHISTORIES: {
          if ("layout/fragment_ticket_histories_0".equals(tag)) {
            return new FragmentTicketHistoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_histories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETPASSENGER: {
          if ("layout/fragment_ticket_passenger_0".equals(tag)) {
            return new FragmentTicketPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETPAYMENT: {
          if ("layout/fragment_ticket_payment_0".equals(tag)) {
            return new FragmentTicketPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETPAYMENTSUCCESS: {
          if ("layout/fragment_ticket_payment_success_0".equals(tag)) {
            return new FragmentTicketPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETPAYTMENTFAILED: {
          // The tag literal, the exception text and the resource name all use the spelling
          // paytment; they must stay in step with the entries in INTERNAL_LAYOUT_ID_LOOKUP and
          // InnerLayoutIdLookup.
          if ("layout/fragment_ticket_paytment_failed_0".equals(tag)) {
            return new FragmentTicketPaytmentFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_paytment_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETPOINTS: {
          if ("layout/fragment_ticket_points_0".equals(tag)) {
            return new FragmentTicketPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETROUTEPRICES: {
          if ("layout/fragment_ticket_route_prices_0".equals(tag)) {
            return new FragmentTicketRoutePricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_route_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETROUTESTOP: {
          if ("layout/fragment_ticket_route_stop_0".equals(tag)) {
            return new FragmentTicketRouteStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_route_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSCHEDULES: {
          if ("layout/fragment_ticket_schedules_0".equals(tag)) {
            return new FragmentTicketSchedulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_schedules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSEATS: {
          if ("layout/fragment_ticket_seats_0".equals(tag)) {
            return new FragmentTicketSeatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_seats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSELECTPAYMENTS: {
          if ("layout/fragment_ticket_select_payments_0".equals(tag)) {
            return new FragmentTicketSelectPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_select_payments is invalid. Received: " + tag);
        }
        // Code 23 is handled here, after code 22's case; the position of a case in the switch does
        // not affect which one runs.
        case  LAYOUT_FRAGMENTTICKETS: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new FragmentTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFODETAILPASSENGER: {
          if ("layout/item_info_detail_passenger_0".equals(tag)) {
            return new ItemInfoDetailPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_detail_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFODETAILROUTE: {
          if ("layout/item_info_detail_route_0".equals(tag)) {
            return new ItemInfoDetailRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_detail_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEATITEM: {
          if ("layout/row_seat_item_0".equals(tag)) {
            return new RowSeatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_seat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETITEM: {
          if ("layout/row_ticket_item_0".equals(tag)) {
            return new RowTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETITEMINFO: {
          if ("layout/row_ticket_item_info_0".equals(tag)) {
            return new RowTicketItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETITEMRESULT: {
          if ("layout/row_ticket_item_result_0".equals(tag)) {
            return new RowTicketItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_item_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETITEMWARNING: {
          if ("layout/row_ticket_item_warning_0".equals(tag)) {
            return new RowTicketItemWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_item_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETPAYMENT: {
          if ("layout/row_ticket_payment_0".equals(tag)) {
            return new RowTicketPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETROUTE: {
          if ("layout/row_ticket_route_0".equals(tag)) {
            return new RowTicketRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETROUTEPRICES: {
          if ("layout/row_ticket_route_prices_0".equals(tag)) {
            return new RowTicketRoutePricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_route_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETROUTESTOP: {
          if ("layout/row_ticket_route_stop_0".equals(tag)) {
            return new RowTicketRouteStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_route_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETSCHEDULEHEADER: {
          if ("layout/row_ticket_schedule_header_0".equals(tag)) {
            return new RowTicketScheduleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_schedule_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETSCHEDULEROUTE: {
          if ("layout/row_ticket_schedule_route_0".equals(tag)) {
            return new RowTicketScheduleRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_schedule_route is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETROWLAYOUT: {
          if ("layout/ticket_row_layout_0".equals(tag)) {
            return new TicketRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETROWPLACELAYOUT: {
          if ("layout/ticket_row_place_layout_0".equals(tag)) {
            return new TicketRowPlaceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_row_place_layout is invalid. Received: " + tag);
        }
        // Last case, code 39. A code without a case would fall out of the switch and return null,
        // so every constant needs a matching case.
        case  LAYOUT_TICKETROWPRICELAYOUT: {
          if ("layout/ticket_row_price_layout_0".equals(tag)) {
            return new TicketRowPriceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_row_price_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known code
    // either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant, and every path ends in null or an exception. Null or empty input returns
   * null, and an unknown layout id returns null. A known id with an untagged first view throws,
   * while a known id with a tagged first view still returns null, because no layout here is
   * handled as a set of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is indexed, so an empty array cannot raise an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, where 0 again means another module's layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that did not throw above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its resource id; for example, "layout/fragment_scan_0"
   * gives R.layout.fragment_scan. A null tag, or any string not among the 39 keys, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and simply miss, so this early return gives the same 0 without
    // the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, so the table is
    // built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing key from causing a NullPointerException when the Integer is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to its name through InnerBrLookup; for example, 35 gives "item" and
   * 0 gives "_all". Any id outside 0 to 63 returns null, since SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the names in a nested class means the 64 strings are created only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 63 with no gaps, which is why the capacity is 64.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // This table starts at key 0, unlike the layout codes, which avoid 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressViewModel");
      sKeys.put(2, "bookInfo");
      sKeys.put(3, "bookTicket");
      sKeys.put(4, "bookingTicket");
      sKeys.put(5, "bundle");
      sKeys.put(6, "callBack");
      sKeys.put(7, "charIcon");
      sKeys.put(8, "check");
      sKeys.put(9, "conditionToShow");
      sKeys.put(10, "currentBookTicket");
      sKeys.put(11, "currentLatLng");
      sKeys.put(12, "currentPassenger");
      sKeys.put(13, "data");
      sKeys.put(14, "detailTicketChange");
      sKeys.put(15, "email");
      sKeys.put(16, "finalPrice");
      sKeys.put(17, "goneUnless");
      sKeys.put(18, "handler");
      sKeys.put(19, "hasDivider");
      sKeys.put(20, "highlight");
      sKeys.put(21, "imageUrl");
      sKeys.put(22, "index");
      sKeys.put(23, "isAllowAdd");
      sKeys.put(24, "isCloseChat");
      sKeys.put(25, "isEnableSendMessage");
      sKeys.put(26, "isMoveToPromotions");
      sKeys.put(27, "isRequiredData");
      sKeys.put(28, "isSameRoute");
      sKeys.put(29, "isSelectFloor1");
      sKeys.put(30, "isShowTwoFloor");
      sKeys.put(31, "isStartPoint");
      sKeys.put(32, "isTaxi");
      sKeys.put(33, "isVATOPay");
      sKeys.put(34, "isVisible");
      sKeys.put(35, "item");
      sKeys.put(36, "mapsViewModel");
      sKeys.put(37, "maxLine");
      sKeys.put(38, "message");
      sKeys.put(39, "money");
      sKeys.put(40, "name");
      sKeys.put(41, "passenger");
      sKeys.put(42, "passengerInfo");
      sKeys.put(43, "payment");
      sKeys.put(44, "phone");
      sKeys.put(45, "roundBookTicket");
      sKeys.put(46, "seatDetail");
      sKeys.put(47, "seatName");
      sKeys.put(48, "showEmpty");
      sKeys.put(49, "showFeeChange");
      sKeys.put(50, "showItem");
      sKeys.put(51, "singleLine");
      sKeys.put(52, "title");
      sKeys.put(53, "title2");
      sKeys.put(54, "topupInfo");
      sKeys.put(55, "useGallery");
      sKeys.put(56, "value");
      sKeys.put(57, "valueAddress");
      sKeys.put(58, "valueChecked");
      sKeys.put(59, "valueItem");
      sKeys.put(60, "valueName");
      // viewModel at 61 and viewmodel at 62 are separate entries because string keys are
      // case-sensitive; each id resolves to its own spelling.
      sKeys.put(61, "viewModel");
      sKeys.put(62, "viewmodel");
      // Last entry, 63; a new name appended at 64 would exceed the initial capacity, which
      // SparseArray handles by growing.
      sKeys.put(63, "vm");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. It is the inverse of the tag checks in
   * getDataBinder, so every tag literal there must appear here with the same resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 39 entries. Keys match by String.equals, so case and the _0 suffix must be
     * exact.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Resource ids are written with this package's fully qualified R class and are the same ids
      // used as keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_scan_0", vn.solbetor.androidx.ticket.R.layout.activity_scan);
      sKeys.put("layout/activity_ticket_0", vn.solbetor.androidx.ticket.R.layout.activity_ticket);
      sKeys.put("layout/dialog_bottom_enter_code_0", vn.solbetor.androidx.ticket.R.layout.dialog_bottom_enter_code);
      sKeys.put("layout/dialog_ticket_more_bottom_sheet_0", vn.solbetor.androidx.ticket.R.layout.dialog_ticket_more_bottom_sheet);
      sKeys.put("layout/fragment_scan_0", vn.solbetor.androidx.ticket.R.layout.fragment_scan);
      sKeys.put("layout/fragment_scan_result_0", vn.solbetor.androidx.ticket.R.layout.fragment_scan_result);
      sKeys.put("layout/fragment_ticket_booking_detail_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_booking_detail);
      sKeys.put("layout/fragment_ticket_calendar_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_calendar);
      sKeys.put("layout/fragment_ticket_cancel_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_cancel);
      sKeys.put("layout/fragment_ticket_change_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_change);
      sKeys.put("layout/fragment_ticket_eco_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_eco);
      sKeys.put("layout/fragment_ticket_histories_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_histories);
      sKeys.put("layout/fragment_ticket_passenger_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_passenger);
      sKeys.put("layout/fragment_ticket_payment_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_payment);
      sKeys.put("layout/fragment_ticket_payment_success_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_payment_success);
      sKeys.put("layout/fragment_ticket_paytment_failed_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_paytment_failed);
      sKeys.put("layout/fragment_ticket_points_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_points);
      sKeys.put("layout/fragment_ticket_route_prices_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_route_prices);
      sKeys.put("layout/fragment_ticket_route_stop_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_route_stop);
      sKeys.put("layout/fragment_ticket_schedules_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_schedules);
      sKeys.put("layout/fragment_ticket_seats_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_seats);
      sKeys.put("layout/fragment_ticket_select_payments_0", vn.solbetor.androidx.ticket.R.layout.fragment_ticket_select_payments);
      // This table carries no private codes, so its entry order has no effect on lookups.
      sKeys.put("layout/fragment_tickets_0", vn.solbetor.androidx.ticket.R.layout.fragment_tickets);
      sKeys.put("layout/item_info_detail_passenger_0", vn.solbetor.androidx.ticket.R.layout.item_info_detail_passenger);
      sKeys.put("layout/item_info_detail_route_0", vn.solbetor.androidx.ticket.R.layout.item_info_detail_route);
      sKeys.put("layout/row_seat_item_0", vn.solbetor.androidx.ticket.R.layout.row_seat_item);
      sKeys.put("layout/row_ticket_item_0", vn.solbetor.androidx.ticket.R.layout.row_ticket_item);
      sKeys.put("layout/row_ticket_item_info_0", vn.solbetor.androidx.ticket.R.layout.row_ticket_item_info);
      sKeys.put("layout/row_ticket_item_result_0", vn.solbetor.androidx.ticket.R.layout.row_ticket_item_result);
      sKeys.put("layout/row_ticket_item_warning_0", vn.solbetor.androidx.ticket.R.layout.row_ticket_item_warning);
      sKeys.put("layout/row_ticket_payment_0", vn.solbetor.androidx.ticket.R.layout.row_ticket_payment);
      sKeys.put("layout/row_ticket_route_0", vn.solbetor.androidx.ticket.R.layout.row_ticket_route);
      sKeys.put("layout/row_ticket_route_prices_0", vn.solbetor.androidx.ticket.R.layout.row_ticket_route_prices);
      sKeys.put("layout/row_ticket_route_stop_0", vn.solbetor.androidx.ticket.R.layout.row_ticket_route_stop);
      sKeys.put("layout/row_ticket_schedule_header_0", vn.solbetor.androidx.ticket.R.layout.row_ticket_schedule_header);
      sKeys.put("layout/row_ticket_schedule_route_0", vn.solbetor.androidx.ticket.R.layout.row_ticket_schedule_route);
      sKeys.put("layout/ticket_row_layout_0", vn.solbetor.androidx.ticket.R.layout.ticket_row_layout);
      sKeys.put("layout/ticket_row_place_layout_0", vn.solbetor.androidx.ticket.R.layout.ticket_row_place_layout);
      sKeys.put("layout/ticket_row_price_layout_0", vn.solbetor.androidx.ticket.R.layout.ticket_row_price_layout);
    }
  }
}

/*
 * Turns an Android layout resource id plus its inflated root view into the matching
 * ViewDataBinding object for this module's 31 layouts. A resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 31. getDataBinder then switches on that
 * number and checks the root view's tag against the expected "layout/<name>_0" string before
 * constructing the binding. getLayoutId goes the other way, from a tag string back to a resource
 * id, and convertBrIdToString turns binding variable ids into names. collectDependencies hands the
 * data binding library the mappers of four other packages.
 */
package vn.solbetor.androidx.taxi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.solbetor.androidx.taxi.databinding.ActivityCheckInBindingImpl;
import vn.solbetor.androidx.taxi.databinding.ActivityDriverNearbyBindingImpl;
import vn.solbetor.androidx.taxi.databinding.ActivityDriverQueueBindingImpl;
import vn.solbetor.androidx.taxi.databinding.ActivityOperationMainBindingImpl;
import vn.solbetor.androidx.taxi.databinding.ActivityPickDriverBindingImpl;
import vn.solbetor.androidx.taxi.databinding.DialogDriverNearbyFilterBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentDeniedReasonBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentDriverNearbyBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentDriverQueueBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentOperationBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentOperationHistoryBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentOperationHomeBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentOperationProfileBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentPickOrganizationBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentPickRoleBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentRemoveQueueReasonBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentSearchDriverNearbyBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentSearchDriverQueueBindingImpl;
import vn.solbetor.androidx.taxi.databinding.FragmentStationsBindingImpl;
import vn.solbetor.androidx.taxi.databinding.RowAvailableDriverBindingImpl;
import vn.solbetor.androidx.taxi.databinding.RowCancelReasonBindingImpl;
import vn.solbetor.androidx.taxi.databinding.RowDriverNearbyFilterBindingImpl;
import vn.solbetor.androidx.taxi.databinding.RowOperatorInfoBindingImpl;
import vn.solbetor.androidx.taxi.databinding.RowOrganizationBindingImpl;
import vn.solbetor.androidx.taxi.databinding.RowPickDriverBindingImpl;
import vn.solbetor.androidx.taxi.databinding.RowRemoveQueueReasonBindingImpl;
import vn.solbetor.androidx.taxi.databinding.RowRoleBindingImpl;
import vn.solbetor.androidx.taxi.databinding.RowStationBindingImpl;
import vn.solbetor.androidx.taxi.databinding.ViewDriverNearbyBindingImpl;
import vn.solbetor.androidx.taxi.databinding.ViewDriverRequestBindingImpl;
import vn.solbetor.androidx.taxi.databinding.ViewDriverSearchedBindingImpl;

/**
 * Four tables must stay in step for each layout: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a switch case in getDataBinder with its tag string, and a layoutIdByTag entry with the
 * same tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts". A constant of 0 would make that
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCHECKIN = 1;

  private static final int LAYOUT_ACTIVITYDRIVERNEARBY = 2;

  private static final int LAYOUT_ACTIVITYDRIVERQUEUE = 3;

  private static final int LAYOUT_ACTIVITYOPERATIONMAIN = 4;

  private static final int LAYOUT_ACTIVITYPICKDRIVER = 5;

  private static final int LAYOUT_DIALOGDRIVERNEARBYFILTER = 6;

  private static final int LAYOUT_FRAGMENTDENIEDREASON = 7;

  private static final int LAYOUT_FRAGMENTDRIVERNEARBY = 8;

  private static final int LAYOUT_FRAGMENTDRIVERQUEUE = 9;

  private static final int LAYOUT_FRAGMENTOPERATION = 10;

  private static final int LAYOUT_FRAGMENTOPERATIONHISTORY = 11;

  private static final int LAYOUT_FRAGMENTOPERATIONHOME = 12;

  private static final int LAYOUT_FRAGMENTOPERATIONPROFILE = 13;

  private static final int LAYOUT_FRAGMENTPICKORGANIZATION = 14;

  private static final int LAYOUT_FRAGMENTPICKROLE = 15;

  private static final int LAYOUT_FRAGMENTREMOVEQUEUEREASON = 16;

  private static final int LAYOUT_FRAGMENTSEARCHDRIVERNEARBY = 17;

  private static final int LAYOUT_FRAGMENTSEARCHDRIVERQUEUE = 18;

  private static final int LAYOUT_FRAGMENTSTATIONS = 19;

  private static final int LAYOUT_ROWAVAILABLEDRIVER = 20;

  private static final int LAYOUT_ROWCANCELREASON = 21;

  private static final int LAYOUT_ROWDRIVERNEARBYFILTER = 22;

  private static final int LAYOUT_ROWOPERATORINFO = 23;

  private static final int LAYOUT_ROWORGANIZATION = 24;

  private static final int LAYOUT_ROWPICKDRIVER = 25;

  private static final int LAYOUT_ROWREMOVEQUEUEREASON = 26;

  private static final int LAYOUT_ROWROLE = 27;

  private static final int LAYOUT_ROWSTATION = 28;

  private static final int LAYOUT_VIEWDRIVERNEARBY = 29;

  private static final int LAYOUT_VIEWDRIVERREQUEST = 30;

  private static final int LAYOUT_VIEWDRIVERSEARCHED = 31;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; the capacity of 31
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. A layout missing here gets 0 from the lookup and its binding is never
    // built, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in, LAYOUT_ACTIVITYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_nearby, LAYOUT_ACTIVITYDRIVERNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_queue, LAYOUT_ACTIVITYDRIVERQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_main, LAYOUT_ACTIVITYOPERATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_driver, LAYOUT_ACTIVITYPICKDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_driver_nearby_filter, LAYOUT_DIALOGDRIVERNEARBYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_denied_reason, LAYOUT_FRAGMENTDENIEDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_nearby, LAYOUT_FRAGMENTDRIVERNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_queue, LAYOUT_FRAGMENTDRIVERQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation, LAYOUT_FRAGMENTOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_history, LAYOUT_FRAGMENTOPERATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_home, LAYOUT_FRAGMENTOPERATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_profile, LAYOUT_FRAGMENTOPERATIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_organization, LAYOUT_FRAGMENTPICKORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_role, LAYOUT_FRAGMENTPICKROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_queue_reason, LAYOUT_FRAGMENTREMOVEQUEUEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_driver_nearby, LAYOUT_FRAGMENTSEARCHDRIVERNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_driver_queue, LAYOUT_FRAGMENTSEARCHDRIVERQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stations, LAYOUT_FRAGMENTSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_available_driver, LAYOUT_ROWAVAILABLEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cancel_reason, LAYOUT_ROWCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_driver_nearby_filter, LAYOUT_ROWDRIVERNEARBYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_operator_info, LAYOUT_ROWOPERATORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_organization, LAYOUT_ROWORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pick_driver, LAYOUT_ROWPICKDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_remove_queue_reason, LAYOUT_ROWREMOVEQUEUEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_role, LAYOUT_ROWROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_station, LAYOUT_ROWSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_driver_nearby, LAYOUT_VIEWDRIVERNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_driver_request, LAYOUT_VIEWDRIVERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_driver_searched, LAYOUT_VIEWDRIVERSEARCHED);
  }

  /**
   * Builds a new list of exactly four mappers on every call; this method keeps no reference to it.
   * Binding classes from those packages are resolved by their own mappers, not by the switch in
   * getDataBinder.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.mobile.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.shared.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.support.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // InnerBrLookup is a nested holder class, so its table is built only on first access here.
    // SparseArray.get returns null for an id with no entry: 50 gives "viewModel", while 52 or -1
    // give null.
    return InnerBrLookup.brNameById.get(id);
  }

  /**
   * Returns null when the layout is not in this module's table. For a known layout it throws if
   * the root view's tag is missing or does not match, so a view inflated from another layout is
   * never given this layout's binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_role maps to 27 (LAYOUT_ROWROLE). An id absent from the table maps
    // to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. For unknown layouts a view
      // without a tag is not an error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view carries no layout marker, so the expected variant cannot be
        // confirmed; this throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag ending in "_0". Any other tag, including a non-String
      // object, fails the equals check and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKIN: {
          // The String literal is the receiver of equals, so a tag of any type is compared safely.
          // It must match the key used in layoutIdByTag character for character.
          if ("layout/activity_check_in_0".equals(tag)) {
            return new ActivityCheckInBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, which separates a
          // wrong-layout view from a null tag (handled above with RuntimeException).
          throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERNEARBY: {
          if ("layout/activity_driver_nearby_0".equals(tag)) {
            return new ActivityDriverNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERQUEUE: {
          if ("layout/activity_driver_queue_0".equals(tag)) {
            return new ActivityDriverQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONMAIN: {
          if ("layout/activity_operation_main_0".equals(tag)) {
            return new ActivityOperationMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKDRIVER: {
          if ("layout/activity_pick_driver_0".equals(tag)) {
            return new ActivityPickDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRIVERNEARBYFILTER: {
          if ("layout/dialog_driver_nearby_filter_0".equals(tag)) {
            return new DialogDriverNearbyFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_driver_nearby_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDENIEDREASON: {
          if ("layout/fragment_denied_reason_0".equals(tag)) {
            return new FragmentDeniedReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_denied_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERNEARBY: {
          if ("layout/fragment_driver_nearby_0".equals(tag)) {
            return new FragmentDriverNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERQUEUE: {
          if ("layout/fragment_driver_queue_0".equals(tag)) {
            return new FragmentDriverQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATION: {
          if ("layout/fragment_operation_0".equals(tag)) {
            return new FragmentOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATIONHISTORY: {
          if ("layout/fragment_operation_history_0".equals(tag)) {
            return new FragmentOperationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATIONHOME: {
          if ("layout/fragment_operation_home_0".equals(tag)) {
            return new FragmentOperationHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATIONPROFILE: {
          if ("layout/fragment_operation_profile_0".equals(tag)) {
            return new FragmentOperationProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKORGANIZATION: {
          if ("layout/fragment_pick_organization_0".equals(tag)) {
            return new FragmentPickOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKROLE: {
          if ("layout/fragment_pick_role_0".equals(tag)) {
            return new FragmentPickRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_role is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEQUEUEREASON: {
          if ("layout/fragment_remove_queue_reason_0".equals(tag)) {
            return new FragmentRemoveQueueReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_queue_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDRIVERNEARBY: {
          if ("layout/fragment_search_driver_nearby_0".equals(tag)) {
            return new FragmentSearchDriverNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_driver_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDRIVERQUEUE: {
          if ("layout/fragment_search_driver_queue_0".equals(tag)) {
            return new FragmentSearchDriverQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_driver_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIONS: {
          if ("layout/fragment_stations_0".equals(tag)) {
            return new FragmentStationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stations is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAVAILABLEDRIVER: {
          if ("layout/row_available_driver_0".equals(tag)) {
            return new RowAvailableDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_available_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCANCELREASON: {
          if ("layout/row_cancel_reason_0".equals(tag)) {
            return new RowCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRIVERNEARBYFILTER: {
          if ("layout/row_driver_nearby_filter_0".equals(tag)) {
            return new RowDriverNearbyFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_driver_nearby_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPERATORINFO: {
          if ("layout/row_operator_info_0".equals(tag)) {
            return new RowOperatorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_operator_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORGANIZATION: {
          if ("layout/row_organization_0".equals(tag)) {
            return new RowOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPICKDRIVER: {
          if ("layout/row_pick_driver_0".equals(tag)) {
            return new RowPickDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pick_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREMOVEQUEUEREASON: {
          if ("layout/row_remove_queue_reason_0".equals(tag)) {
            return new RowRemoveQueueReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_remove_queue_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWROLE: {
          if ("layout/row_role_0".equals(tag)) {
            return new RowRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTATION: {
          if ("layout/row_station_0".equals(tag)) {
            return new RowStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_station is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRIVERNEARBY: {
          if ("layout/view_driver_nearby_0".equals(tag)) {
            return new ViewDriverNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_driver_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRIVERREQUEST: {
          if ("layout/view_driver_request_0".equals(tag)) {
            return new ViewDriverRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_driver_request is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRIVERSEARCHED: {
          if ("layout/view_driver_searched_0".equals(tag)) {
            return new ViewDriverSearchedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_driver_searched is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. A known layout always returns a binding or throws
    // before this point.
    return null;
  }

  /**
   * Returns null for a null or empty array. For a known layout it still requires views[0] to carry
   * a tag and throws if it is null. The switch has no cases, so after that check every path
   * returns null. Only the first view's tag is ever read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. "layout/row_role_0" yields R.layout.row_role, while
   * null or any unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because HashMap accepts null as a key; this returns 0 without touching the
    // lookup class.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // The null check prevents a NullPointerException when a missing entry's null Integer is
    // unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the table behind convertBrIdToString. Being a separate static class, it is initialized
   * on first use rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 through 51 are filled contiguously, which matches the capacity of 52.
     */
    static final SparseArray<String> brNameById = new SparseArray<String>(52);

    static {
      // Id 0 is named "_all", the only entry whose name starts with an underscore.
      brNameById.put(0, "_all");
      brNameById.put(1, "addressViewModel");
      brNameById.put(2, "allowBackStack");
      brNameById.put(3, "balance");
      brNameById.put(4, "bookInfo");
      brNameById.put(5, "bundle");
      brNameById.put(6, "check");
      brNameById.put(7, "conditionToShow");
      brNameById.put(8, "currentDistance");
      brNameById.put(9, "currentLatLng");
      brNameById.put(10, "data");
      brNameById.put(11, "driver");
      brNameById.put(12, "hasDivider");
      brNameById.put(13, "highlight");
      brNameById.put(14, "imageUrl");
      brNameById.put(15, "index");
      brNameById.put(16, "isAgent");
      brNameById.put(17, "isAllowAccept");
      brNameById.put(18, "isAllowAdd");
      brNameById.put(19, "isAllowDeni");
      brNameById.put(20, "isChecked");
      brNameById.put(21, "isCloseChat");
      brNameById.put(22, "isCurrent");
      brNameById.put(23, "isEnable");
      brNameById.put(24, "isEnableSendMessage");
      brNameById.put(25, "isFavorite");
      brNameById.put(26, "isOperator");
      brNameById.put(27, "isOtherReasonSelected");
      brNameById.put(28, "isSelected");
      brNameById.put(29, "isTaxi");
      brNameById.put(30, "isVisible");
      brNameById.put(31, "item");
      brNameById.put(32, "mapsViewModel");
      brNameById.put(33, "maxLine");
      brNameById.put(34, "name");
      brNameById.put(35, "operatorInfo");
      brNameById.put(36, "otherReason");
      brNameById.put(37, "payment");
      brNameById.put(38, "permission");
      brNameById.put(39, "phone");
      brNameById.put(40, "place");
      brNameById.put(41, "position");
      brNameById.put(42, "reason");
      brNameById.put(43, "request");
      brNameById.put(44, "role");
      brNameById.put(45, "singleLine");
      brNameById.put(46, "station");
      brNameById.put(47, "topupInfo");
      brNameById.put(48, "totalRequest");
      brNameById.put(49, "useGallery");
      // Names are case-sensitive, so "viewModel" (50) and "viewmodel" (51) are separate variables
      // with separate ids.
      brNameById.put(50, "viewModel");
      brNameById.put(51, "viewmodel");
    }
  }

  /**
   * Holds the table for getLayoutId, initialized on its first use. Its 31 tags are the exact
   * strings that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings of the form "layout/<resource name>_0"; values are R.layout
     * ids. A tag changed here but not in the matching switch case breaks the round trip between
     * getLayoutId and getDataBinder.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(31);

    static {
      layoutIdByTag.put("layout/activity_check_in_0", R.layout.activity_check_in);
      layoutIdByTag.put("layout/activity_driver_nearby_0", R.layout.activity_driver_nearby);
      layoutIdByTag.put("layout/activity_driver_queue_0", R.layout.activity_driver_queue);
      layoutIdByTag.put("layout/activity_operation_main_0", R.layout.activity_operation_main);
      layoutIdByTag.put("layout/activity_pick_driver_0", R.layout.activity_pick_driver);
      layoutIdByTag.put("layout/dialog_driver_nearby_filter_0", R.layout.dialog_driver_nearby_filter);
      layoutIdByTag.put("layout/fragment_denied_reason_0", R.layout.fragment_denied_reason);
      layoutIdByTag.put("layout/fragment_driver_nearby_0", R.layout.fragment_driver_nearby);
      layoutIdByTag.put("layout/fragment_driver_queue_0", R.layout.fragment_driver_queue);
      layoutIdByTag.put("layout/fragment_operation_0", R.layout.fragment_operation);
      layoutIdByTag.put("layout/fragment_operation_history_0", R.layout.fragment_operation_history);
      layoutIdByTag.put("layout/fragment_operation_home_0", R.layout.fragment_operation_home);
      layoutIdByTag.put("layout/fragment_operation_profile_0", R.layout.fragment_operation_profile);
      layoutIdByTag.put("layout/fragment_pick_organization_0", R.layout.fragment_pick_organization);
      layoutIdByTag.put("layout/fragment_pick_role_0", R.layout.fragment_pick_role);
      layoutIdByTag.put("layout/fragment_remove_queue_reason_0", R.layout.fragment_remove_queue_reason);
      layoutIdByTag.put("layout/fragment_search_driver_nearby_0", R.layout.fragment_search_driver_nearby);
      layoutIdByTag.put("layout/fragment_search_driver_queue_0", R.layout.fragment_search_driver_queue);
      layoutIdByTag.put("layout/fragment_stations_0", R.layout.fragment_stations);
      layoutIdByTag.put("layout/row_available_driver_0", R.layout.row_available_driver);
      layoutIdByTag.put("layout/row_cancel_reason_0", R.layout.row_cancel_reason);
      layoutIdByTag.put("layout/row_driver_nearby_filter_0", R.layout.row_driver_nearby_filter);
      layoutIdByTag.put("layout/row_operator_info_0", R.layout.row_operator_info);
      layoutIdByTag.put("layout/row_organization_0", R.layout.row_organization);
      layoutIdByTag.put("layout/row_pick_driver_0", R.layout.row_pick_driver);
      layoutIdByTag.put("layout/row_remove_queue_reason_0", R.layout.row_remove_queue_reason);
      layoutIdByTag.put("layout/row_role_0", R.layout.row_role);
      layoutIdByTag.put("layout/row_station_0", R.layout.row_station);
      layoutIdByTag.put("layout/view_driver_nearby_0", R.layout.view_driver_nearby);
      layoutIdByTag.put("layout/view_driver_request_0", R.layout.view_driver_request);
      layoutIdByTag.put("layout/view_driver_searched_0", R.layout.view_driver_searched);
    }
  }
}

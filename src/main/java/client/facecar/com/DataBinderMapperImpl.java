/*
 * Maps this module's data-binding layouts to their binding classes and back. A layout resource id
 * from R.layout goes through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 49. The
 * switch in getDataBinder then picks the binding class for that constant, but only after the root
 * view's tag equals the expected "layout/<name>_0" string. getLayoutId runs the other way, from
 * such a tag back to the R.layout id, and convertBrIdToString turns a binding variable id into its
 * name. Layouts outside these tables yield null or 0, and collectDependencies lists the other
 * mappers that can answer for them.
 */
package client.facecar.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.databinding.ActivityBlockBindingImpl;
import client.facecar.com.databinding.ActivityBookingOrderBindingImpl;
import client.facecar.com.databinding.ActivityCardManagerBindingImpl;
import client.facecar.com.databinding.ActivityExpressBindingImpl;
import client.facecar.com.databinding.ActivityMainBindingImpl;
import client.facecar.com.databinding.ActivityManifestBindingImpl;
import client.facecar.com.databinding.ActivityNotificationBindingImpl;
import client.facecar.com.databinding.ActivityPromotionBindingImpl;
import client.facecar.com.databinding.ActivityRatingBindingImpl;
import client.facecar.com.databinding.ActivityScoreBindingImpl;
import client.facecar.com.databinding.ActivitySplashBindingImpl;
import client.facecar.com.databinding.ActivitySupport2BindingImpl;
import client.facecar.com.databinding.DialogBottomDriverFindingBindingImpl;
import client.facecar.com.databinding.DialogBottomPricesBindingImpl;
import client.facecar.com.databinding.DialogPromotionBindingImpl;
import client.facecar.com.databinding.FragmentCardDetailBindingImpl;
import client.facecar.com.databinding.FragmentCardManagerBindingImpl;
import client.facecar.com.databinding.FragmentExpressHomeBindingImpl;
import client.facecar.com.databinding.FragmentExpressLocalServicesBindingImpl;
import client.facecar.com.databinding.FragmentExpressProvinceServicesBindingImpl;
import client.facecar.com.databinding.FragmentExpressReceiveInfoBindingImpl;
import client.facecar.com.databinding.FragmentExpressSenderInfoBindingImpl;
import client.facecar.com.databinding.FragmentHistoryBindingImpl;
import client.facecar.com.databinding.FragmentHomeEcoBindingImpl;
import client.facecar.com.databinding.FragmentHomeHistoriesBindingImpl;
import client.facecar.com.databinding.FragmentHomeNotificationBindingImpl;
import client.facecar.com.databinding.FragmentNapasRechargeBindingImpl;
import client.facecar.com.databinding.FragmentPayBindingImpl;
import client.facecar.com.databinding.FragmentPaymentsBindingImpl;
import client.facecar.com.databinding.FragmentProfileBindingImpl;
import client.facecar.com.databinding.ItemCardBindingImpl;
import client.facecar.com.databinding.LayoutHomeBannerBindingImpl;
import client.facecar.com.databinding.RowExpressDropOffBindingImpl;
import client.facecar.com.databinding.RowHomeBlockBindingImpl;
import client.facecar.com.databinding.RowHomeHistoryBindingImpl;
import client.facecar.com.databinding.RowHomeNotificationBindingImpl;
import client.facecar.com.databinding.RowHomePageActionBindingImpl;
import client.facecar.com.databinding.RowHomePageBannerBindingImpl;
import client.facecar.com.databinding.RowHomePageHorizontalAdsBindingImpl;
import client.facecar.com.databinding.RowHomeSettingBindingImpl;
import client.facecar.com.databinding.RowHomeSupportBindingImpl;
import client.facecar.com.databinding.RowPaymentBindingImpl;
import client.facecar.com.databinding.RowServiceBookingBindingImpl;
import client.facecar.com.databinding.RowVehicleServiceTypeBindingImpl;
import client.facecar.com.databinding.ViewBookingServiceBindingImpl;
import client.facecar.com.databinding.ViewFooterSubInfoBindingImpl;
import client.facecar.com.databinding.ViewHomePageActionBindingImpl;
import client.facecar.com.databinding.ViewHomePageAdsBindingImpl;
import client.facecar.com.databinding.ViewTrustPointItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once by a static initializer, so all
 * instances share the same tables and the methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 and run without gaps to 49, one per layout, in the alphabetical order of
   * the layout names. Zero is kept free because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder uses "> 0" to tell a known layout from an unknown one. Adding a layout takes
   * four matching edits: a constant here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBLOCK = 1;

  private static final int LAYOUT_ACTIVITYBOOKINGORDER = 2;

  private static final int LAYOUT_ACTIVITYCARDMANAGER = 3;

  private static final int LAYOUT_ACTIVITYEXPRESS = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMANIFEST = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYPROMOTION = 8;

  private static final int LAYOUT_ACTIVITYRATING = 9;

  private static final int LAYOUT_ACTIVITYSCORE = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  /**
   * The 2 comes from the layout name activity_support_2. Its expected tag is therefore
   * "layout/activity_support_2_0", with the layout's own digit placed before the _0 suffix.
   */
  private static final int LAYOUT_ACTIVITYSUPPORT2 = 12;

  /**
   * Constants 13 to 15 cover the dialog layouts. They follow the same alphabetical numbering, so
   * their position here matches the order of the put calls and switch cases.
   */
  private static final int LAYOUT_DIALOGBOTTOMDRIVERFINDING = 13;

  private static final int LAYOUT_DIALOGBOTTOMPRICES = 14;

  private static final int LAYOUT_DIALOGPROMOTION = 15;

  private static final int LAYOUT_FRAGMENTCARDDETAIL = 16;

  private static final int LAYOUT_FRAGMENTCARDMANAGER = 17;

  private static final int LAYOUT_FRAGMENTEXPRESSHOME = 18;

  private static final int LAYOUT_FRAGMENTEXPRESSLOCALSERVICES = 19;

  private static final int LAYOUT_FRAGMENTEXPRESSPROVINCESERVICES = 20;

  private static final int LAYOUT_FRAGMENTEXPRESSRECEIVEINFO = 21;

  private static final int LAYOUT_FRAGMENTEXPRESSSENDERINFO = 22;

  private static final int LAYOUT_FRAGMENTHISTORY = 23;

  private static final int LAYOUT_FRAGMENTHOMEECO = 24;

  private static final int LAYOUT_FRAGMENTHOMEHISTORIES = 25;

  private static final int LAYOUT_FRAGMENTHOMENOTIFICATION = 26;

  private static final int LAYOUT_FRAGMENTNAPASRECHARGE = 27;

  private static final int LAYOUT_FRAGMENTPAY = 28;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 29;

  private static final int LAYOUT_FRAGMENTPROFILE = 30;

  private static final int LAYOUT_ITEMCARD = 31;

  private static final int LAYOUT_LAYOUTHOMEBANNER = 32;

  private static final int LAYOUT_ROWEXPRESSDROPOFF = 33;

  private static final int LAYOUT_ROWHOMEBLOCK = 34;

  private static final int LAYOUT_ROWHOMEHISTORY = 35;

  private static final int LAYOUT_ROWHOMENOTIFICATION = 36;

  private static final int LAYOUT_ROWHOMEPAGEACTION = 37;

  private static final int LAYOUT_ROWHOMEPAGEBANNER = 38;

  private static final int LAYOUT_ROWHOMEPAGEHORIZONTALADS = 39;

  private static final int LAYOUT_ROWHOMESETTING = 40;

  private static final int LAYOUT_ROWHOMESUPPORT = 41;

  private static final int LAYOUT_ROWPAYMENT = 42;

  private static final int LAYOUT_ROWSERVICEBOOKING = 43;

  private static final int LAYOUT_ROWVEHICLESERVICETYPE = 44;

  private static final int LAYOUT_VIEWBOOKINGSERVICE = 45;

  private static final int LAYOUT_VIEWFOOTERSUBINFO = 46;

  private static final int LAYOUT_VIEWHOMEPAGEACTION = 47;

  private static final int LAYOUT_VIEWHOMEPAGEADS = 48;

  /**
   * This is the highest local id, and it equals the number of layouts handled. Both lookup tables
   * are created with an initial capacity of 49 to match.
   */
  private static final int LAYOUT_VIEWTRUSTPOINTITEM = 49;

  /**
   * Keyed by R.layout resource id, with the local constants above as values. The 49 passed to the
   * constructor is only an initial capacity; SparseIntArray grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class is initialised, before any method of an instance can run, so
    // getDataBinder never reads a partly built table. Each put pairs a layout resource with the
    // constant whose case builds its binding. A layout left out here makes getDataBinder see 0 for
    // it and return null instead of building or throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_block, LAYOUT_ACTIVITYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_booking_order, LAYOUT_ACTIVITYBOOKINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_card_manager, LAYOUT_ACTIVITYCARDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_express, LAYOUT_ACTIVITYEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_manifest, LAYOUT_ACTIVITYMANIFEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.activity_support_2, LAYOUT_ACTIVITYSUPPORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.dialog_bottom_driver_finding, LAYOUT_DIALOGBOTTOMDRIVERFINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.dialog_bottom_prices, LAYOUT_DIALOGBOTTOMPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.dialog_promotion, LAYOUT_DIALOGPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_card_detail, LAYOUT_FRAGMENTCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_card_manager, LAYOUT_FRAGMENTCARDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_express_home, LAYOUT_FRAGMENTEXPRESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_express_local_services, LAYOUT_FRAGMENTEXPRESSLOCALSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_express_province_services, LAYOUT_FRAGMENTEXPRESSPROVINCESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_express_receive_info, LAYOUT_FRAGMENTEXPRESSRECEIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_express_sender_info, LAYOUT_FRAGMENTEXPRESSSENDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_home_eco, LAYOUT_FRAGMENTHOMEECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_home_histories, LAYOUT_FRAGMENTHOMEHISTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_home_notification, LAYOUT_FRAGMENTHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_napas_recharge, LAYOUT_FRAGMENTNAPASRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.layout_home_banner, LAYOUT_LAYOUTHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_express_drop_off, LAYOUT_ROWEXPRESSDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_home_block, LAYOUT_ROWHOMEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_home_history, LAYOUT_ROWHOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_home_notification, LAYOUT_ROWHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_home_page_action, LAYOUT_ROWHOMEPAGEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_home_page_banner, LAYOUT_ROWHOMEPAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_home_page_horizontal_ads, LAYOUT_ROWHOMEPAGEHORIZONTALADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_home_setting, LAYOUT_ROWHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_home_support, LAYOUT_ROWHOMESUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_payment, LAYOUT_ROWPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_service_booking, LAYOUT_ROWSERVICEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.row_vehicle_service_type, LAYOUT_ROWVEHICLESERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.view_booking_service, LAYOUT_VIEWBOOKINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.view_footer_sub_info, LAYOUT_VIEWFOOTERSUBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.view_home_page_action, LAYOUT_VIEWHOMEPAGEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.view_home_page_ads, LAYOUT_VIEWHOMEPAGEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(client.facecar.com.R.layout.view_trust_point_item, LAYOUT_VIEWTRUSTPOINTITEM);
  }

  /**
   * Returns a new list of six other mappers on each call: the base-adapter mapper from the
   * AndroidX data binding library, then five mappers from other packages. This class answers only
   * for the 49 layouts in its own tables. Layouts, tags and variable ids that belong to those
   * modules are left to the mappers listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of add calls that follow, so the backing array never has
    // to grow while the list is built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.mobile.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.shared.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.support.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.taxi.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.ticket.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not one of this module's layouts. For example,
    // a layout owned by one of the dependency mappers gives 0, skips the whole block and ends in
    // the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and then compared inside the matching case. The null check sits
      // inside the known-layout branch, so an untagged view throws only for the layouts listed in
      // this class. An unknown layout returns null even when its view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds the matching BindingImpl from
      // component and view. Any other tag, including a tag that belongs to a different layout,
      // throws IllegalArgumentException naming the layout and the tag received. Worked case:
      // layoutId R.layout.fragment_pay maps to 28, case LAYOUT_FRAGMENTPAY compares the tag with
      // "layout/fragment_pay_0", and on a match it returns new FragmentPayBindingImpl(component,
      // view).
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLOCK: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // false. The case then throws and puts the tag's toString into the message.
          if ("layout/activity_block_0".equals(tag)) {
            return new ActivityBlockBindingImpl(component, view);
          }
          // No other layout is tried after a mismatch. A tag that differs from the literal only in
          // its suffix still fails, and the exception ends the binding attempt at once.
          throw new IllegalArgumentException("The tag for activity_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGORDER: {
          if ("layout/activity_booking_order_0".equals(tag)) {
            return new ActivityBookingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDMANAGER: {
          if ("layout/activity_card_manager_0".equals(tag)) {
            return new ActivityCardManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESS: {
          if ("layout/activity_express_0".equals(tag)) {
            return new ActivityExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANIFEST: {
          if ("layout/activity_manifest_0".equals(tag)) {
            return new ActivityManifestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manifest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTION: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATING: {
          if ("layout/activity_rating_0".equals(tag)) {
            return new ActivityRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORE: {
          if ("layout/activity_score_0".equals(tag)) {
            return new ActivityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The expected tag keeps the layout's digit, "layout/activity_support_2_0", while the
        // constant and class names drop the underscore before the 2.
        case  LAYOUT_ACTIVITYSUPPORT2: {
          if ("layout/activity_support_2_0".equals(tag)) {
            return new ActivitySupport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMDRIVERFINDING: {
          if ("layout/dialog_bottom_driver_finding_0".equals(tag)) {
            return new DialogBottomDriverFindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_driver_finding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMPRICES: {
          if ("layout/dialog_bottom_prices_0".equals(tag)) {
            return new DialogBottomPricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOTION: {
          if ("layout/dialog_promotion_0".equals(tag)) {
            return new DialogPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAIL: {
          if ("layout/fragment_card_detail_0".equals(tag)) {
            return new FragmentCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDMANAGER: {
          if ("layout/fragment_card_manager_0".equals(tag)) {
            return new FragmentCardManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSHOME: {
          if ("layout/fragment_express_home_0".equals(tag)) {
            return new FragmentExpressHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSLOCALSERVICES: {
          if ("layout/fragment_express_local_services_0".equals(tag)) {
            return new FragmentExpressLocalServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_local_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSPROVINCESERVICES: {
          if ("layout/fragment_express_province_services_0".equals(tag)) {
            return new FragmentExpressProvinceServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_province_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSRECEIVEINFO: {
          if ("layout/fragment_express_receive_info_0".equals(tag)) {
            return new FragmentExpressReceiveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_receive_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPRESSSENDERINFO: {
          if ("layout/fragment_express_sender_info_0".equals(tag)) {
            return new FragmentExpressSenderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_express_sender_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // Worked case: R.layout.fragment_home_eco maps to 24. A view tagged
        // "layout/fragment_home_eco_0" yields FragmentHomeEcoBindingImpl, and a view tagged
        // "layout/fragment_home_histories_0" under the same layoutId throws.
        case  LAYOUT_FRAGMENTHOMEECO: {
          if ("layout/fragment_home_eco_0".equals(tag)) {
            return new FragmentHomeEcoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_eco is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHISTORIES: {
          if ("layout/fragment_home_histories_0".equals(tag)) {
            return new FragmentHomeHistoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_histories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENOTIFICATION: {
          if ("layout/fragment_home_notification_0".equals(tag)) {
            return new FragmentHomeNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAPASRECHARGE: {
          if ("layout/fragment_napas_recharge_0".equals(tag)) {
            return new FragmentNapasRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_napas_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTS: {
          if ("layout/fragment_payments_0".equals(tag)) {
            return new FragmentPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        // The layout itself is named layout_home_banner, so its tag reads
        // "layout/layout_home_banner_0", with the word layout appearing twice.
        case  LAYOUT_LAYOUTHOMEBANNER: {
          if ("layout/layout_home_banner_0".equals(tag)) {
            return new LayoutHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXPRESSDROPOFF: {
          if ("layout/row_express_drop_off_0".equals(tag)) {
            return new RowExpressDropOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_express_drop_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMEBLOCK: {
          if ("layout/row_home_block_0".equals(tag)) {
            return new RowHomeBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMEHISTORY: {
          if ("layout/row_home_history_0".equals(tag)) {
            return new RowHomeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMENOTIFICATION: {
          if ("layout/row_home_notification_0".equals(tag)) {
            return new RowHomeNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMEPAGEACTION: {
          if ("layout/row_home_page_action_0".equals(tag)) {
            return new RowHomePageActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_page_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMEPAGEBANNER: {
          if ("layout/row_home_page_banner_0".equals(tag)) {
            return new RowHomePageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_page_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMEPAGEHORIZONTALADS: {
          if ("layout/row_home_page_horizontal_ads_0".equals(tag)) {
            return new RowHomePageHorizontalAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_page_horizontal_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMESETTING: {
          if ("layout/row_home_setting_0".equals(tag)) {
            return new RowHomeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMESUPPORT: {
          if ("layout/row_home_support_0".equals(tag)) {
            return new RowHomeSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_support is invalid. Received: " + tag);
        }
        // Worked case: R.layout.row_payment maps to 42. getLayoutId("layout/row_payment_0")
        // returns R.layout.row_payment, so passing that id back here with the same tag reaches
        // this case and builds RowPaymentBindingImpl.
        case  LAYOUT_ROWPAYMENT: {
          if ("layout/row_payment_0".equals(tag)) {
            return new RowPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSERVICEBOOKING: {
          if ("layout/row_service_booking_0".equals(tag)) {
            return new RowServiceBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_service_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVEHICLESERVICETYPE: {
          if ("layout/row_vehicle_service_type_0".equals(tag)) {
            return new RowVehicleServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vehicle_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKINGSERVICE: {
          if ("layout/view_booking_service_0".equals(tag)) {
            return new ViewBookingServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_booking_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTERSUBINFO: {
          if ("layout/view_footer_sub_info_0".equals(tag)) {
            return new ViewFooterSubInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_sub_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEPAGEACTION: {
          if ("layout/view_home_page_action_0".equals(tag)) {
            return new ViewHomePageActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_page_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEPAGEADS: {
          if ("layout/view_home_page_ads_0".equals(tag)) {
            return new ViewHomePageAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_page_ads is invalid. Received: " + tag);
        }
        // Local id 49 is the top of the range and this is the last case. Each of the 49 cases
        // either returns or throws, so no id found in INTERNAL_LAYOUT_ID_LOOKUP can fall out of
        // the switch.
        case  LAYOUT_VIEWTRUSTPOINTITEM: {
          if ("layout/view_trust_point_item_0".equals(tag)) {
            return new ViewTrustPointItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trust_point_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP. Callers can read null
    // as "not handled by this mapper" and ask another one.
    return null;
  }

  /**
   * Overload for a binding whose root is an array of views. A null or empty array returns null
   * before any lookup, so views[0] is read only when at least one element exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and 0 sentinel as the single-view overload. A layout unknown here returns null
    // without the array being read at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and later elements are not read. That first element
      // must be non-null, or getTag fails before the tag test.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases. For a known layout with a tagged first view, control passes
      // straight through to the null return, so the method's only exception comes from the tag
      // check above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag maps to its R.layout id, which
   * INTERNAL_LAYOUT_ID_LOOKUP can then turn into a local constant. Both a null tag and an unknown
   * tag give 0. That is the same sentinel the SparseIntArray lookup uses, so 0 means "not a layout
   * of this mapper" on both paths.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initialises InnerLayoutIdLookup, so its table is built on the first
    // call to this method rather than when the outer class loads. HashMap.get returns null for a
    // miss, and the ternary tests for null before the Integer is unboxed, which avoids a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric id; for example, 64 gives "payment"
   * and 0 gives "_all". SparseArray.get returns null for any id outside 0 to 93, and that null
   * goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class, so its 94-entry table is built only when convertBrIdToString first reads
   * sKeys. Its ids run from 0 to 93 without gaps, each mapped to one name, with the names in
   * sorted order.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 94 equals the number of put calls below, one slot per id from 0 to
     * 93.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Id 0 is bound to "_all". The named entries begin at 1 and take consecutive ids in sorted
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressViewModel");
      sKeys.put(2, "allowBackStack");
      sKeys.put(3, "balance");
      sKeys.put(4, "bookInfo");
      sKeys.put(5, "bookTicket");
      sKeys.put(6, "bookingTicket");
      sKeys.put(7, "bundle");
      sKeys.put(8, "callBack");
      sKeys.put(9, "card");
      sKeys.put(10, "charIcon");
      sKeys.put(11, "check");
      sKeys.put(12, "colorValue");
      sKeys.put(13, "conditionToShow");
      sKeys.put(14, "currentBookTicket");
      sKeys.put(15, "currentDistance");
      sKeys.put(16, "currentLatLng");
      sKeys.put(17, "currentPassenger");
      sKeys.put(18, "data");
      sKeys.put(19, "detailTicketChange");
      sKeys.put(20, "driver");
      sKeys.put(21, "email");
      sKeys.put(22, "finalPrice");
      sKeys.put(23, "goneUnless");
      sKeys.put(24, "handler");
      sKeys.put(25, "hasColor");
      sKeys.put(26, "hasDivider");
      sKeys.put(27, "highlight");
      sKeys.put(28, "imageUrl");
      sKeys.put(29, "index");
      sKeys.put(30, "isAgent");
      sKeys.put(31, "isAllowAccept");
      sKeys.put(32, "isAllowAdd");
      sKeys.put(33, "isAllowDeni");
      sKeys.put(34, "isChecked");
      sKeys.put(35, "isCloseChat");
      sKeys.put(36, "isCurrent");
      sKeys.put(37, "isEmpty");
      sKeys.put(38, "isEnable");
      sKeys.put(39, "isEnableSendMessage");
      sKeys.put(40, "isFavorite");
      sKeys.put(41, "isMoveToPromotions");
      sKeys.put(42, "isOperator");
      sKeys.put(43, "isOtherReasonSelected");
      sKeys.put(44, "isRequiredData");
      sKeys.put(45, "isSameRoute");
      sKeys.put(46, "isSelectFloor1");
      sKeys.put(47, "isSelected");
      sKeys.put(48, "isShowTwoFloor");
      sKeys.put(49, "isStartPoint");
      sKeys.put(50, "isTaxi");
      // Names are stored exactly as spelled, capitals included: the lookup for 51 returns
      // "isVATOPay" unchanged.
      sKeys.put(51, "isVATOPay");
      sKeys.put(52, "isVisible");
      sKeys.put(53, "item");
      sKeys.put(54, "mapsViewModel");
      sKeys.put(55, "maxLine");
      sKeys.put(56, "message");
      sKeys.put(57, "money");
      sKeys.put(58, "name");
      sKeys.put(59, "operatorInfo");
      sKeys.put(60, "otherReason");
      sKeys.put(61, "passenger");
      sKeys.put(62, "passengerInfo");
      sKeys.put(63, "payload");
      sKeys.put(64, "payment");
      sKeys.put(65, "permission");
      sKeys.put(66, "phone");
      sKeys.put(67, "place");
      sKeys.put(68, "point");
      sKeys.put(69, "position");
      sKeys.put(70, "reason");
      sKeys.put(71, "request");
      sKeys.put(72, "role");
      sKeys.put(73, "roundBookTicket");
      sKeys.put(74, "seatDetail");
      sKeys.put(75, "seatName");
      sKeys.put(76, "showEmpty");
      sKeys.put(77, "showFeeChange");
      sKeys.put(78, "showItem");
      sKeys.put(79, "singleLine");
      sKeys.put(80, "station");
      sKeys.put(81, "title");
      // "title2" at 82 is its own id, separate from "title" at 81. A lookup never merges names
      // that share a prefix.
      sKeys.put(82, "title2");
      sKeys.put(83, "topupInfo");
      sKeys.put(84, "totalRequest");
      sKeys.put(85, "useGallery");
      sKeys.put(86, "value");
      sKeys.put(87, "valueAddress");
      sKeys.put(88, "valueChecked");
      sKeys.put(89, "valueItem");
      sKeys.put(90, "valueName");
      // Lookups are case-sensitive: "viewModel" at 91 and "viewmodel" at 92 are separate ids, and
      // each returns its own spelling.
      sKeys.put(91, "viewModel");
      sKeys.put(92, "viewmodel");
      // Last entry, id 93. An id of 94 or more, or any negative id, is absent, and
      // convertBrIdToString returns null for it.
      sKeys.put(93, "vm");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. It is a nested holder, so its HashMap is filled
   * on first use. Its keys are the same 49 tag literals the switch in getDataBinder compares
   * against, so a tag accepted here returns an id that getDataBinder, given the same view, will
   * also accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 49 passed to HashMap is an initial capacity, one per layout, and the map may resize as
     * it fills. A lookup by a tag string that is not among the keys returns null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is that layout's
      // R.layout id. These pairs must match the put calls in INTERNAL_LAYOUT_ID_LOOKUP and the tag
      // literals in the switch. Otherwise getLayoutId could return an id that getDataBinder maps
      // to 0, or a tag the switch rejects.
      sKeys.put("layout/activity_block_0", client.facecar.com.R.layout.activity_block);
      sKeys.put("layout/activity_booking_order_0", client.facecar.com.R.layout.activity_booking_order);
      sKeys.put("layout/activity_card_manager_0", client.facecar.com.R.layout.activity_card_manager);
      sKeys.put("layout/activity_express_0", client.facecar.com.R.layout.activity_express);
      sKeys.put("layout/activity_main_0", client.facecar.com.R.layout.activity_main);
      sKeys.put("layout/activity_manifest_0", client.facecar.com.R.layout.activity_manifest);
      sKeys.put("layout/activity_notification_0", client.facecar.com.R.layout.activity_notification);
      sKeys.put("layout/activity_promotion_0", client.facecar.com.R.layout.activity_promotion);
      sKeys.put("layout/activity_rating_0", client.facecar.com.R.layout.activity_rating);
      sKeys.put("layout/activity_score_0", client.facecar.com.R.layout.activity_score);
      sKeys.put("layout/activity_splash_0", client.facecar.com.R.layout.activity_splash);
      // The key keeps the layout's trailing digit, so "layout/activity_support_2_0" maps to
      // R.layout.activity_support_2. The same string is the literal that case
      // LAYOUT_ACTIVITYSUPPORT2 compares against.
      sKeys.put("layout/activity_support_2_0", client.facecar.com.R.layout.activity_support_2);
      sKeys.put("layout/dialog_bottom_driver_finding_0", client.facecar.com.R.layout.dialog_bottom_driver_finding);
      sKeys.put("layout/dialog_bottom_prices_0", client.facecar.com.R.layout.dialog_bottom_prices);
      sKeys.put("layout/dialog_promotion_0", client.facecar.com.R.layout.dialog_promotion);
      sKeys.put("layout/fragment_card_detail_0", client.facecar.com.R.layout.fragment_card_detail);
      sKeys.put("layout/fragment_card_manager_0", client.facecar.com.R.layout.fragment_card_manager);
      sKeys.put("layout/fragment_express_home_0", client.facecar.com.R.layout.fragment_express_home);
      sKeys.put("layout/fragment_express_local_services_0", client.facecar.com.R.layout.fragment_express_local_services);
      sKeys.put("layout/fragment_express_province_services_0", client.facecar.com.R.layout.fragment_express_province_services);
      sKeys.put("layout/fragment_express_receive_info_0", client.facecar.com.R.layout.fragment_express_receive_info);
      sKeys.put("layout/fragment_express_sender_info_0", client.facecar.com.R.layout.fragment_express_sender_info);
      sKeys.put("layout/fragment_history_0", client.facecar.com.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_eco_0", client.facecar.com.R.layout.fragment_home_eco);
      sKeys.put("layout/fragment_home_histories_0", client.facecar.com.R.layout.fragment_home_histories);
      sKeys.put("layout/fragment_home_notification_0", client.facecar.com.R.layout.fragment_home_notification);
      sKeys.put("layout/fragment_napas_recharge_0", client.facecar.com.R.layout.fragment_napas_recharge);
      sKeys.put("layout/fragment_pay_0", client.facecar.com.R.layout.fragment_pay);
      sKeys.put("layout/fragment_payments_0", client.facecar.com.R.layout.fragment_payments);
      sKeys.put("layout/fragment_profile_0", client.facecar.com.R.layout.fragment_profile);
      sKeys.put("layout/item_card_0", client.facecar.com.R.layout.item_card);
      // The key repeats the word layout, matching the literal in case LAYOUT_LAYOUTHOMEBANNER, so
      // getLayoutId and getDataBinder agree for this layout as well.
      sKeys.put("layout/layout_home_banner_0", client.facecar.com.R.layout.layout_home_banner);
      sKeys.put("layout/row_express_drop_off_0", client.facecar.com.R.layout.row_express_drop_off);
      sKeys.put("layout/row_home_block_0", client.facecar.com.R.layout.row_home_block);
      sKeys.put("layout/row_home_history_0", client.facecar.com.R.layout.row_home_history);
      sKeys.put("layout/row_home_notification_0", client.facecar.com.R.layout.row_home_notification);
      sKeys.put("layout/row_home_page_action_0", client.facecar.com.R.layout.row_home_page_action);
      sKeys.put("layout/row_home_page_banner_0", client.facecar.com.R.layout.row_home_page_banner);
      sKeys.put("layout/row_home_page_horizontal_ads_0", client.facecar.com.R.layout.row_home_page_horizontal_ads);
      sKeys.put("layout/row_home_setting_0", client.facecar.com.R.layout.row_home_setting);
      sKeys.put("layout/row_home_support_0", client.facecar.com.R.layout.row_home_support);
      sKeys.put("layout/row_payment_0", client.facecar.com.R.layout.row_payment);
      sKeys.put("layout/row_service_booking_0", client.facecar.com.R.layout.row_service_booking);
      sKeys.put("layout/row_vehicle_service_type_0", client.facecar.com.R.layout.row_vehicle_service_type);
      sKeys.put("layout/view_booking_service_0", client.facecar.com.R.layout.view_booking_service);
      sKeys.put("layout/view_footer_sub_info_0", client.facecar.com.R.layout.view_footer_sub_info);
      sKeys.put("layout/view_home_page_action_0", client.facecar.com.R.layout.view_home_page_action);
      sKeys.put("layout/view_home_page_ads_0", client.facecar.com.R.layout.view_home_page_ads);
      // Last of the 49 entries. A layout later added to the constants and switch also needs its
      // tag here, or getLayoutId returns 0 for it.
      sKeys.put("layout/view_trust_point_item_0", client.facecar.com.R.layout.view_trust_point_item);
    }
  }
}

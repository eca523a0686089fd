/*
 * Turns an inflated root view plus its Android layout resource id into the matching generated
 * binding object for the 27 layouts listed here. It also answers the reverse lookups a data
 * binding mapper must provide. A resource id is first narrowed to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. getLayoutId maps that tag string back
 * to the resource id, and convertBrIdToString maps a numeric binding variable id to its name.
 * collectDependencies returns three further mappers to be consulted alongside this one.
 */
package vn.solbetor.androidx.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.solbetor.androidx.mobile.databinding.ActivityAddressBindingImpl;
import vn.solbetor.androidx.mobile.databinding.ActivityFavoritesBindingImpl;
import vn.solbetor.androidx.mobile.databinding.ActivityRechargeBindingImpl;
import vn.solbetor.androidx.mobile.databinding.ActivityWebViewBindingImpl;
import vn.solbetor.androidx.mobile.databinding.DialogBottomBookingInfoBindingImpl;
import vn.solbetor.androidx.mobile.databinding.DialogBottomExtraServicesBindingImpl;
import vn.solbetor.androidx.mobile.databinding.DialogBottomNoteBindingImpl;
import vn.solbetor.androidx.mobile.databinding.FragmentAddressBookMarkBindingImpl;
import vn.solbetor.androidx.mobile.databinding.FragmentAddressFavoriteBindingImpl;
import vn.solbetor.androidx.mobile.databinding.FragmentAddressFavoriteEditBindingImpl;
import vn.solbetor.androidx.mobile.databinding.FragmentAddressMapsBindingImpl;
import vn.solbetor.androidx.mobile.databinding.FragmentBannersBindingImpl;
import vn.solbetor.androidx.mobile.databinding.FragmentRechargeConfirmBindingImpl;
import vn.solbetor.androidx.mobile.databinding.FragmentRechargeMainBindingImpl;
import vn.solbetor.androidx.mobile.databinding.FragmentRechargeVerifyBindingImpl;
import vn.solbetor.androidx.mobile.databinding.ItemCardBindingImpl;
import vn.solbetor.androidx.mobile.databinding.ItemRechargeBindingImpl;
import vn.solbetor.androidx.mobile.databinding.RowBannerBindingImpl;
import vn.solbetor.androidx.mobile.databinding.RowBookMarkBindingImpl;
import vn.solbetor.androidx.mobile.databinding.RowCardBindingImpl;
import vn.solbetor.androidx.mobile.databinding.RowExtraServiceBindingImpl;
import vn.solbetor.androidx.mobile.databinding.RowFavoriteBindingImpl;
import vn.solbetor.androidx.mobile.databinding.RowFavoriteHeaderBindingImpl;
import vn.solbetor.androidx.mobile.databinding.RowPlaceMobileBindingImpl;
import vn.solbetor.androidx.mobile.databinding.RowTopupBindingImpl;
import vn.solbetor.androidx.mobile.databinding.ViewHomeItemDividerBindingImpl;
import vn.solbetor.androidx.mobile.databinding.ViewProfileNamePhoneBindingImpl;

/**
 * Holds no instance state; every table is static and filled once, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 27 stand for the resource layout ids inside this class only. They must stay
   * positive and distinct: 0 is what the lookup returns for an unknown layout, and the switch in
   * getDataBinder tells layouts apart by these values alone.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYFAVORITES = 2;

  private static final int LAYOUT_ACTIVITYRECHARGE = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_DIALOGBOTTOMBOOKINGINFO = 5;

  private static final int LAYOUT_DIALOGBOTTOMEXTRASERVICES = 6;

  private static final int LAYOUT_DIALOGBOTTOMNOTE = 7;

  private static final int LAYOUT_FRAGMENTADDRESSBOOKMARK = 8;

  private static final int LAYOUT_FRAGMENTADDRESSFAVORITE = 9;

  private static final int LAYOUT_FRAGMENTADDRESSFAVORITEEDIT = 10;

  private static final int LAYOUT_FRAGMENTADDRESSMAPS = 11;

  private static final int LAYOUT_FRAGMENTBANNERS = 12;

  private static final int LAYOUT_FRAGMENTRECHARGECONFIRM = 13;

  private static final int LAYOUT_FRAGMENTRECHARGEMAIN = 14;

  private static final int LAYOUT_FRAGMENTRECHARGEVERIFY = 15;

  private static final int LAYOUT_ITEMCARD = 16;

  private static final int LAYOUT_ITEMRECHARGE = 17;

  private static final int LAYOUT_ROWBANNER = 18;

  private static final int LAYOUT_ROWBOOKMARK = 19;

  private static final int LAYOUT_ROWCARD = 20;

  private static final int LAYOUT_ROWEXTRASERVICE = 21;

  private static final int LAYOUT_ROWFAVORITE = 22;

  private static final int LAYOUT_ROWFAVORITEHEADER = 23;

  private static final int LAYOUT_ROWPLACEMOBILE = 24;

  private static final int LAYOUT_ROWTOPUP = 25;

  private static final int LAYOUT_VIEWHOMEITEMDIVIDER = 26;

  private static final int LAYOUT_VIEWPROFILENAMEPHONE = 27;

  /**
   * Maps each R.layout id to its local number, and the initial capacity of 27 matches the 27
   * entries put below. A SparseIntArray keeps int keys unboxed, and get on a missing key returns
   * 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each resource id here must also have a case in the switch and a tag entry in
    // InnerLayoutIdLookup. A layout added to the lookup but not to the switch falls through to
    // return null in getDataBinder. One missing from the tag map gives 0 from getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_booking_info, LAYOUT_DIALOGBOTTOMBOOKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_extra_services, LAYOUT_DIALOGBOTTOMEXTRASERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_note, LAYOUT_DIALOGBOTTOMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book_mark, LAYOUT_FRAGMENTADDRESSBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_favorite, LAYOUT_FRAGMENTADDRESSFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_favorite_edit, LAYOUT_FRAGMENTADDRESSFAVORITEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_maps, LAYOUT_FRAGMENTADDRESSMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banners, LAYOUT_FRAGMENTBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_confirm, LAYOUT_FRAGMENTRECHARGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_main, LAYOUT_FRAGMENTRECHARGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_verify, LAYOUT_FRAGMENTRECHARGEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner, LAYOUT_ROWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_book_mark, LAYOUT_ROWBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_card, LAYOUT_ROWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_extra_service, LAYOUT_ROWEXTRASERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite, LAYOUT_ROWFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite_header, LAYOUT_ROWFAVORITEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_place_mobile, LAYOUT_ROWPLACEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_topup, LAYOUT_ROWTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_item_divider, LAYOUT_VIEWHOMEITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_name_phone, LAYOUT_VIEWPROFILENAMEPHONE);
  }

  /**
   * Binds a single root view. The layout id picks the case, and the view's tag must equal the
   * exact string that case expects, otherwise an exception is thrown instead of building the wrong
   * binding class over the view. Layout ids not registered here yield null rather than an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_card gives 20, LAYOUT_ROWCARD, while a layout id not put in the table
    // above gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for a positive value before reading the tag means an unregistered layout id never
    // throws here, even when the view has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so every registered layout shares this null check;
      // a registered layout whose root view carries no tag always ends in RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: call equals on the string literal with the tag, so a tag
      // that is not a String simply fails to match. On a match it constructs the binding class
      // with the given component and view; on a mismatch it throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from when it does not match the id that was passed.
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMBOOKINGINFO: {
          if ("layout/dialog_bottom_booking_info_0".equals(tag)) {
            return new DialogBottomBookingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_booking_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMEXTRASERVICES: {
          if ("layout/dialog_bottom_extra_services_0".equals(tag)) {
            return new DialogBottomExtraServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_extra_services is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMNOTE: {
          if ("layout/dialog_bottom_note_0".equals(tag)) {
            return new DialogBottomNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSBOOKMARK: {
          if ("layout/fragment_address_book_mark_0".equals(tag)) {
            return new FragmentAddressBookMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSFAVORITE: {
          if ("layout/fragment_address_favorite_0".equals(tag)) {
            return new FragmentAddressFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSFAVORITEEDIT: {
          if ("layout/fragment_address_favorite_edit_0".equals(tag)) {
            return new FragmentAddressFavoriteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_favorite_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSMAPS: {
          if ("layout/fragment_address_maps_0".equals(tag)) {
            return new FragmentAddressMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNERS: {
          if ("layout/fragment_banners_0".equals(tag)) {
            return new FragmentBannersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGECONFIRM: {
          if ("layout/fragment_recharge_confirm_0".equals(tag)) {
            return new FragmentRechargeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEMAIN: {
          if ("layout/fragment_recharge_main_0".equals(tag)) {
            return new FragmentRechargeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEVERIFY: {
          if ("layout/fragment_recharge_verify_0".equals(tag)) {
            return new FragmentRechargeVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE: {
          if ("layout/item_recharge_0".equals(tag)) {
            return new ItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBANNER: {
          if ("layout/row_banner_0".equals(tag)) {
            return new RowBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOOKMARK: {
          if ("layout/row_book_mark_0".equals(tag)) {
            return new RowBookMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_book_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARD: {
          // Traced: local id 20 lands here, and a tag of "layout/row_card_0" builds
          // RowCardBindingImpl. A view tagged "layout/item_card_0" passed with R.layout.row_card
          // instead throws IllegalArgumentException naming row_card.
          if ("layout/row_card_0".equals(tag)) {
            return new RowCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXTRASERVICE: {
          if ("layout/row_extra_service_0".equals(tag)) {
            return new RowExtraServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_extra_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAVORITE: {
          if ("layout/row_favorite_0".equals(tag)) {
            return new RowFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAVORITEHEADER: {
          if ("layout/row_favorite_header_0".equals(tag)) {
            return new RowFavoriteHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_favorite_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLACEMOBILE: {
          if ("layout/row_place_mobile_0".equals(tag)) {
            return new RowPlaceMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_place_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOPUP: {
          if ("layout/row_topup_0".equals(tag)) {
            return new RowTopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_topup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEITEMDIVIDER: {
          if ("layout/view_home_item_divider_0".equals(tag)) {
            return new ViewHomeItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILENAMEPHONE: {
          if ("layout/view_profile_name_phone_0".equals(tag)) {
            return new ViewProfileNamePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_name_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layout ids, which map to 0, and gives null for them.
    return null;
  }

  /**
   * Variant taking several root views for one layout id. It returns null on every path, after
   * first requiring, for registered layouts, that the first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built in this variant, so even a tagged first view ends with null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/row_topup_0" into
   * R.layout.row_topup. A null tag or a tag not in the table gives 0, the same not-found value
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first touch of InnerLayoutIdLookup is what runs its static block and fills the map,
    // since a nested class is initialized on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found, so a miss returns 0 instead of raising
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name, for example 17 into "item". An id outside 0
   * to 27 gives null, as SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, in a fixed order: the library's base adapters mapper first,
   * then the mappers of the shared and support packages. The capacity of 3 matches the three
   * additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.shared.DataBinderMapperImpl());
    result.add(new vn.solbetor.androidx.support.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable ids 0 to 27 and their names, used only by convertBrIdToString; the
   * capacity of 28 matches the 28 entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is "_all"; from id 1 on, the names run in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressViewModel");
      sKeys.put(2, "bookInfo");
      sKeys.put(3, "bundle");
      sKeys.put(4, "check");
      sKeys.put(5, "conditionToShow");
      sKeys.put(6, "currentLatLng");
      sKeys.put(7, "data");
      sKeys.put(8, "hasDivider");
      sKeys.put(9, "highlight");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "index");
      sKeys.put(12, "isAllowAdd");
      sKeys.put(13, "isCloseChat");
      sKeys.put(14, "isEnableSendMessage");
      sKeys.put(15, "isTaxi");
      sKeys.put(16, "isVisible");
      sKeys.put(17, "item");
      sKeys.put(18, "mapsViewModel");
      sKeys.put(19, "maxLine");
      sKeys.put(20, "name");
      sKeys.put(21, "payment");
      sKeys.put(22, "phone");
      sKeys.put(23, "singleLine");
      sKeys.put(24, "topupInfo");
      sKeys.put(25, "useGallery");
      // "viewModel" and "viewmodel" are separate entries, 26 and 27, since the names differ in
      // case and each lookup is by exact id.
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewmodel");
    }
  }

  /**
   * Maps each root view tag string to its resource layout id for getLayoutId. Its 27 keys are the
   * same strings the switch in getDataBinder compares against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys are full tag strings including the "layout/" prefix and the "_0" suffix; a tag
      // missing either part finds no entry.
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_bottom_booking_info_0", R.layout.dialog_bottom_booking_info);
      sKeys.put("layout/dialog_bottom_extra_services_0", R.layout.dialog_bottom_extra_services);
      sKeys.put("layout/dialog_bottom_note_0", R.layout.dialog_bottom_note);
      sKeys.put("layout/fragment_address_book_mark_0", R.layout.fragment_address_book_mark);
      sKeys.put("layout/fragment_address_favorite_0", R.layout.fragment_address_favorite);
      sKeys.put("layout/fragment_address_favorite_edit_0", R.layout.fragment_address_favorite_edit);
      sKeys.put("layout/fragment_address_maps_0", R.layout.fragment_address_maps);
      sKeys.put("layout/fragment_banners_0", R.layout.fragment_banners);
      sKeys.put("layout/fragment_recharge_confirm_0", R.layout.fragment_recharge_confirm);
      sKeys.put("layout/fragment_recharge_main_0", R.layout.fragment_recharge_main);
      sKeys.put("layout/fragment_recharge_verify_0", R.layout.fragment_recharge_verify);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/row_banner_0", R.layout.row_banner);
      sKeys.put("layout/row_book_mark_0", R.layout.row_book_mark);
      sKeys.put("layout/row_card_0", R.layout.row_card);
      sKeys.put("layout/row_extra_service_0", R.layout.row_extra_service);
      sKeys.put("layout/row_favorite_0", R.layout.row_favorite);
      sKeys.put("layout/row_favorite_header_0", R.layout.row_favorite_header);
      sKeys.put("layout/row_place_mobile_0", R.layout.row_place_mobile);
      sKeys.put("layout/row_topup_0", R.layout.row_topup);
      sKeys.put("layout/view_home_item_divider_0", R.layout.view_home_item_divider);
      sKeys.put("layout/view_profile_name_phone_0", R.layout.view_profile_name_phone);
    }
  }
}

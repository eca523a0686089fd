/*
 * Holds one int id for each binding variable name used in the app's layouts, plus _all at zero.
 * Binding classes compare these ids in setVariable and pass them to notifyPropertyChanged;
 * ActivityRatingBindingImpl writes them as the literals 20 and 4, which are driver and bookInfo
 * here. Because the fields are compile-time constants, callers build the number into their own
 * code instead of reading the field. Adding or renaming a variable shifts every later id, so all
 * binding classes must be rebuilt together with this one.
 */
package client.facecar.com;

/**
 * Data binding variable ids, numbered consecutively in alphabetical order of name (the same numbering
 * DataBinderMapperImpl.InnerBrLookup maps back to names).
 */
public class BR {
  /**
   * _all sorts first because the underscore comes before every lowercase letter, and id 0 is the
   * value data binding uses to mean that every property changed at once.
   */
  public static final int _all = 0;

  public static final int addressViewModel = 1;

  public static final int allowBackStack = 2;

  public static final int balance = 3;

  /**
   * ActivityRatingBindingImpl matches 4 in setVariable and passes it to notifyPropertyChanged from
   * setBookInfo.
   */
  public static final int bookInfo = 4;

  /**
   * Names are ordered by character code, not by dictionary order: in bookTicket (5) and
   * bookingTicket (6), the capital T sorts before the lowercase i.
   */
  public static final int bookTicket = 5;

  public static final int bookingTicket = 6;

  public static final int bundle = 7;

  public static final int callBack = 8;

  public static final int card = 9;

  public static final int charIcon = 10;

  public static final int check = 11;

  public static final int colorValue = 12;

  public static final int conditionToShow = 13;

  public static final int currentBookTicket = 14;

  public static final int currentDistance = 15;

  public static final int currentLatLng = 16;

  public static final int currentPassenger = 17;

  public static final int data = 18;

  public static final int detailTicketChange = 19;

  /**
   * ActivityRatingBindingImpl matches 20 in setVariable and passes it to notifyPropertyChanged
   * from setDriver.
   */
  public static final int driver = 20;

  public static final int email = 21;

  public static final int finalPrice = 22;

  public static final int goneUnless = 23;

  public static final int handler = 24;

  public static final int hasColor = 25;

  public static final int hasDivider = 26;

  public static final int highlight = 27;

  public static final int imageUrl = 28;

  public static final int index = 29;

  public static final int isAgent = 30;

  public static final int isAllowAccept = 31;

  public static final int isAllowAdd = 32;

  public static final int isAllowDeni = 33;

  public static final int isChecked = 34;

  public static final int isCloseChat = 35;

  public static final int isCurrent = 36;

  public static final int isEmpty = 37;

  public static final int isEnable = 38;

  public static final int isEnableSendMessage = 39;

  public static final int isFavorite = 40;

  public static final int isMoveToPromotions = 41;

  public static final int isOperator = 42;

  public static final int isOtherReasonSelected = 43;

  public static final int isRequiredData = 44;

  public static final int isSameRoute = 45;

  public static final int isSelectFloor1 = 46;

  public static final int isSelected = 47;

  public static final int isShowTwoFloor = 48;

  public static final int isStartPoint = 49;

  public static final int isTaxi = 50;

  public static final int isVATOPay = 51;

  public static final int isVisible = 52;

  public static final int item = 53;

  public static final int mapsViewModel = 54;

  public static final int maxLine = 55;

  public static final int message = 56;

  public static final int money = 57;

  public static final int name = 58;

  public static final int operatorInfo = 59;

  public static final int otherReason = 60;

  public static final int passenger = 61;

  public static final int passengerInfo = 62;

  public static final int payload = 63;

  public static final int payment = 64;

  public static final int permission = 65;

  public static final int phone = 66;

  public static final int place = 67;

  public static final int point = 68;

  public static final int position = 69;

  public static final int reason = 70;

  public static final int request = 71;

  public static final int role = 72;

  public static final int roundBookTicket = 73;

  public static final int seatDetail = 74;

  public static final int seatName = 75;

  public static final int showEmpty = 76;

  public static final int showFeeChange = 77;

  public static final int showItem = 78;

  public static final int singleLine = 79;

  public static final int station = 80;

  public static final int title = 81;

  /**
   * A name that is a prefix of another sorts first, so title gets 81 and title2 gets 82.
   */
  public static final int title2 = 82;

  public static final int topupInfo = 83;

  public static final int totalRequest = 84;

  public static final int useGallery = 85;

  public static final int value = 86;

  public static final int valueAddress = 87;

  public static final int valueChecked = 88;

  public static final int valueItem = 89;

  public static final int valueName = 90;

  /**
   * viewModel and viewmodel are distinct variables with distinct ids, because the capital M (91)
   * sorts before the lowercase m (92). Setting one never sets the other.
   */
  public static final int viewModel = 91;

  public static final int viewmodel = 92;

  /**
   * vm is the highest id, so there are 94 ids in all, numbered 0 to 93.
   */
  public static final int vm = 93;
}

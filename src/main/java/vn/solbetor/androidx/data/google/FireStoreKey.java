/*
 * Groups the string keys used for stored data, split by prefix into collection, document and field
 * names.
 */
package vn.solbetor.androidx.data.google;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation after compilation; the String members are implicitly
 * public static final constants and get inlined where they are used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FireStoreKey {

  String COLLECTION_CONFIG_DATA = "ConfigData";
  String DOCUMENT_THEME = "Source";
  String COLLECTION_THEME = "Theme";

  String COLLECTION_BUSLINE_CONFIG = "BuslineConfig";

  String DOCUMENT_CLIENT = "Client";
  String COLLECTION_PLACE_HISTORY = "PlacesHistory";
  String COLLECTION_FIELD_ORIGIN = "origin";
  String COLLECTION_FIELD_DESTINATION = "destination";
  String COLLECTION_PAYMENT_METHODS = "PaymentMethods";

  String COLLECTION_TET_CONFIG = "TetConfig";
  String COLLECTION_BANNER_CONFIG = "BannerConfig";
}

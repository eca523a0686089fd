/*
 * Source-retained StringDef of Firestore collection and document identifiers; lint accepts only
 * these nine constants where @FireStoreKey marks a String.
 */
package vn.solbetor.androidx.shared.args;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {FireStoreKey.COLLECTION_THEME, FireStoreKey.DOCUMENT_THEME, FireStoreKey.COLLECTION_PAYMENT_METHODS,
        FireStoreKey.COLLECTION_BANNER_CONFIG, FireStoreKey.COLLECTION_CONFIG_DATA, FireStoreKey.COLLECTION_TET_CONFIG,
        FireStoreKey.COLLECTION_BUSLINE_CONFIG, FireStoreKey.DOCUMENT_CLIENT, FireStoreKey.DOCUMENT_DRIVER})
@Retention(RetentionPolicy.SOURCE)
public @interface FireStoreKey {
    String COLLECTION_THEME = "Theme";
    // DOCUMENT_THEME is the only document name tied to a single collection here, giving the path
    // Theme/Source.
    String DOCUMENT_THEME = "Source";
    String COLLECTION_PAYMENT_METHODS = "PaymentMethods";
    String COLLECTION_BANNER_CONFIG = "BannerConfig";
    String COLLECTION_CONFIG_DATA = "ConfigData";
    String COLLECTION_TET_CONFIG = "TetConfig";
    String COLLECTION_BUSLINE_CONFIG = "BuslineConfig";
    // These hold the same strings as FireBaseKey.TABLE_CLIENT and TABLE_DRIVER but are separate
    // constants, so renaming one does not rename the other.
    String DOCUMENT_CLIENT = "Client";
    String DOCUMENT_DRIVER = "Driver";
}

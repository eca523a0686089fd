/*
 * Source-retained StringDef of three storage folder prefixes; each ends in "/", so appending a
 * file name directly, as in "images/" + name, forms its object path.
 */
package vn.solbetor.androidx.shared.args;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {FireBaseStorageKey.FOLDER_IMAGES, FireBaseStorageKey.FOLDER_OPERATOR, FireBaseStorageKey.FOLDER_SUPPORT})
@Retention(RetentionPolicy.SOURCE)
public @interface FireBaseStorageKey {
    String FOLDER_IMAGES = "images/";
    String FOLDER_OPERATOR = "operator/";
    String FOLDER_SUPPORT = "supports/";
}

/*
 * Holds country code string constants; the annotation is kept only in source.
 */
package vn.solbetor.androidx.shared.libs.validator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CountryCode {
    String VN="VN";
}

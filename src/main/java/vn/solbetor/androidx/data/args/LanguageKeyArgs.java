/*
 * Two-letter lower-case language codes for English and Vietnamese, held as string constants.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LanguageKeyArgs {
    String EN = "en";
    String VI = "vi";
}

/*
 * Source-retained IntDef limiting @BookTypeArgs ints to 10, 20 and 30; lint checks callers at
 * compile time and nothing is kept at runtime.
 */
package vn.solbetor.androidx.shared.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({BookTypeArgs.BookTypeFixed, BookTypeArgs.BookTypeOneTouch, BookTypeArgs.BookTypeDigital})
@Retention(RetentionPolicy.SOURCE)
public @interface BookTypeArgs {
    int BookTypeFixed = 10; // bookFix
    int BookTypeOneTouch = 20; // bookOnetouch
    int BookTypeDigital = 30; // bookDigital
}

/*
 * Source-retained IntDef that names the favorite-place type codes: -1 for the header and 1 to 3
 * for home, work and other. Lint flags annotated ints that fall outside these values.
 */
package vn.solbetor.androidx.mobile.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FavoriteTypeArgs.TYPE_HEADER, FavoriteTypeArgs.TYPE_HOME, FavoriteTypeArgs.TYPE_WORK, FavoriteTypeArgs.TYPE_OTHER})
public @interface FavoriteTypeArgs {
    int TYPE_HEADER = -1;
    int TYPE_HOME = 1;
    int TYPE_WORK = 2;
    int TYPE_OTHER = 3;
}

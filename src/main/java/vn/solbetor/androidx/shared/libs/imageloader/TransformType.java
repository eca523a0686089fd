/*
 * Lists integer codes 0 to 4 for image transform kinds. SOURCE retention drops the annotation
 * after compilation, leaving only the int constants.
 */
package vn.solbetor.androidx.shared.libs.imageloader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TransformType {
    int NORMAL = 0;
    int CIRCLE = 1;
    int FIT_CENTER = 2;
    int ROUND_CORNER = 3;
    int AVATAR = 4;
}

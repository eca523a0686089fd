/*
 * Source-only integer codes telling whether an image is view-only or editable.
 */
package vn.solbetor.androidx.support.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SupportImageViewType {
  int TYPE_VIEW_ONLY = 1;
  int TYPE_VIEW_EDIT = 2;
}

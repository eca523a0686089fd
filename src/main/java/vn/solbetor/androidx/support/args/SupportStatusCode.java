/*
 * Source-only integer status codes running from -1 for unknown to 3 for pending.
 */
package vn.solbetor.androidx.support.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SupportStatusCode {
  int UNKNOWN = -1;
  int PROCESSING = 0;
  int COMPLETED = 1;
  int DENIED = 2;
  int PENDING = 3;
}

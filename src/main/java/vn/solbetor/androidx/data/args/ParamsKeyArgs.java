/*
 * String parameter keys where TICKET_TYPE is upper case but SERVICE_ID maps to camel-case
 * serviceId.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ParamsKeyArgs {
    String TICKET_TYPE = "TICKET_TYPE";
    String SERVICE_ID = "serviceId";
}

/*
 * Checkout error codes as int constants, counting down by one from CHECKOUT_FAILURE at -10000 to
 * CHECKOUT_TICKET_USE_BALANCE_INVALID at -10006. Retention is SOURCE, so the annotation itself is
 * not kept in class files, and only its constants are used.
 */
package vn.solbetor.androidx.ticket.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TicketErrorType {
    int CHECKOUT_FAILURE = -10000;
    int CHECKOUT_PAYMENT_METHOD_INVALID = -10001;
    int CHECKOUT_MISSING_USER_ID = -10002;
    int CHECKOUT_TICKET_INVALID = -10003;
    int CHECKOUT_TICKET_PAY_BEFORE = -10004;
    int CHECKOUT_TICKET_PAY_INVALID = -10005;
    int CHECKOUT_TICKET_USE_BALANCE_INVALID = -10006;
}

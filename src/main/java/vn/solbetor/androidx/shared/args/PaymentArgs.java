/*
 * Source-retained IntDef of payment method codes; values skip 2, are declared out of order, and
 * DEFAULT is -1, below every real code.
 */
package vn.solbetor.androidx.shared.args;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PaymentArgs.CASH, PaymentArgs.MASTER, PaymentArgs.VISA, PaymentArgs.VATO_PAY, PaymentArgs.ATM, PaymentArgs.DEFAULT})
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentArgs {
    int CASH = 0;
    int VATO_PAY = 1;
    int MASTER = 4;
    int VISA = 3;
    int ATM = 5;
    int DEFAULT = -1;
}

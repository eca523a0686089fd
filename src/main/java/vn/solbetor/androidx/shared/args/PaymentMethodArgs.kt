/*
 * Maps payment methods to a numeric code, a key name and a display label, with companion helpers
 * that check or resolve codes.
 */
package vn.solbetor.androidx.shared.args

import kotlin.jvm.JvmStatic

enum class PaymentMethodArgs(val keyCode: Int, val keyName: String, val keyDisplay: String) {
    // as default
    DEFAULT(-1, "DEFAULT", "DEFAULT"),
    // cash
    CASH(0, "cash", "CASH"),
    // vato wallet
    WALLET(1, "vatopay", "VATOPay"),
    // credit cards
    TOKEN_VISA(3, "tokenvisa", "VISA"),
    VISA(3, "visa", "VISA"),
    MASTER(4, "MASTERCARD", "MASTERCARD"),
    TOKEN_MASTER(4, "tokenmaster", "MASTERCARD"),
    TOKEN_JCB(4, "tokenjcb", "JCB"),
    JCB(4, "JCB", "JCB"),
    // atm
    TOKEN_ATM(5, "tokenatm", "SML"),
    ATM(5, "atm", "ATM"),
    CREDIT(4, "credit", "CreditCard"),
    // e-wallet
    MOMO(6, "momo", "MoMo"),
    ZALO_PAY(7, "zalopay", "ZaloPay"),
    VISA_MASTER(10, "VISA/MASTER", "VISA/MASTER");

    companion object {

        /**
         * Returns key names, not codes: only the cash, wallet, token card and e-wallet entries.
         */
        @JvmStatic
        fun allowedPaymentsMethod(): List<String> = arrayListOf<String>(
            CASH.keyName,
            WALLET.keyName,
            TOKEN_ATM.keyName,
            TOKEN_VISA.keyName,
            TOKEN_MASTER.keyName,
            MOMO.keyName,
            ZALO_PAY.keyName
        )

        fun cashDefaultCode() = CASH.keyCode

        /**
         * Several entries share a code, so the first matching branch decides: 4 gives "MASTER"
         * even for JCB or CREDIT, and 6 (MOMO) falls to "DEFAULT". The result is the enum name,
         * such as "VISA", not keyName.
         */
        fun getNameOfPaymentMethod(payment: Int) = when (payment) {
            ATM.keyCode -> ATM
            VISA.keyCode -> VISA
            CASH.keyCode -> CASH
            MASTER.keyCode -> MASTER
            WALLET.keyCode -> WALLET
            else -> DEFAULT
        }.name

        fun isATM(type: Int) = type == ATM.keyCode

        /**
         * Also true for TOKEN_MASTER, JCB, TOKEN_JCB and CREDIT, because they all carry code 4.
         */
        fun isMASTER(type: Int) = type == MASTER.keyCode

        fun isMoMo(type: Int) = type == MOMO.keyCode

        fun isVATOPay(type: Int) = type == WALLET.keyCode

        fun isVISA(type: Int) = type == VISA.keyCode

        fun isZLP(type: Int) = type == ZALO_PAY.keyCode
    }
}

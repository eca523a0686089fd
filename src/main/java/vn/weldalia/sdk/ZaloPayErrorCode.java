package vn.weldalia.sdk;

/**
 * Outcome of a ZaloPay payment as reported to ZaloPayListener. getValue() of SUCCESS is the
 * "code" the ZaloPay app puts in its result for a paid order; an absent code (0) is no success.
 */
public enum ZaloPayErrorCode {
    SUCCESS(1),
    PAYMENT_ERROR(-1),
    INVALID_RESPONSE(-2),
    EXCEPTION_PARSING_RESPONSE(-3),
    USER_CANCEL(-4),
    ZALO_PAY_NOT_INSTALLED(-5);

    private final int value;

    ZaloPayErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

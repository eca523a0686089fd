package vn.weldalia.sdk;

/**
 * Receives the result of one ZaloPaySDK.payOrder call.
 */
public interface ZaloPayListener {
    /**
     * The payment went through in the ZaloPay app.
     */
    void onPaymentSucceeded(String transactionId, String zpTransToken);

    /**
     * The payment did not go through. paymentErrorCode is the raw code the ZaloPay app returned
     * with PAYMENT_ERROR (0 for the other errors).
     */
    void onPaymentError(ZaloPayErrorCode errorCode, int paymentErrorCode, String zpTransToken);
}

/*
 * String error keys for phone verification and SMS code requests, held as constants on an
 * annotation kept only in source. Each value spells its own constant name exactly, so a name and
 * its string stay in step only if both are changed together.
 */
package vn.solbetor.androidx.data.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorKeyArgs {
    String InvalidPhoneNumberFormatException = "InvalidPhoneNumberFormatException";
    String VerifyCodeTimeOutException = "VerifyCodeTimeOutException";
    String ReachMaxAttemptVerifyAuthenticateException = "ReachMaxAttemptVerifyAuthenticateException";
    String InvalidVerifyCodeToVerifyAuthenticateException = "InvalidVerifyCodeToVerifyAuthenticateException";
    String ReachMaxRequestAuthenticateException = "ReachMaxRequestAuthenticateException";
    String FailedToConnectToSmsServiceException = "FailedToConnectToSmsServiceException";
    String ReachOutOfSmsServiceException = "ReachOutOfSmsServiceException";
    /**
     * Like the other keys here, the value repeats the constant name character for character.
     */
    String MustWaitBeforeRequestAnotherVerifyCodeException = "MustWaitBeforeRequestAnotherVerifyCodeException";
}

/*
 * Two integer codes, card detail and add card, grouped under an annotation kept only in source.
 */
package client.facecar.com.args;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NapasArgs {
    int  GO_CARD_DETAIL= 1;
    int  GO_ADD_CARD   = 2;
}

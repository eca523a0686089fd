/*
 * Callbacks that an implementer receives for a master promotion code, a user promotion code, and
 * the predicates of a successfully applied code.
 */
package client.facecar.com.services.promotion;

import client.facecar.com.models.promotion.MasterCode;
import client.facecar.com.models.promotion.PromotionPredicates;
import client.facecar.com.models.promotion.UserCode;

public interface PromotionDataReceiver {
    void onReceiveMasterCode(MasterCode code);

    void onReceiveUserCode(UserCode code);

    void onAppliedCodeSuccess(PromotionPredicates predicates);
}

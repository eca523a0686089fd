package client.facecar.com.models.promotion;

/**
 * A promotion code accepted by the server, with the discount it gives and the modifier values
 * copied into the booking (BookingViewModel.setPromotionCodeApplied). promotionToken is what the
 * server answered for this use of the code (sent with the booking, or to cancel it).
 */
public class PromotionCodeApplied {
    public long promotionValue;
    public String promotionCode;
    public long promotionModifierId;
    public double promotionDelta;
    public double promotionRatio;
    public double promotionMin;
    public double promotionMax;
    public String promotionToken;

    public PromotionCodeApplied(long promotionValue, String promotionCode, long promotionModifierId, double promotionDelta, double promotionRatio, double promotionMin, double promotionMax, String promotionToken) {
        this.promotionValue = promotionValue;
        this.promotionCode = promotionCode;
        this.promotionModifierId = promotionModifierId;
        this.promotionDelta = promotionDelta;
        this.promotionRatio = promotionRatio;
        this.promotionMin = promotionMin;
        this.promotionMax = promotionMax;
        this.promotionToken = promotionToken;
    }
}

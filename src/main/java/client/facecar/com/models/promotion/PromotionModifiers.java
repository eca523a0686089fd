package client.facecar.com.models.promotion;

/**
 * How a promotion changes the fare, read from the "promotionModifiers" array of the promotion API
 * (Gson). The discount is fare * ratio + delta clamped to [min, max]; a fixedFare above 0 instead
 * makes the trip cost that fixed amount. stack / override say whether the discount adds to the
 * client support or replaces it (PromotionService.getFinalPromotionValue).
 */
public class PromotionModifiers {
    public Long id = 0L;
    public boolean active;
    public Double ratio = 0d;
    public Double delta = 0d;
    public Double min = 0d;
    public Double max = 0d;
    public Double fixedFare = 0d;
    public boolean stack;
    public boolean override;
}

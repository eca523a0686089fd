package client.facecar.com.models.user;

/**
 * A passenger's rating of the driver of a finished trip, posted by APICall.apiRatingDriver.
 */
public class Rating {
    public long driverId;
    public int rating;
    public String referId;
    public String referCode;
    public String detail;
    public long tripType;

    public Rating(long driverId, int rating, String referId, String referCode, String detail, long tripType) {
        this.driverId = driverId;
        this.rating = rating;
        this.referId = referId;
        this.referCode = referCode;
        this.detail = detail;
        this.tripType = tripType;
    }
}

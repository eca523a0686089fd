package client.facecar.com.models.promotion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The rules a promotion code must meet before it applies: payment types and services (bit sets),
 * fare and distance ranges, a date window (startDate..endDate, whole days), an hour-of-day window
 * (startTime..endTime in decimal hours) and circles around the pickup and drop-off points. Read
 * from the "promotionPredicates" array the promotion API answers (Gson), evaluated by
 * PromotionViewModel.checkPredicateFor*; promotionModifierId names the PromotionModifiers that
 * gives the discount.
 */
public class PromotionPredicates implements Parcelable {
    public Long id = 0L;
    public boolean active;
    public long paymentType;
    public Integer service = 0;
    public long fareMin;
    public long fareMax;
    public long distanceMin;
    public long distanceMax;
    public long startDate;
    public long endDate;
    public double startTime;
    public double endTime;
    public double startLat;
    public double startLon;
    public Double startDistance = 0d;
    public double endLat;
    public double endLon;
    public Double endDistance = 0d;
    public long promotionModifierId;

    public PromotionPredicates() {
    }

    protected PromotionPredicates(Parcel in) {
        id = in.readLong();
        active = in.readByte() != 0;
        paymentType = in.readLong();
        service = in.readInt();
        fareMin = in.readLong();
        fareMax = in.readLong();
        distanceMin = in.readLong();
        distanceMax = in.readLong();
        startDate = in.readLong();
        endDate = in.readLong();
        startTime = in.readDouble();
        endTime = in.readDouble();
        startLat = in.readDouble();
        startLon = in.readDouble();
        startDistance = in.readDouble();
        endLat = in.readDouble();
        endLon = in.readDouble();
        endDistance = in.readDouble();
        promotionModifierId = in.readLong();
    }

    public static final Creator<PromotionPredicates> CREATOR = new Creator<PromotionPredicates>() {
        @Override
        public PromotionPredicates createFromParcel(Parcel in) {
            return new PromotionPredicates(in);
        }

        @Override
        public PromotionPredicates[] newArray(int size) {
            return new PromotionPredicates[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id == null ? 0L : id);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeLong(paymentType);
        dest.writeInt(service == null ? 0 : service);
        dest.writeLong(fareMin);
        dest.writeLong(fareMax);
        dest.writeLong(distanceMin);
        dest.writeLong(distanceMax);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeDouble(startTime);
        dest.writeDouble(endTime);
        dest.writeDouble(startLat);
        dest.writeDouble(startLon);
        dest.writeDouble(startDistance == null ? 0d : startDistance);
        dest.writeDouble(endLat);
        dest.writeDouble(endLon);
        dest.writeDouble(endDistance == null ? 0d : endDistance);
        dest.writeLong(promotionModifierId);
    }
}

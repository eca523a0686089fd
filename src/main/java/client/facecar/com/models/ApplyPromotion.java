/*
 * Holds a pair of integer referral fields and moves them through an Android Parcel. The Parcel
 * constructor reads the two ints in the same order writeToParcel writes them, which lets Gift
 * carry a list of these through createTypedArrayList and writeTypedList.
 */
package client.facecar.com.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyPromotion implements Parcelable {
    public int refer_id;
    public int refer_type;
    public ApplyPromotion() {

    }

    /**
     * Reads refer_id and then refer_type; this order must stay identical to writeToParcel, or each
     * value lands in the other field.
     */
    protected ApplyPromotion(Parcel in) {
        refer_id = in.readInt();
        refer_type = in.readInt();
    }

    public static final Creator<ApplyPromotion> CREATOR = new Creator<ApplyPromotion>() {
        @Override
        public ApplyPromotion createFromParcel(Parcel in) {
            return new ApplyPromotion(in);
        }

        @Override
        public ApplyPromotion[] newArray(int size) {
            return new ApplyPromotion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(refer_id);
        dest.writeInt(refer_type);
    }
}

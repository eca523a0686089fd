/*
 * Holds a promotion record, moves it through an Android Parcel, and works out a discount for a
 * given total. Its Parcel constructor and writeToParcel handle all twenty-eight fields in one
 * fixed sequence, including a nested list of ApplyPromotion entries. getPromotionAmount reads only
 * unit, amount_seed, amount_seed_min and amount_seed_max, and picks the percent or fixed branch by
 * comparing unit with Constants.PromotionType.PERCENT.
 */
package client.facecar.com.models;

import android.os.Parcel;
import android.os.Parcelable;

import client.facecar.com.utils.Constants;

import java.util.List;

public class Gift implements Parcelable {
    public Gift(){

    }

    /**
     * Every read here has a matching write at the same position in writeToParcel, so adding,
     * removing or reordering a field means editing both methods the same way; a mismatch shifts
     * every later value into the wrong field.
     */
    protected Gift(Parcel in) {
        id = in.readInt();
        name = in.readString();
        active = in.readByte() != 0;
        start = in.readLong();
        end = in.readLong();
        amount_seed = in.readLong();
        amount_seed_min = in.readLong();
        amount_seed_max = in.readLong();
        type = in.readInt();
        code = in.readString();
        owner_id = in.readInt();
        unit = in.readInt();
        banner_url = in.readString();
        description = in.readString();
        seo_url = in.readString();
        zone_id = in.readInt();
        max_apply = in.readInt();
        created_by = in.readInt();
        updated_by = in.readInt();
        activated_codes = in.readInt();
        created_at = in.readLong();
        updated_at = in.readLong();
        strategy = in.readInt();
        // Pairs with writeTypedList in writeToParcel and rebuilds each entry through
        // ApplyPromotion.CREATOR.
        applies = in.createTypedArrayList(ApplyPromotion.CREATOR);
        num_of_time_open = in.readInt();
        last_time_open = in.readLong();
        number_of_applied = in.readInt();
        counter = in.readInt();
    }

    // Percent promotions are clamped to [amount_seed_min, amount_seed_max];
    // fixed ones never exceed the total.
    public long getPromotionAmount(long total_amount){
        if (unit == Constants.PromotionType.PERCENT){
            // The percentage is computed in float and then truncated toward zero by the cast. For
            // example, amount_seed 15 on a total of 99999 gives 0.15 × 99999 = 14999.85, which
            // becomes 14999. With a cap of 10000 the result is 10000, and with a floor of 20000 it
            // is 20000.
            long temp = (long) ((amount_seed * 1.0f / 100) * total_amount);
            // The cap is tested before the floor, so if amount_seed_min is above amount_seed_max,
            // a value over the cap still returns amount_seed_max.
            if (temp > amount_seed_max)
                return amount_seed_max;
            else
            if (temp < amount_seed_min)
                return amount_seed_min;
            else
                return temp;
        }else {
            // Fixed amounts are limited by the total. For example, amount_seed 50000 on a total of
            // 30000 yields 30000, and any value of unit other than PERCENT takes this branch.
            return Math.min(amount_seed, total_amount);
        }
    }

    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel in) {
            return new Gift(in);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };

    public int id;
    public String name;
    public boolean active;
    public long start;
    public long end;
    public long amount_seed;
    public long amount_seed_min;
    public long amount_seed_max;
    public int type;
    public String code;
    public int owner_id;
    public int unit;
    public String banner_url;
    public String description;
    public String seo_url;
    public int zone_id;
    public int max_apply;
    public int created_by;
    public int updated_by;
    public int activated_codes;
    public long created_at;
    public long updated_at;
    public int strategy;
    public List<ApplyPromotion> applies;
    public int num_of_time_open;
    public long last_time_open;
    public int number_of_applied;
    public int counter;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeLong(start);
        dest.writeLong(end);
        dest.writeLong(amount_seed);
        dest.writeLong(amount_seed_min);
        dest.writeLong(amount_seed_max);
        dest.writeInt(type);
        dest.writeString(code);
        dest.writeInt(owner_id);
        dest.writeInt(unit);
        dest.writeString(banner_url);
        dest.writeString(description);
        dest.writeString(seo_url);
        dest.writeInt(zone_id);
        dest.writeInt(max_apply);
        dest.writeInt(created_by);
        dest.writeInt(updated_by);
        dest.writeInt(activated_codes);
        dest.writeLong(created_at);
        dest.writeLong(updated_at);
        dest.writeInt(strategy);
        dest.writeTypedList(applies);
        dest.writeInt(num_of_time_open);
        dest.writeLong(last_time_open);
        dest.writeInt(number_of_applied);
        dest.writeInt(counter);
    }
}

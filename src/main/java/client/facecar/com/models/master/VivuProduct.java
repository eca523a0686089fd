/*
 * Holds a product with a name, a choose flag, an id and a list of VivuService entries, mapped from
 * the Firebase database and passable through a Parcel.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.List;

/**
 * During Firebase mapping, stored properties that have no matching field here are ignored.
 */
@IgnoreExtraProperties
public class VivuProduct implements Parcelable{
    public String name;
    public boolean choose;
    public int id;
    public List<VivuService> cartypes;

    public VivuProduct() {
    }

    protected VivuProduct(Parcel in) {
        name = in.readString();
        choose = in.readByte() != 0;
        id = in.readInt();
        // The services list is written last with writeTypedList and rebuilt with
        // VivuService.CREATOR; a null cartypes list comes back null, and an empty one comes back
        // empty.
        cartypes = in.createTypedArrayList(VivuService.CREATOR);
    }

    public static final Creator<VivuProduct> CREATOR = new Creator<VivuProduct>() {
        @Override
        public VivuProduct createFromParcel(Parcel in) {
            return new VivuProduct(in);
        }

        @Override
        public VivuProduct[] newArray(int size) {
            return new VivuProduct[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (choose ? 1 : 0));
        dest.writeInt(id);
        dest.writeTypedList(cartypes);
    }
}

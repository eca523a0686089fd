/*
 * Gathers the app-wide settings into one Parcelable so the whole configuration can pass between
 * Android components as a single object. Its lists hold help menus, peak hours, booking radii,
 * price additions, client configs and app links. Its single objects hold the booking, maintenance,
 * driver-request and card settings, and each of these is itself read back through a CREATOR or
 * readParcelable. The Parcel constructor must consume values in the same sequence that
 * writeToParcel produces them: seven typed lists, four nested parcelables, two strings, a long and
 * a boolean byte.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

import client.facecar.com.models.ClientConfigure;
import client.facecar.com.models.LinksApp;
import client.facecar.com.models.RequestDriverMap;

import java.util.ArrayList;
import java.util.List;

public class AppConfigure implements Parcelable{
    /**
     * These empty lists are set only by the no-argument constructor; the Parcel constructor
     * overwrites them with whatever was written, including null.
     */
    public List<HelpMenu> client_help_menus = new ArrayList<>();
    public List<HelpMenu> driver_help_menus = new ArrayList<>();
    public List<PeakHours> peak_hours = new ArrayList<>();
    public List<BookRadius> booking_radius = new ArrayList<>();
    public List<BookingPriceAddition> booking_price_additional = new ArrayList<>();
    public List<ClientConfigure> client_config = new ArrayList<>();
    public List<LinksApp> app_link_configure = new ArrayList<>();
    public BookConfigure booking_configure;
    public Maintenance maintenance;
    public RequestDriverMap request_drivers_config;
    public ClientCardConfig client_card_config;
    public String push_key;
    public String support_client;
    public long time_prevent_invite;
    public boolean api_fare_settings;

    public AppConfigure() {
    }

    protected AppConfigure(Parcel in) {
        // createTypedArrayList builds a new ArrayList, or returns null when the matching
        // writeTypedList was given a null list, so code reading these fields after unparceling
        // must allow null.
        client_help_menus = in.createTypedArrayList(HelpMenu.CREATOR);
        driver_help_menus = in.createTypedArrayList(HelpMenu.CREATOR);
        peak_hours = in.createTypedArrayList(PeakHours.CREATOR);
        booking_radius = in.createTypedArrayList(BookRadius.CREATOR);
        booking_price_additional = in.createTypedArrayList(BookingPriceAddition.CREATOR);
        client_config = in.createTypedArrayList(ClientConfigure.CREATOR);
        app_link_configure = in.createTypedArrayList(LinksApp.CREATOR);
        // Maintenance is read before booking_configure, although the fields are declared the other
        // way round; this order mirrors writeToParcel and must stay in step with it.
        maintenance = in.readParcelable(Maintenance.class.getClassLoader());
        booking_configure = in.readParcelable(BookConfigure.class.getClassLoader());
        request_drivers_config = in.readParcelable(RequestDriverMap.class.getClassLoader());
        client_card_config = in.readParcelable(ClientCardConfig.class.getClassLoader());
        push_key = in.readString();
        support_client = in.readString();
        time_prevent_invite = in.readLong();
        api_fare_settings = in.readByte() != 0;
    }

    public static final Creator<AppConfigure> CREATOR = new Creator<AppConfigure>() {
        @Override
        public AppConfigure createFromParcel(Parcel in) {
            return new AppConfigure(in);
        }

        @Override
        public AppConfigure[] newArray(int size) {
            return new AppConfigure[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(client_help_menus);
        dest.writeTypedList(driver_help_menus);
        dest.writeTypedList(peak_hours);
        dest.writeTypedList(booking_radius);
        dest.writeTypedList(booking_price_additional);
        dest.writeTypedList(client_config);
        dest.writeTypedList(app_link_configure);
        dest.writeParcelable(maintenance, flags);
        dest.writeParcelable(booking_configure, flags);
        dest.writeParcelable(request_drivers_config, flags);
        dest.writeParcelable(client_card_config, flags);
        dest.writeString(push_key);
        dest.writeString(support_client);
        dest.writeLong(time_prevent_invite);
        dest.writeByte((byte) (api_fare_settings ? 1 : 0));
    }
}

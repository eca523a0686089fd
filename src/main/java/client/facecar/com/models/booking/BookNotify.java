/*
 * Builds a key/value map of driver, request and trip identifiers for sending a booking notice.
 */
package client.facecar.com.models.booking;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class BookNotify {
    public String driverId;
    public String requestId;
    public String tripId;


    /**
     * The keys match the field names; null fields become null values, which HashMap accepts. The
     * method returns null only if building the map throws.
     */
    public Map<String, Object> getHashMap() {
        try {
            Map<String, Object> m = new HashMap<>();
            m.put("driverId", driverId);
            m.put("requestId", requestId);
            m.put("tripId", tripId);
            return m;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }
}

/*
 * Callback base class whose three hooks do nothing, so subclasses override only the results they
 * need.
 */
package client.facecar.com.services.firebase;

import java.util.List;

public abstract class VivuDataCallback<T> {
    public void onGotData(T data) { }

    public void onGotListData(List<T> data) { }

    public void onGotDataFailed(Exception e) { }
}

/*
 * Receives a status code and whether the write succeeded.
 */
package client.facecar.com.ui.requestbooking;

public interface OnStatusWriteListener {
    void onSuccess(int statusCode, boolean isSuccess);
}

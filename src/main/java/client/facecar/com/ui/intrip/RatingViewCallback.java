/*
 * Host hooks, told when the rating view appears and after sending.
 */
package client.facecar.com.ui.intrip;

public interface RatingViewCallback {
    void isRating(boolean statusRating);
    void onCompleted();
}

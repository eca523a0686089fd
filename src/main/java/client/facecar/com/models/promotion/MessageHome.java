package client.facecar.com.models.promotion;

/**
 * The last message shown on a home screen's message bar (e.g. a promotion applied or refused).
 */
public class MessageHome {
    public boolean isSuccess;
    public String message;

    public MessageHome(boolean isSuccess, String message) {
        this.isSuccess = isSuccess;
        this.message = message;
    }
}

package client.facecar.com.models;

/**
 * Carries a server reply with status, message, error code and untyped data.
 */
public class Response {
    public int status;
    public boolean success;
    public String message;
    public String errorCode;
    public Object data;

    /**
     * Judges success only by status being 200 and ignores the success field.
     */
    public boolean isSuccess(){
        return status==200;
    }
}

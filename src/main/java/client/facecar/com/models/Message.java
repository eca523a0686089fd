package client.facecar.com.models;

/**
 * One chat message of a trip (Firebase "Chats/<tripCode>/<key>"). id and time are timestamps in
 * millis; sender and receiver are "c~<clientUserId>" / "d~<driverUserId>".
 */
public class Message {
    public long id;
    public String message;
    public String sender;
    public String receiver;
    public long time;

    public Message() {
    }
}

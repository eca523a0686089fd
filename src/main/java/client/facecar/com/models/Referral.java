/*
 * Holds referral code, share text, link, description and image strings.
 */
package client.facecar.com.models;

public class Referral {
    public String code;
    public String shareText;
    public String shareLink;
    public String description;
    public String image;
}

/*
 * Holds search settings, with distance and pageSize starting at ten.
 */
package client.facecar.com.models;

public class Filter {
    public double distance = 10;
    public int pageSize = 10;
    public long partner;
    public int status = 0;
    public boolean isFavorite = false;
}

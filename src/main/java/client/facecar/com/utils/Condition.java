/*
 * A single-method test that reports whether a value meets a condition.
 */
package client.facecar.com.utils;

public interface Condition<T>{
    boolean check(T predicator);
}

/*
 * Single-method callback that tests a value and answers true or false.
 */
package vn.solbetor.androidx.shared.utils;

public interface Condition<T> {
    boolean check(T value);
}

/*
 * Single-method callback that receives a value and returns nothing.
 */
package vn.solbetor.androidx.shared.utils;

public interface Consumer<T> {
    void accept(T value);
}

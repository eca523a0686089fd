/*
 * Single-method callback that takes no input and supplies a value on demand.
 */
package vn.solbetor.androidx.shared.utils;

public interface Provider<T> {
    T get();
}

/*
 * Holder for a value that may be absent, where none and some build the same kind of object and
 * absence means only that the held value is null.
 */
package vn.solbetor.androidx.shared.utils;

import org.jetbrains.annotations.NotNull;

public class Option<T> {

    private T t;

    private Option(T t) {
        this.t = t;
    }

    public static <T> Option<T> none() {
        return new Option<>(null);
    }

    /**
     * The annotation is not enforced at run time, so some(null) gives a holder whose isNone is
     * true.
     */
    public static <T> Option<T> some(@NotNull T t) {
        return new Option<>(t);
    }

    public T get() {
        return this.t;
    }

    public boolean isNone() {
        return this.t == null;
    }

    public boolean isSome() {
        return !isNone();
    }

}

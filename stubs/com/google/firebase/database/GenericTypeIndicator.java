// Working stand-in for the Firebase Realtime Database library (not the vendor's code): an in-memory tree.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Subclass it anonymously (new GenericTypeIndicator<Map<String, X>>() {}) to read a generic type. */
public abstract class GenericTypeIndicator<T> {
    Type type() {
        Type t = getClass().getGenericSuperclass();
        if (!(t instanceof ParameterizedType)) throw new DatabaseException("GenericTypeIndicator needs a type argument");
        return ((ParameterizedType) t).getActualTypeArguments()[0];
    }
}

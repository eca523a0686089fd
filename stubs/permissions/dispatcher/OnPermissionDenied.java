// A working stand-in for PermissionsDispatcher's @OnPermissionDenied annotation (permissions.dispatcher).
// No processor runs in this build: the *PermissionsDispatcher code that reads it is committed.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the method to run when the user denies the given permissions. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnPermissionDenied {
    /** The Manifest.permission names. */
    String[] value();
}

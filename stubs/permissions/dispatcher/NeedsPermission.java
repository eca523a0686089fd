// A working stand-in for PermissionsDispatcher's @NeedsPermission annotation (permissions.dispatcher).
// No processor runs in this build: the *PermissionsDispatcher code that reads it is committed.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the method that needs the given permissions; the committed *PermissionsDispatcher files call it once they are held. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    /** The Manifest.permission names. */
    String[] value();
}

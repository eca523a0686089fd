// A working stand-in for PermissionsDispatcher's @RuntimePermissions annotation
// (permissions.dispatcher). No processor runs in this build: the *PermissionsDispatcher code for
// each marked class is committed.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an activity or fragment whose permission requests go through its *PermissionsDispatcher. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}

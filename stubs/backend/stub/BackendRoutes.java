// Part of the backend HTTP stand-in (a plain stand-in for the app's backend servers): what each
// part's routes file implements.
package backend.stub;

/**
 * One part's routes. A public class with a public no-argument constructor in package
 * backend.stub.routes (file stubs/backend/stub/routes/<Part>Routes.java) implementing this is found
 * and registered each time the stand-in starts.
 */
public interface BackendRoutes {
    void register(Router router);
}

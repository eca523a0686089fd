// Part of the backend HTTP stand-in (a plain stand-in for the app's backend servers): the code
// behind one route.
package backend.stub;

/**
 * Answers one request from the store. Return a StubResponse for full control, or any other value
 * (a JsonElement, a model object, a list, null) to answer StubResponse.ok(value). A thrown
 * StubException answers its HTTP error; any other exception answers HTTP 500.
 */
@FunctionalInterface
public interface RouteHandler {
    Object handle(StubRequest request, JsonStore store) throws Exception;
}

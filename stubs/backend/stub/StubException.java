// Part of the backend HTTP stand-in (a plain stand-in for the app's backend servers): thrown by a
// route handler to answer an error.
package backend.stub;

public class StubException extends RuntimeException {

    final StubResponse response;

    /** Answers StubResponse.httpError(httpCode, errorCode, message). */
    public StubException(int httpCode, String errorCode, String message) {
        super(message);
        this.response = StubResponse.httpError(httpCode, errorCode, message);
    }

    /** Answers [response]. */
    public StubException(StubResponse response) {
        super(String.valueOf(response.body()));
        this.response = response;
    }
}

/*
 * Process-wide LiveData that carries logout events holding a client and a resolved flag. All code
 * shares the one instance through getInstance, and observers receive its latest value. In each
 * posted Data only the resolved flag can change, so every observer sees a change made by any
 * other.
 */
package client.facecar.com.utils;

import androidx.lifecycle.MutableLiveData;

import vn.solbetor.androidx.shared.data.model.user.Client;

public class LogoutSignal extends MutableLiveData<LogoutSignal.Data> {
    /**
     * Created eagerly when the class loads; the private constructor blocks other instances.
     */
    private static final LogoutSignal ourInstance = new LogoutSignal();

    public static LogoutSignal getInstance() {
        return ourInstance;
    }

    private LogoutSignal() {
    }

    public static class Data {
        private final Client client;
        /**
         * Not final, unlike client, so setResolved can change it after the value has been posted.
         */
        private boolean resolved;

        public Data(Client client, boolean resolved) {
            this.client = client;
            this.resolved = resolved;
        }

        public Client getClient() {
            return client;
        }

        public boolean isResolved() {
            return resolved;
        }

        public void setResolved(boolean resolved) {
            this.resolved = resolved;
        }
    }
}

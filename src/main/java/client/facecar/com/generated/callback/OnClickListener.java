/*
 * Turns each view click into a call on one shared Listener, passing the callbackId fixed at
 * construction so a single listener can tell which source fired.
 */
package client.facecar.com.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener
 {
    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The clicked view goes through unchanged as the callback argument.
        listener._internalCallbackOnClick(callbackId, view);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0 );
    }
}

/*
 * Dispatches lifecycle events from an owner to a VATOShared instance. ON_START calls
 * onEnterForeground, ON_STOP calls onEnterBackground, and every other event is ignored.
 */
package vn.solbetor.androidx.shared;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VATOShared_LifecycleAdapter implements GeneratedAdapter {
  final VATOShared mReceiver;

  VATOShared_LifecycleAdapter(VATOShared receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing is registered for the any-event pass, so that call returns at once and only the
    // specific event pass does work.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, the method runs only if approveCall allows it, which keeps it from being
      // called twice for one event. Without a logger, it always runs.
      if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
        mReceiver.onEnterForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
        mReceiver.onEnterBackground();
      }
      return;
    }
  }
}

/*
 * Keeps one shared set of call listeners and forwards each posted event to every registered
 * listener in registration order, on the posting thread.
 */
package phoneservice;

import com.lanvilio.base.utils.ErrorInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import call.CallListener;

/** The phone service's call events: the call manager posts them, the registered listeners hear them. */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    /**
     * The copy-on-write list lets a listener register or unregister during a post; that post still
     * runs over the listeners present when it began.
     */
    private final List<CallListener> listeners = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(CallListener listener) {
        // Null and already registered listeners are ignored, so each listener hears an event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(CallListener listener) {
        listeners.remove(listener);
    }

    public void postIncomingCall(int cid) {
        for (CallListener listener : listeners) {
            listener.onIncomingCall(cid);
        }
    }

    public void postCallFinished(int cid) {
        for (CallListener listener : listeners) {
            listener.onCallFinished(cid);
        }
    }

    public void postCallFailed(int cid, ErrorInfo errorInfo) {
        for (CallListener listener : listeners) {
            listener.onCallFailed(cid, errorInfo);
        }
    }
}

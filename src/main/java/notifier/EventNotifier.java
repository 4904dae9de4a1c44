package notifier;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.NotifyListener;

/**
 * Screens that follow the phone module's events register here; the call detail closes on any of
 * them.
 */
public class EventNotifier {
    private static final EventNotifier INSTANCE = new EventNotifier();
    private final List<NotifyListener> listeners = new CopyOnWriteArrayList<>();

    public static EventNotifier getInstance() {
        return INSTANCE;
    }

    public void register(NotifyListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(NotifyListener listener) {
        listeners.remove(listener);
    }
}

package si;

import com.lanvilio.router.IContactServieOf10WRouter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.ResultCallback;
import routing.RouterHelper;

/**
 * The online state of each account, as the presence service last told it, for the avatars that
 * show it: the views subscribe under their cache key and are told when an account's state changes;
 * an account first shown is subscribed with the contact service, which fetches its state now.
 */
public final class PresenceCacheManager {
    private static final PresenceCacheManager INSTANCE = new PresenceCacheManager();

    private final Map<String, Integer> states = new ConcurrentHashMap<>();

    private final Map<String, String> subscriptions = new ConcurrentHashMap<>();

    private final List<PresenceListener> listeners = new CopyOnWriteArrayList<>();

    /** Told when an account's online state changes. */
    public interface PresenceListener {
        void onPresenceChanged(String account, int presence);
    }

    private PresenceCacheManager() {
    }

    public static PresenceCacheManager getInstance() {
        return INSTANCE;
    }

    /** Readies the cache for a new contact database: the states of the last one are dropped. */
    public static void prepare() {
        INSTANCE.init();
    }

    public void init() {
        states.clear();
        subscriptions.clear();
    }

    public void updateState(String account, int state) {
        if (account == null) {
            return;
        }
        Integer old = states.put(account, state);
        if (old == null || old != state) {
            for (PresenceListener listener : listeners) {
                listener.onPresenceChanged(account, state);
            }
        }
    }

    /** The account's last known state, 0 when none is known. */
    public int getPresence(String account) {
        Integer state = account == null ? null : states.get(account);
        return state == null ? 0 : state;
    }

    public void subscribe(String cacheKey, String account) {
        if (cacheKey != null && account != null) {
            boolean fresh = !subscriptions.containsValue(account);
            subscriptions.put(cacheKey, account);
            IContactServieOf10WRouter service = fresh ? RouterHelper.getService("/serviceContactOf10W/serviceOf10W") : null;
            if (service != null) {
                // A newly shown account: the presence service tells of its changes from now on, and its state now.
                service.resubscribePresence(Collections.singletonList(account));
                service.getUserOnlineStates(Collections.singleton(account), new ResultCallback<HashMap<String, Integer>, String>() {
                    @Override
                    public void onSuccess(HashMap<String, Integer> known) {
                        known.forEach(PresenceCacheManager.this::updateState);
                    }
                });
            }
        }
    }

    public void unsubscribe(String cacheKey) {
        if (cacheKey != null) {
            subscriptions.remove(cacheKey);
        }
    }

    public void addListener(PresenceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PresenceListener listener) {
        listeners.remove(listener);
    }
}

package wk;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The avatar views that wait for a contact's picture to be made (its address does not end in
 * the expected suffix yet), each by the contact's uid.
 */
public final class AvatarWatchManager {
    private static final AvatarWatchManager INSTANCE = new AvatarWatchManager();
    private final Map<Object, String> watchers = new WeakHashMap<>();

    private AvatarWatchManager() {
    }

    public static AvatarWatchManager getInstance() {
        return INSTANCE;
    }

    public synchronized void watch(String uid, Object view) {
        watchers.put(view, uid);
    }

    public synchronized void unwatch(Object view) {
        watchers.remove(view);
    }
}

package cache;

import ti.OrgNode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The contact nodes already read from the directory, by id, so that a repeated lookup needs no
 * query. Shared by the contact services and the screens.
 */
public final class ContactCache {
    private static final ContactCache INSTANCE = new ContactCache();

    private final Map<String, OrgNode> nodes = new ConcurrentHashMap<>();

    private final List<ContactCacheListener> listeners = new CopyOnWriteArrayList<>();

    private ContactCache() {
    }

    public static ContactCache getInstance() {
        return INSTANCE;
    }

    /** Empties the cache, as a new directory load begins. */
    public void init() {
        nodes.clear();
    }

    public OrgNode get(String id) {
        return id == null ? null : nodes.get(id);
    }

    public void put(String id, OrgNode node) {
        if (id != null && node != null) {
            nodes.put(id, node);
            for (ContactCacheListener listener : listeners) {
                if (id.equals(listener.getCacheKey())) {
                    listener.onContactCached(node);
                }
            }
        }
    }

    public void addListener(ContactCacheListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ContactCacheListener listener) {
        listeners.remove(listener);
    }

    public boolean contains(String id) {
        return id != null && nodes.containsKey(id);
    }
}

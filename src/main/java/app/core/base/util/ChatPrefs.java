package app.core.base.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands objects from one screen to the next inside the process: put an object, pass the key it
 * returns (in an Intent extra, say), and get the same object back with it. Objects stay until
 * the process ends.
 */
public final class ChatPrefs {

    private static final ChatPrefs INSTANCE = new ChatPrefs();

    private final Map<String, Object> objects = new ConcurrentHashMap<>();

    private ChatPrefs() {
    }

    public static ChatPrefs getInstance() {
        return INSTANCE;
    }

    /** Keeps the object and returns its key; null keeps nothing and returns null. */
    public String put(Object object) {
        if (object == null) {
            return null;
        }
        String key = UUID.randomUUID().toString();
        objects.put(key, object);
        return key;
    }

    /** The object kept under the key, or null. */
    public Object get(String key) {
        return key == null ? null : objects.get(key);
    }

    public String putObject(Object object) {
        return put(object);
    }

    public Object getObject(String key) {
        return get(key);
    }

    public String serialize(Object object) {
        return put(object);
    }

    public Object deserialize(String key) {
        return get(key);
    }

    public Object parse(String key) {
        return get(key);
    }

    public String toJson(Object object) {
        return put(object);
    }

    public Object fromJson(String key) {
        return get(key);
    }
}

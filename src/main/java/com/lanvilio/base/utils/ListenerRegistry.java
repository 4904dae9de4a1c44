package com.lanvilio.base.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands objects from one screen to the next inside the process: a screen stores an object (a
 * selection, a listener, a list) and puts the key it gets into the Intent; the opened screen reads
 * the object back with that key. Objects stay until they are stored over.
 */
public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private final Map<String, Object> values = new ConcurrentHashMap<>();
    private final AtomicLong nextKey = new AtomicLong();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public static ListenerRegistry instance() {
        return INSTANCE;
    }

    /** Stores the object under a new key and returns that key; a null object gets a null key. */
    public String put(Object value) {
        if (value == null) {
            return null;
        }
        String key = "registry_" + nextKey.incrementAndGet() + "_" + value.getClass().getSimpleName();
        values.put(key, value);
        return key;
    }

    public void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public String register(Object value) {
        return put(value);
    }

    public String store(Object value) {
        return put(value);
    }

    public String serialize(Object value) {
        return put(value);
    }

    public String toJson(Object value) {
        return put(value);
    }

    public String getSelectionKey(Object selection) {
        return put(selection);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return key == null ? null : (T) values.get(key);
    }

    public <T> T getTempValue(String key) {
        return get(key);
    }

    public <T> T deserialize(String key) {
        return get(key);
    }

    public <T> T fromJson(String key) {
        return get(key);
    }
}

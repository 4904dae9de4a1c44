package com.lanvilio.base.utils;

/**
 * Hands a value from one screen to the next inside the process, by key: the same store as
 * {@link ListenerRegistry}.
 */
public final class ValueManager {
    private static final ValueManager INSTANCE = new ValueManager();

    private ValueManager() {
    }

    public static ValueManager getInstance() {
        return INSTANCE;
    }

    /** Stores the value under a new key and returns the key. */
    public String putTempValue(Object value) {
        return ListenerRegistry.getInstance().put(value);
    }

    public void putTempValue(String key, Object value) {
        ListenerRegistry.getInstance().put(key, value);
    }

    public Object getTempValue(String key) {
        return ListenerRegistry.getInstance().get(key);
    }
}

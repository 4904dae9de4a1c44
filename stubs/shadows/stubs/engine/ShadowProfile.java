// Engine stand-in (not the engine): a Robolectric shadow of the binding class Profile, whose
// natives keep the base and OEM profile (key/value settings) in the native engine that is not
// part of this tree. It keeps the values set in this run by key, and answers a key that was never
// set with NOT_FOUND and no data.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.profile.Profile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

@Implements(Profile.class)
public class ShadowProfile {
    private static final int OK = 900200;
    private static final int NOT_FOUND = 900404;

    private static final Map<String, Object> values = new HashMap<>();

    @Implementation
    protected static Response<Boolean> getBoolProfile(String key) {
        return get(key, Boolean.class);
    }

    @Implementation
    protected static Response<Integer> getIntProfile(String key) {
        return get(key, Integer.class);
    }

    @Implementation
    protected static Response<String> getStringProfile(String key) {
        return get(key, String.class);
    }

    @Implementation
    protected static Response<Void> setBoolProfile(String key, boolean value) {
        return set(key, value);
    }

    @Implementation
    protected static Response<Void> setIntProfile(String key, int value) {
        return set(key, value);
    }

    @Implementation
    protected static Response<Void> setStringProfile(String key, String value) {
        return set(key, value);
    }

    private static synchronized <T> Response<T> get(String key, Class<T> type) {
        Object value = values.get(key);
        return type.isInstance(value) ? new Response<>(type.cast(value), OK, "")
                : new Response<>(null, NOT_FOUND, "no profile item " + key);
    }

    private static synchronized Response<Void> set(String key, Object value) {
        values.put(key, value);
        return new Response<>(null, OK, "");
    }

    @Resetter
    public static synchronized void reset() {
        values.clear();
    }
}

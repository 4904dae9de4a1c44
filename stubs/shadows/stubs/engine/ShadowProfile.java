// Engine stand-in (not the engine): a Robolectric shadow of the binding class Profile, whose
// natives keep the base and OEM profile (key/value settings) in the native engine that is not
// part of this tree. It keeps the values set in this run by key; a key never set answers the base
// profile's default (the audio chip switches: 0, default), any other key NOT_FOUND and no data.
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
    /** The base profile's defaults for the keys that it always holds. */
    private static final Map<String, Object> DEFAULTS = Map.of("audio.aec_config", 0, "audio.agc_config", 0,
            "audio.ans_config", 0, "audio.opensles_config", 0);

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
        Object value = values.getOrDefault(key, DEFAULTS.get(key));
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

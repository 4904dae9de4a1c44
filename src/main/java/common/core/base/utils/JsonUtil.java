package common.core.base.utils;

import com.google.gson.Gson;

/**
 * JSON to object and object to JSON with Gson.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    /** The object the JSON text describes, or null for null or empty text. */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** The object as JSON text. */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

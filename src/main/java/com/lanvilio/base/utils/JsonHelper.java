package com.lanvilio.base.utils;

/** The JSON writer the screens reach through one instance; it writes with YSonUtil's Gson. */
public final class JsonHelper {

    private static final JsonHelper INSTANCE = new JsonHelper();

    private JsonHelper() {
    }

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return YSonUtil.toJson(object);
    }
}

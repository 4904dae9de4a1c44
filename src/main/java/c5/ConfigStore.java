package c5;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.base.utils.SharedPreferencesHelper;

import callback.ResultCallback;

/** The app's stored configuration flags, by key; the callback, when given, hears that one is kept. */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void putValue(String key, boolean value, ResultCallback<Void, ErrorInfo> callback) {
        SharedPreferencesHelper.getInstance().putBoolean(key, value);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}

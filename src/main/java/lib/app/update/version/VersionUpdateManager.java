package lib.app.update.version;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvilio.vc.mobile.BuildConfig;

import app.AppContext;
import lib.common.base.callback.ApiCallback;

/**
 * Keeps the version of the app that ran last. At start, before the account history of an older
 * version is moved, updateVersion stores the running version and answers whether it changed (a
 * first start or an update).
 */
public final class VersionUpdateManager {

    private static final String PREFERENCES = "version_update";
    private static final String KEY_VERSION_CODE = "last_version_code";

    private static final VersionUpdateManager INSTANCE = new VersionUpdateManager();

    private VersionUpdateManager() {
    }

    public static VersionUpdateManager getInstance() {
        return INSTANCE;
    }

    /** Answers true when this version runs for the first time; a failure answers false. */
    public void updateVersion(ApiCallback<Boolean, Boolean> callback) {
        Context context = AppContext.getContext();
        if (context == null) {
            callback.onFailure(false);
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        boolean updated = preferences.getInt(KEY_VERSION_CODE, -1) != BuildConfig.VERSION_CODE;
        if (updated) {
            preferences.edit().putInt(KEY_VERSION_CODE, BuildConfig.VERSION_CODE).apply();
        }
        callback.onSuccess(updated);
    }
}

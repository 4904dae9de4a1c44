package service;

import android.content.Context;

import logging.Logger2;

/**
 * Base of the app's services that are reached through the router: each names its log tag, may
 * set itself up on init, and logs its calls under that tag.
 */
public abstract class BaseService {
    public abstract String getTag();

    public void init(Context context) {
    }

    protected void logI(String method) {
        Logger2.info(getTag(), method);
    }

    protected void logI(String method, String msg) {
        Logger2.info(getTag(), method, msg);
    }

    protected void logE(String method, String msg) {
        Logger2.error(getTag(), method, msg);
    }

    /** Logs a setting that a call changes, with its new value. */
    protected void logISet(String method, Object value) {
        Logger2.info(getTag(), method, "set " + value);
    }
}

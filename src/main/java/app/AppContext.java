package app;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * Holds the application Context, set once at start (StartActivity calls
 * {@code AppContext.getInstance().init(getApplication())}), and reads strings and
 * resources through it for code that has no Context at hand.
 */
public final class AppContext {

    /** The holder itself is a Context that wraps the application once it is set. */
    public static final class Instance extends ContextWrapper {

        private Instance() {
            super(null);
        }

        public synchronized void init(Context context) {
            if (getBaseContext() == null && context != null) {
                Context app = context.getApplicationContext();
                attachBaseContext(app != null ? app : context);
            }
        }
    }

    private static final Instance INSTANCE = new Instance();

    /** The application Context, for Kotlin callers that read it as a property. */
    public static final Context context = INSTANCE;

    public static final Context appContext = INSTANCE;

    private AppContext() {
    }

    public static Instance getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return INSTANCE.getBaseContext();
    }

    public static Context get() {
        return getContext();
    }

    public static Context getApp() {
        return getContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Application getApplication() {
        return (Application) getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    public static String getResString(int resId) {
        return getString(resId);
    }

    public static String formatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public static String getFormatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }
}

package v4;

import android.content.Context;

import app.AppContext;

/** The application Context for code without one at hand: the one AppContext holds. */
public final class AppContextProvider {

    /** The application Context, for Kotlin callers that read it as a property. */
    public static final Context app = AppContext.context;

    private AppContextProvider() {
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static String getString(int resId) {
        return AppContext.getString(resId);
    }
}

/*
 * Hides and shows the soft keyboard through the input method service. Every hide path ends in
 * hideSoftInput, which needs a view whose window token names the window to hide from. hideKeyboard
 * finds that view in an activity, using the focused view or else the decor view. A null context, a
 * missing service or a null view makes each method do nothing.
 */
package com.lanvilio.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard. */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    private static InputMethodManager manager(Context context) {
        // A null context gives a null manager rather than an exception, so callers only have to
        // test the manager.
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the keyboard of the window of the given activity (any other context does nothing). */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        // The decor view belongs to the same window, so its token still works when nothing has
        // focus.
        hideSoftInput(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hide(Context context) {
        hideKeyboard(context);
    }

    public static void hideSoftKeyboard(Context context) {
        hideKeyboard(context);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        // A null view falls back on the activity lookup, so a context that is not an activity,
        // paired with a null view, does nothing.
        if (view == null) {
            hideKeyboard(context);
        } else {
            hideSoftInput(context, view);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = manager(context);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = manager(context);
        if (imm != null && view != null) {
            // Focus comes first so the input method serves this view when asked to show;
            // SHOW_IMPLICIT marks the request as not a direct one by the user.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

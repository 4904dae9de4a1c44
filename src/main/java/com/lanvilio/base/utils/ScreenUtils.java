/*
 * Reads sizes from the DisplayMetrics of the given context's resources, and converts dp to pixels
 * with the same metrics. A caller therefore gets the sizes that this context's resources report.
 * The status bar height comes from a platform dimen looked up by name.
 */
package com.lanvilio.base.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Sizes of the screen and the status bar, and dp to pixel conversion. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = metrics(context);
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** The status bar's height in pixels, 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no resource of that name, which the next
        // line turns into a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(Context context, int dp) {
        // The int is widened to float so both overloads share one rounding path.
        return dp2px(context, (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: at a density of 1.5, 3 dp gives 4.5 px, which rounds to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }
}

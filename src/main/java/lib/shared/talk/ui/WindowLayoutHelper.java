package lib.shared.talk.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Sizes a window's panel docked at the screen's bottom: the screen's width upright; on a screen
 * turned sideways the upright width, centred, so the panel keeps its shape.
 */
public final class WindowLayoutHelper {

    private WindowLayoutHelper() {
    }

    public static void adjust(LinearLayout panel, Context context) {
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        if (params == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = Math.min(metrics.widthPixels, metrics.heightPixels);
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.setLayoutParams(params);
    }
}

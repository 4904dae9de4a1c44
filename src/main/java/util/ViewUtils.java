package util;

import android.content.Context;
import android.view.View;

/** View helpers of the phone screens. */
public class ViewUtils {
    /** Pads a title bar by the status bar's height, for screens drawn under the status bar. */
    public static void fitStatusBar(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }
}

package statusbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Sizes a screen's status-bar placeholder view to the height of the system status bar. */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setStatusBarView(View view, Context context) {
        if (view == null) {
            return;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
            view.setLayoutParams(params);
        }
    }
}

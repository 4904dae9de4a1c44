package statusbar;

import android.content.Context;

import com.lanvilio.base.utils.ScreenUtils;

/** The status bar's measures, for screens that lay themselves out under it. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }
}

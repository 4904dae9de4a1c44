package nl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lanvilio.base.view.Watermark;

/**
 * A screen's watermark (the signed-in user's name over its content). It is turned on or off when
 * the screen has finished starting, since the screen may still ask for window features.
 */
public class WatermarkShow {
    private final Activity activity;

    public WatermarkShow(Activity activity) {
        this.activity = activity;
    }

    public void setEnabled(final boolean enabled) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    Watermark.getInstance().show(activity);
                } else {
                    Watermark.getInstance().hide(activity);
                }
            }
        });
    }
}

/*
 * Shows capture text in a small window laid over other apps at the top-left corner. show adds the
 * inflated view to the window manager once and records that in shown; hide removes it only when
 * shown. setContent writes into the view whether or not it is on screen. When adding fails, shown
 * stays false, so a later show tries again.
 */
package monitors;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvilio.base.R;

/**
 * The monitor's floating window over other apps, showing the latest capture. Its layout shows
 * the text in a TextView with id monitor_content, or is that TextView itself.
 */
public class FloatWindow {
    private final WindowManager windowManager;
    private final View view;
    private boolean shown;

    public FloatWindow(Context context, int layout) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(context).inflate(layout, null);
    }

    public void show() {
        if (shown) {
            return;
        }
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; earlier releases use
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // These flags keep the window from taking focus or touches, so input still reaches the app
        // beneath.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP | Gravity.START;
        try {
            windowManager.addView(view, lp);
            shown = true;
        } catch (RuntimeException e) {
            // No overlay permission: the captures go to the log instead.
            shown = false;
        }
    }

    public void hide() {
        // removeView on a view that was never added throws, hence the check.
        if (shown) {
            windowManager.removeView(view);
            shown = false;
        }
    }

    public void setContent(String content) {
        View text = view.findViewById(R.id.monitor_content);
        // A layout without monitor_content is taken as the TextView itself; a root that is not a
        // TextView leaves the text unset.
        if (text == null) {
            text = view;
        }
        if (text instanceof TextView) {
            ((TextView) text).setText(content);
        }
    }
}

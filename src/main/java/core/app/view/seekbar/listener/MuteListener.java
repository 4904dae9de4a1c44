package core.app.view.seekbar.listener;

import android.view.View;

/** Hears a volume bar being muted; the view is the bar that was muted. */
public interface MuteListener {

    void onMute(View view);
}

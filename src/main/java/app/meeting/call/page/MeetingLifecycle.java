package app.meeting.call.page;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.ylservice.ServiceManager;

/**
 * The meeting page's bars as one: shown again on a touch, hidden after a while when the user's
 * setting hides them (not while the emoji panel is open), the timer restarted by each use.
 */
public class MeetingLifecycle {
    /** How long the bars stay after the last touch when they hide by themselves. */
    private static final long HIDE_DELAY = 5000;

    private final MeetingFragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideTask = this::hideBars;
    private boolean barsShown = true;
    private boolean emojiPanelShowing;

    public MeetingLifecycle(MeetingFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows the bars when they are hidden, and restarts the hide timer. */
    public void showBars() {
        if (!barsShown) {
            barsShown = true;
            fragment.showBars();
        }
        resetHideTimer();
    }

    public void hideBars() {
        handler.removeCallbacks(hideTask);
        if (barsShown) {
            barsShown = false;
            fragment.hideBars();
        }
    }

    /** Starts the hide countdown again; the bars hide by themselves only when the setting says so. */
    public void resetHideTimer() {
        handler.removeCallbacks(hideTask);
        if (!emojiPanelShowing && ServiceManager.getSettingsService().isAutoHideContrlBar()) {
            handler.postDelayed(hideTask, HIDE_DELAY);
        }
    }

    public void setEmojiPanelShowing(boolean showing) {
        emojiPanelShowing = showing;
        resetHideTimer();
    }

    public boolean isEmojiPanelShowing() {
        return emojiPanelShowing;
    }

    public void onEmojiPanelHidden() {
        setEmojiPanelShowing(false);
    }

    /** The page is gone: nothing hides any more. */
    void release() {
        handler.removeCallbacks(hideTask);
    }
}

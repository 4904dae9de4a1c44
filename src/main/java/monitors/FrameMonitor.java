package monitors;

import android.content.Context;
import android.os.Looper;
import android.view.Choreographer;

import com.lanvilio.base.debug.monitor.Monitor;

/**
 * Times the frames of the UI thread: no new frame within the interval after the last one is a UI
 * block. Started on the UI thread.
 */
public class FrameMonitor extends Monitor {
    private boolean running;
    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (running) {
                armWatchdog();
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    };

    public FrameMonitor(Context context, String path, int interval, int traceSimilarity) {
        super(path, interval, traceSimilarity, Looper.getMainLooper());
    }

    @Override
    protected void onStart() {
        running = true;
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    @Override
    protected void onStop() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        disarmWatchdog();
    }
}

// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls: a monitor that checks once a round on its own thread.
package com.kwai.koom.base.loop;

import android.os.Handler;
import android.os.HandlerThread;

import com.kwai.koom.base.CommonConfig;

/**
 * A monitor that runs {@link #call()} once a round on a shared background thread, every
 * {@link #getLoopInterval()} ms, until it is stopped or a round answers TERMINATE.
 */
public abstract class LoopMonitor<C> {
    /** A round's answer: go on looping, or stop. */
    public enum LoopState {
        CONTINUE, TERMINATE
    }

    private static Handler sharedHandler;

    private CommonConfig commonConfig;
    private C monitorConfig;
    private volatile boolean initialized;
    private volatile boolean loopStarted;

    private final Runnable round = new Runnable() {
        @Override
        public void run() {
            if (!loopStarted) {
                return;
            }
            if (call() == LoopState.TERMINATE) {
                loopStarted = false;
                return;
            }
            if (loopStarted) {
                getLoopHandler().postDelayed(this, getLoopInterval());
            }
        }
    };

    public void init(CommonConfig commonConfig, C monitorConfig) {
        this.commonConfig = commonConfig;
        this.monitorConfig = monitorConfig;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public CommonConfig getCommonConfig() {
        return commonConfig;
    }

    public C getMonitorConfig() {
        return monitorConfig;
    }

    public boolean getMIsLoopStarted() {
        return loopStarted;
    }

    public Handler getLoopHandler() {
        synchronized (LoopMonitor.class) {
            if (sharedHandler == null) {
                HandlerThread thread = new HandlerThread("monitor-loop");
                thread.start();
                sharedHandler = new Handler(thread.getLooper());
            }
            return sharedHandler;
        }
    }

    /**
     * Starts the rounds: the first after delayMillis, the next ones every getLoopInterval() ms.
     * clearQueue drops a round already waiting; postAtFront puts the first round ahead of the work
     * already queued on the thread.
     */
    public void startLoop(boolean clearQueue, boolean postAtFront, long delayMillis) {
        Handler handler = getLoopHandler();
        if (clearQueue) {
            handler.removeCallbacks(round);
        }
        loopStarted = true;
        if (postAtFront && delayMillis <= 0) {
            handler.postAtFrontOfQueue(round);
        } else {
            handler.postDelayed(round, Math.max(0, delayMillis));
        }
    }

    public void stopLoop() {
        loopStarted = false;
        getLoopHandler().removeCallbacks(round);
    }

    /** One round's check. */
    public abstract LoopState call();

    protected abstract long getLoopInterval();
}

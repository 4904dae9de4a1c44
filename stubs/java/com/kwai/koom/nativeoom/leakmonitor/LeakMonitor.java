// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls. It has no native hooks: each round it reads the native heap's allocated
// size and reports a growth past the config's threshold to the config's listener.
package com.kwai.koom.nativeoom.leakmonitor;

import android.os.Debug;

import com.kwai.koom.base.loop.LoopMonitor;

import java.util.Collections;

import leak.LeakConfig;

/** The native heap monitor. */
public final class LeakMonitor extends LoopMonitor<LeakConfig> {
    public static final LeakMonitor INSTANCE = new LeakMonitor();

    private volatile boolean started;
    private long lastAllocated = -1;

    private LeakMonitor() {
    }

    public boolean getMIsStart() {
        return started;
    }

    public void start() {
        started = true;
        lastAllocated = -1;
        startLoop(true, false, 0);
    }

    public void stop() {
        started = false;
        stopLoop();
    }

    @Override
    public LoopState call() {
        long allocated = Debug.getNativeHeapAllocatedSize();
        long grown = lastAllocated < 0 ? 0 : allocated - lastAllocated;
        lastAllocated = allocated;
        LeakConfig config = getMonitorConfig();
        if (grown > 0 && grown >= config.mallocThreshold && config.leakListener != null) {
            config.leakListener.onLeak(Collections.singletonList(
                    new LeakRecord(Thread.currentThread().getName(), grown)));
        }
        return LoopState.CONTINUE;
    }

    @Override
    protected long getLoopInterval() {
        return getMonitorConfig().loopInterval;
    }
}

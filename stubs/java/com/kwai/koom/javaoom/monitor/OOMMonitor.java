// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls: a loop that reads the heap, device memory, thread and fd use, and when one
// passes its threshold dumps the heap and writes a report through the config's receivers.
package com.kwai.koom.javaoom.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.util.Log;

import com.kwai.koom.base.loop.LoopMonitor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The Java heap monitor. It stops looping after a dump; the app restarts it. */
public final class OOMMonitor extends LoopMonitor<OOMMonitorConfig> {
    private static final String TAG = "OOMMonitor";
    public static final OOMMonitor INSTANCE = new OOMMonitor();

    private int overRounds;

    private OOMMonitor() {
    }

    @Override
    public LoopState call() {
        OOMMonitorConfig config = getMonitorConfig();
        String reason = overThreshold(config);
        if (reason == null) {
            overRounds = 0;
            return LoopState.CONTINUE;
        }
        if (++overRounds < config.overThresholdRounds) {
            return LoopState.CONTINUE;
        }
        overRounds = 0;
        // The receivers run after this round has ended the loop, so one that restarts it is kept.
        getLoopHandler().post(() -> dump(reason));
        return LoopState.TERMINATE;
    }

    /** Starts the rounds again after a dump. */
    public void reStartLoop() {
        startLoop(true, false, getLoopInterval());
    }

    /** Dumps the heap now, whatever the thresholds say. */
    public void javaCheck() {
        getLoopHandler().post(() -> dump("manual check"));
    }

    @Override
    protected long getLoopInterval() {
        return getMonitorConfig().loopInterval;
    }

    private String overThreshold(OOMMonitorConfig config) {
        Runtime runtime = Runtime.getRuntime();
        float heap = (runtime.totalMemory() - runtime.freeMemory()) * 100f / runtime.maxMemory();
        if (heap > config.heapThreshold) {
            return "java heap " + heap + "%";
        }
        ActivityManager am = (ActivityManager) getCommonConfig().getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            if (info.totalMem > 0) {
                float used = (info.totalMem - info.availMem) * 100f / info.totalMem;
                if (used > config.deviceMemoryThreshold) {
                    return "device memory " + used + "%";
                }
            }
        }
        int threads = count("/proc/self/task", Thread.activeCount());
        if (threads > config.threadThreshold) {
            return "threads " + threads;
        }
        int fds = count("/proc/self/fd", 0);
        if (fds > config.fdThreshold) {
            return "fds " + fds;
        }
        return null;
    }

    private static int count(String dir, int fallback) {
        String[] names = new File(dir).list();
        return names != null ? names.length : fallback;
    }

    private void dump(String reason) {
        OOMMonitorConfig config = getMonitorConfig();
        File dir = new File(getCommonConfig().getContext().getFilesDir(), "oom");
        dir.mkdirs();
        String name = String.valueOf(System.currentTimeMillis());
        if (config.dumpEnabled) {
            File hprof = new File(dir, name + ".hprof");
            try {
                Debug.dumpHprofData(hprof.getPath());
                if (config.hprofUploader != null) {
                    config.hprofUploader.upload(hprof, OOMHprofUploader.HprofType.ORIGIN);
                }
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "dump failed", e);
            }
        }
        File report = new File(dir, name + ".json");
        String content = "{\"reason\":\"" + reason + "\",\"time\":" + name + "}";
        try (FileOutputStream out = new FileOutputStream(report)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "report failed", e);
            return;
        }
        if (config.reportUploader != null) {
            config.reportUploader.upload(report, content);
        }
    }
}

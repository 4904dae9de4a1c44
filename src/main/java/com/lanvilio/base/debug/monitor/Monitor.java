package com.lanvilio.base.debug.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Watches the UI thread for blocks. A subclass arms the watchdog when a unit of UI work starts
 * and disarms it when the work ends; work still running after interval ms is a block. The UI
 * thread's stack is then appended to ui_block.log under path and handed to the listener, unless it
 * is at least traceSimilarity percent the same as the block before.
 */
public abstract class Monitor {

    /** Told of each UI block recorded. */
    public interface CallSession {
        void onBlock(String stackTrace);
    }

    protected final String path;
    protected final int interval;
    protected final int traceSimilarity;
    private final Thread uiThread;
    private HandlerThread watchThread;
    private Handler watchHandler;
    private CallSession listener;
    private List<String> lastTrace;
    private final Runnable captureTask = this::captureBlock;

    protected Monitor(String path, int interval, int traceSimilarity, Looper uiLooper) {
        this.path = path;
        this.interval = interval;
        this.traceSimilarity = traceSimilarity;
        this.uiThread = uiLooper.getThread();
    }

    public void setListener(CallSession listener) {
        this.listener = listener;
    }

    public void start() {
        watchThread = new HandlerThread("UiMonitor");
        watchThread.start();
        watchHandler = new Handler(watchThread.getLooper());
        onStart();
    }

    public void stop() {
        onStop();
        if (watchThread != null) {
            watchThread.quit();
            watchThread = null;
            watchHandler = null;
        }
    }

    protected abstract void onStart();

    protected abstract void onStop();

    protected final void armWatchdog() {
        if (watchHandler != null) {
            watchHandler.removeCallbacks(captureTask);
            watchHandler.postDelayed(captureTask, interval);
        }
    }

    protected final void disarmWatchdog() {
        if (watchHandler != null) {
            watchHandler.removeCallbacks(captureTask);
        }
    }

    private void captureBlock() {
        List<String> trace = Arrays.asList(toLines(uiThread.getStackTrace()));
        if (lastTrace != null && similarity(lastTrace, trace) >= traceSimilarity) {
            return;
        }
        lastTrace = trace;
        String text = String.join("\n", trace);
        write(text);
        CallSession l = listener;
        if (l != null) {
            l.onBlock(text);
        }
    }

    private static String[] toLines(StackTraceElement[] stack) {
        String[] lines = new String[stack.length];
        for (int i = 0; i < stack.length; i++) {
            lines[i] = stack[i].toString();
        }
        return lines;
    }

    /** Percent of the lines of the longer trace that the other one holds too. */
    static int similarity(List<String> a, List<String> b) {
        int longer = Math.max(a.size(), b.size());
        if (longer == 0) {
            return 100;
        }
        Set<String> other = new HashSet<>(a);
        int common = 0;
        for (String line : b) {
            if (other.contains(line)) {
                common++;
            }
        }
        return common * 100 / longer;
    }

    private void write(String trace) {
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(new File(dir, "ui_block.log"), true)) {
            writer.write(time + " UI blocked over " + interval + " ms\n" + trace + "\n\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

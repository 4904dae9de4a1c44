package com.lanvilio.base.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs jobs on background threads and hands each result back on the main thread. */
public final class ThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadPool() {
    }

    public static <T> void post(Job<T> job) {
        EXECUTOR.execute(() -> {
            T result = job.run();
            MAIN.post(() -> job.finish(result));
        });
    }
}

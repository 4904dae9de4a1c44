package task;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts background work: AsyncTasks on a shared thread pool (or one after another on the serial
 * executor), plain Runnables on the pool, and posts to the main looper.
 */
public final class AsyncTaskHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "async-task-" + COUNT.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private AsyncTaskHelper() {
    }

    public static Executor getExecutor() {
        return POOL;
    }

    public static Executor getThreadPool() {
        return POOL;
    }

    public static Handler getHandler() {
        return MAIN;
    }

    public static Handler mainHandler() {
        return MAIN;
    }

    public static Handler getMainHandler() {
        return MAIN;
    }

    /** Runs the task on the thread pool and returns it. */
    public static <T extends AsyncTask<Void, ?, ?>> T execute(T task) {
        task.executeOnExecutor(POOL);
        return task;
    }

    public static <T extends AsyncTask<Void, ?, ?>> T executeOnThreadPool(T task) {
        return execute(task);
    }

    public static <T extends AsyncTask<Void, ?, ?>> T runBackgroundTask(T task) {
        return execute(task);
    }

    public static <T extends AsyncTask<Void, ?, ?>> T runTask(T task) {
        return execute(task);
    }

    public static <T extends AsyncTask<Void, ?, ?>> T executeAsync(T task) {
        return execute(task);
    }

    public static <T extends AsyncTask<Void, ?, ?>> T executeRunnable(T task) {
        return execute(task);
    }

    public static <T extends AsyncTask<Void, ?, ?>> T executeForResult(T task) {
        return execute(task);
    }

    public static <T extends AsyncTask<Void, ?, ?>> T executeForAvatar(T task) {
        return execute(task);
    }

    public static <T extends AsyncTask<Void, ?, ?>> T submit(T task) {
        return execute(task);
    }

    /** Runs the task after the ones queued before it, one at a time. */
    public static <T extends AsyncTask<Void, ?, ?>> T executeSerial(T task) {
        task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        return task;
    }

    public static <T extends AsyncTask<Void, ?, ?>> T executeOnSerial(T task) {
        return executeSerial(task);
    }

    /** Runs the Runnable on the thread pool. */
    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        POOL.execute(runnable);
    }

    /** Runs at once on the main thread, or posts to it from any other thread. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnMain(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /** Posts to the main looper, to run after the current message. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runAsync(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}

/*
 * Runs jobs on a shared background pool and delivers each result to the job's finish method on the
 * main thread. submit wraps the job so that run happens on a pool thread, then posts finish
 * through runOnUiThread. execute is submit with the Future discarded.
 */
package lib.common.base.thread;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanvilio.base.thread.Job;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs jobs on a background pool and hands their results to the main looper. */
public final class JobExecutor {

    private static final String TAG = "JobExecutor";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger COUNT = new AtomicInteger();
    /**
     * The cached pool creates threads on demand and reuses idle ones. Each thread is named job-1,
     * job-2 and so on from the shared counter, and marked daemon so it does not keep the process
     * alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "job-" + COUNT.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private JobExecutor() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static <T> void execute(Job<T> job) {
        submit(job);
    }

    public static <T> Future<?> submit(final Job<T> job) {
        return EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                final T result;
                // A RuntimeException from run is logged and finish is never called; any other
                // throwable ends up in the returned Future.
                try {
                    result = job.run();
                } catch (RuntimeException e) {
                    Log.e(TAG, "job " + job.getName() + " failed", e);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        job.finish(result);
                    }
                });
            }
        });
    }

    /** Runs at once on the main thread, or posts to it from any other thread. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}

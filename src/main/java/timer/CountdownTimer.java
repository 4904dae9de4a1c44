package timer;

/**
 * One shared countdown, ticking each second on the main thread (the resend button of a
 * verification code waits for it). Starting a new countdown cancels the one that runs.
 */
public final class CountdownTimer {

    private static final long SECOND = 1000L;
    private static android.os.CountDownTimer running;

    private CountdownTimer() {
    }

    /** Hears the countdown: each second the time left as hours, minutes, seconds and in all seconds. */
    public interface Listener {
        void onFinish();

        void onTick(int h, int m, int s, int secondsUntilFinished);
    }

    /** Hears the countdown: each second the time left as days, hours, minutes and seconds. */
    public abstract static class DownTimerListener {
        public abstract void onFinish();

        public abstract void onTick(int d, int h, int m, int s);
    }

    /** Counts from durationMillis down to untilMillis. */
    public static void start(long durationMillis, long untilMillis, Listener listener) {
        run(new android.os.CountDownTimer(durationMillis - untilMillis, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = secondsLeft(millisUntilFinished);
                listener.onTick(seconds / 3600, seconds / 60 % 60, seconds % 60, seconds);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });
    }

    /** Counts from durationMillis down to untilMillis. */
    public static void startDownTimer(long durationMillis, long untilMillis, DownTimerListener listener) {
        run(new android.os.CountDownTimer(durationMillis - untilMillis, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = secondsLeft(millisUntilFinished);
                listener.onTick(seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });
    }

    public static synchronized void cancel() {
        if (running != null) {
            running.cancel();
            running = null;
        }
    }

    private static synchronized void run(android.os.CountDownTimer timer) {
        cancel();
        running = timer;
        timer.start();
    }

    /** The whole seconds left, rounded up so that the last tick shows 1 and not 0. */
    private static int secondsLeft(long millisUntilFinished) {
        return (int) ((millisUntilFinished + SECOND - 1) / SECOND);
    }
}

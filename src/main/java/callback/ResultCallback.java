package callback;

/**
 * The answer of an asynchronous call: {@link #onSuccess} with its result or {@link #onFailure}
 * with its error. A callback may be tied to the lifetime of a screen through a {@link Releasable}:
 * once the screen releases it, the callers drop the answer.
 *
 * @param <T> the result
 * @param <E> the error
 */
public class ResultCallback<T, E> {
    private final Releasable releasable;

    public ResultCallback() {
        this(null);
    }

    public ResultCallback(Releasable releasable) {
        this.releasable = releasable;
    }

    public Releasable getReleasable() {
        return releasable;
    }

    public void onSuccess(T result) {
    }

    public void onFailure(E error) {
    }

    /** Marks the end of the owner's lifetime (a screen that is destroyed). */
    public static class Releasable {
        private volatile boolean released;

        public void setRelease(boolean released) {
            this.released = released;
        }

        public boolean isReleased() {
            return released;
        }

        public boolean isRelease() {
            return released;
        }
    }
}

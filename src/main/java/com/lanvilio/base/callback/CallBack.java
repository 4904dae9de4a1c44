package com.lanvilio.base.callback;

/**
 * The answer of an asynchronous call: onSuccess with the result or onFailure with the error.
 * A callback made with a {@link Releasable} is dropped once its owner has released it.
 */
public class CallBack<T, E> {

    /** Marks the end of a screen's life: callbacks tied to it are no longer delivered. */
    public static class Releasable {

        private volatile boolean released;

        public void setRelease(boolean released) {
            this.released = released;
        }

        public boolean isReleased() {
            return released;
        }

        public boolean isRelease() {
            return isReleased();
        }
    }

    private final Releasable releasable;

    /** A callback of no screen: its own Releasable, never released unless the caller does. */
    public CallBack() {
        this(new Releasable());
    }

    public CallBack(Releasable releasable) {
        this.releasable = releasable;
    }

    public Releasable getReleasable() {
        return releasable;
    }

    public boolean isReleased() {
        return releasable != null && releasable.isReleased();
    }

    public void onSuccess(T result) {
    }

    public void onFailure(E error) {
    }
}

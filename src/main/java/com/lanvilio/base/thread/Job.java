package com.lanvilio.base.thread;

/**
 * A piece of background work: {@link #run()} computes a result off the main thread, and
 * {@link #finish(Object)} receives it back on the main thread.
 */
public abstract class Job<T> {

    private final String name;

    public Job(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract T run();

    public void finish(T result) {
    }
}

// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls: one leak the native heap monitor found.
package com.kwai.koom.nativeoom.leakmonitor;

/** A growth of the native heap: the thread that found it and its size. */
public class LeakRecord {
    private final String threadName;
    private final long size;

    public LeakRecord(String threadName, long size) {
        this.threadName = threadName;
        this.size = size;
    }

    public String getThreadName() {
        return threadName;
    }

    @Override
    public String toString() {
        return "LeakRecord{thread=" + threadName + ", size=" + size + "}";
    }
}

package com.lanvilio.android.trace.report;

/** The keys of the APM events the memory tool monitor reports. */
public final class EventType {
    public static final String EVENT_KEY_LEAK = "leak";
    public static final String EVENT_KEY_MEMORY_CRASH = "memory_crash";

    private EventType() {
    }
}

package config;

/** The memory tool monitor's config: the time between two looks at the tool's reports. */
public final class MemToolMonitorConfig {
    private final long interval;

    public MemToolMonitorConfig(long interval) {
        this.interval = interval;
    }

    /** In ms. */
    public long getInterval() {
        return interval;
    }
}

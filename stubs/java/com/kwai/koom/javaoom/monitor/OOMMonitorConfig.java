// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls (its builder's members are the short names the callers use).
package com.kwai.koom.javaoom.monitor;

/** The Java heap monitor's thresholds and receivers. */
public class OOMMonitorConfig {
    final boolean dumpEnabled;
    final int overThresholdRounds;
    final long loopInterval;
    final float heapThreshold;
    final float deviceMemoryThreshold;
    final int threadThreshold;
    final int fdThreshold;
    final OOMHprofUploader hprofUploader;
    final OOMReportUploader reportUploader;

    OOMMonitorConfig(Builder b) {
        dumpEnabled = b.dumpEnabled;
        overThresholdRounds = Math.max(1, b.overThresholdRounds);
        loopInterval = b.loopInterval;
        heapThreshold = b.heapThreshold;
        deviceMemoryThreshold = b.deviceMemoryThreshold;
        threadThreshold = b.threadThreshold;
        fdThreshold = b.fdThreshold;
        hprofUploader = b.hprofUploader;
        reportUploader = b.reportUploader;
    }

    public static class Builder {
        private boolean dumpEnabled;
        private int overThresholdRounds = 1;
        private long loopInterval = 15000;
        private float heapThreshold = 100;
        private float deviceMemoryThreshold = 100;
        private int threadThreshold = Integer.MAX_VALUE;
        private int fdThreshold = Integer.MAX_VALUE;
        private OOMHprofUploader hprofUploader;
        private OOMReportUploader reportUploader;

        /** Whether passing a threshold dumps the heap (else it is only reported). */
        public Builder e(boolean dumpEnabled) {
            this.dumpEnabled = dumpEnabled;
            return this;
        }

        /** How many rounds in a row over a threshold trigger a dump. */
        public Builder j(int rounds) {
            this.overThresholdRounds = rounds;
            return this;
        }

        /** The time between two rounds, in ms. */
        public Builder i(long interval) {
            this.loopInterval = interval;
            return this;
        }

        /** The Java heap's threshold, in percent of the heap's maximum. */
        public Builder g(float percent) {
            this.heapThreshold = percent;
            return this;
        }

        /** The device's physical memory threshold, in percent used. */
        public Builder d(float percent) {
            this.deviceMemoryThreshold = percent;
            return this;
        }

        /** The thread count threshold. */
        public Builder l(int threads) {
            this.threadThreshold = threads;
            return this;
        }

        /** The open file descriptor threshold. */
        public Builder f(int fds) {
            this.fdThreshold = fds;
            return this;
        }

        public Builder h(OOMHprofUploader uploader) {
            this.hprofUploader = uploader;
            return this;
        }

        public Builder k(OOMReportUploader uploader) {
            this.reportUploader = uploader;
            return this;
        }

        /** Builds the config. */
        public OOMMonitorConfig c() {
            return new OOMMonitorConfig(this);
        }
    }
}

// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls: the native heap monitor's config.
package leak;

import com.kwai.koom.nativeoom.leakmonitor.LeakRecord;

import java.util.Collection;

/** The native heap monitor's round time, growth threshold and receiver. */
public class LeakConfig {
    /** Receives the records that one round found. */
    public interface LeakListener {
        void onLeak(Collection<LeakRecord> leaks);
    }

    public final long loopInterval;
    public final int mallocThreshold;
    public final LeakListener leakListener;

    LeakConfig(Builder b) {
        loopInterval = b.loopInterval;
        mallocThreshold = b.mallocThreshold;
        leakListener = b.leakListener;
    }

    public static class Builder {
        private long loopInterval = 50000;
        private int mallocThreshold;
        private LeakListener leakListener;

        public Builder setLoopInterval(long interval) {
            loopInterval = interval;
            return this;
        }

        /** The native heap's growth in one round, in bytes, that counts as a leak. */
        public Builder setMallocThreshold(int bytes) {
            mallocThreshold = bytes;
            return this;
        }

        /** Kept for the native hooks, which this stand-in has not. */
        public Builder setBucketSize(int size) {
            return this;
        }

        /** Kept for the native hooks, which this stand-in has not. */
        public Builder setSelectedLibraries(String[] libraries) {
            return this;
        }

        /** Kept for the native hooks, which this stand-in has not. */
        public Builder setIgnoredLibraries(String[] libraries) {
            return this;
        }

        /** Kept for the native hooks, which this stand-in has not. */
        public Builder setEnableLocalSymbolic(boolean enable) {
            return this;
        }

        public Builder setLeakListener(LeakListener listener) {
            leakListener = listener;
            return this;
        }

        public LeakConfig build() {
            return new LeakConfig(this);
        }
    }
}

/*
 * Immutable settings built in two steps: a caller sets values on Builder, then build passes the
 * builder to the private constructor. The constructor copies each value, so the resulting
 * AppConfig no longer depends on the builder. Every flag is false and the launch screen null
 * unless its setter is called.
 */
package monitor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What the APM watches in the app (crashes, stutters, native crashes), the screen it starts from,
 * whether it uploads, and the attachments every report carries.
 */
public final class AppConfig {
    private final boolean crashEnabled;
    private final boolean anrEnabled;
    private final boolean nativeCrashEnabled;
    private final String launchActivity;
    private final boolean uploadEnabled;
    private final boolean debug;
    /**
     * This is a read-only snapshot: getAttachments hands out this map, and putting into it throws
     * UnsupportedOperationException.
     */
    private final Map<String, String> attachments;

    private AppConfig(Builder builder) {
        crashEnabled = builder.crashEnabled;
        anrEnabled = builder.anrEnabled;
        nativeCrashEnabled = builder.nativeCrashEnabled;
        launchActivity = builder.launchActivity;
        uploadEnabled = builder.uploadEnabled;
        debug = builder.debug;
        // Copying into a new HashMap before wrapping means that later changes to the builder's
        // map, or to a map the caller passed to setAttachments, do not reach this config.
        attachments = Collections.unmodifiableMap(new HashMap<>(builder.attachments));
    }

    public boolean isCrashEnabled() {
        return crashEnabled;
    }

    public boolean isAnrEnabled() {
        return anrEnabled;
    }

    public String getLaunchActivity() {
        return launchActivity;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isNativeCrashEnabled() {
        return nativeCrashEnabled;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public Map<String, String> getAttachments() {
        return attachments;
    }

    public static final class Builder {
        private boolean crashEnabled;
        private boolean anrEnabled;
        private boolean nativeCrashEnabled;
        private String launchActivity;
        private boolean uploadEnabled;
        private boolean debug;
        private Map<String, String> attachments = new HashMap<>();

        public Builder setCrashEnabled(boolean enabled) {
            crashEnabled = enabled;
            return this;
        }

        public Builder setAnrEnabled(boolean enabled) {
            anrEnabled = enabled;
            return this;
        }

        public Builder setNativeCrashEnabled(boolean enabled) {
            nativeCrashEnabled = enabled;
            return this;
        }

        public Builder setLaunchActivity(String activity) {
            launchActivity = activity;
            return this;
        }

        public Builder setUploadEnabled(boolean enabled) {
            uploadEnabled = enabled;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * The builder keeps the caller's map itself until build, so changes made to it before
         * build are still copied. Null becomes an empty map, so the constructor's copy never sees
         * null.
         */
        public Builder setAttachments(Map<String, String> attachments) {
            this.attachments = attachments != null ? attachments : new HashMap<>();
            return this;
        }

        /**
         * Each call makes a fresh snapshot, so one builder can be changed and built again without
         * touching configs already built.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}

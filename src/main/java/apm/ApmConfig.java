/*
 * Immutable pair of the APM switch and an AppConfig; it is made only through Builder, whose values
 * build copies in, and a Builder left unset gives false and null.
 */
package apm;

import monitor.AppConfig;

/** The APM switch and the app's crash and stutter options, as the APM settings build them. */
public final class ApmConfig {
    private final boolean enabled;
    private final AppConfig appConfig;

    private ApmConfig(Builder builder) {
        enabled = builder.enabled;
        appConfig = builder.appConfig;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Later changes to a Builder do not reach an ApmConfig it already built; each build makes a
     * new one.
     */
    public static final class Builder {
        private boolean enabled;
        private AppConfig appConfig;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setAppConfig(AppConfig appConfig) {
            this.appConfig = appConfig;
            return this;
        }

        public ApmConfig build() {
            return new ApmConfig(this);
        }
    }
}

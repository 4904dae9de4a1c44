// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls: hands each config to its monitor, which is then ready to loop.
package com.kwai.koom.base;

import com.kwai.koom.javaoom.monitor.OOMMonitor;
import com.kwai.koom.javaoom.monitor.OOMMonitorConfig;
import com.kwai.koom.nativeoom.leakmonitor.LeakMonitor;

import app.AppContext;
import leak.LeakConfig;

/** Initialises a monitor with its config and the shared config. */
public final class MonitorManager {
    private static CommonConfig commonConfig;

    private MonitorManager() {
    }

    public static synchronized CommonConfig getCommonConfig() {
        if (commonConfig == null) {
            commonConfig = new CommonConfig(AppContext.get());
        }
        return commonConfig;
    }

    /** Sets the Java heap monitor's config; a second call replaces the first. */
    public static void a(OOMMonitorConfig config) {
        OOMMonitor.INSTANCE.init(getCommonConfig(), config);
    }

    /** Sets the native heap monitor's config; a second call replaces the first. */
    public static void a(LeakConfig config) {
        LeakMonitor.INSTANCE.init(getCommonConfig(), config);
    }
}

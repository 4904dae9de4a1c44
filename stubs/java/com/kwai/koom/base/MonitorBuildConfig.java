// Stand-in for the KOOM memory monitors (com.kwai.koom, not served by the registry here), written
// from the app's calls: the monitors' build flag.
package com.kwai.koom.base;

import android.content.pm.ApplicationInfo;

/** The monitors' build flags. */
public final class MonitorBuildConfig {
    private MonitorBuildConfig() {
    }

    /** Whether the app is a debuggable build, where a misuse of a monitor throws. */
    public static boolean a() {
        ApplicationInfo info = MonitorManager.getCommonConfig().getContext().getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

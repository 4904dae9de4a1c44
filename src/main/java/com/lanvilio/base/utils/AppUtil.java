/*
 * Reports whether this app's process runs in the foreground by finding it, by package name, among
 * the processes the activity manager lists.
 */
package com.lanvilio.base.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Facts about the running app.
 */
public class AppUtil {

    /** True unless this app's process is in the foreground. */
    public static boolean isInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts; any other importance gives true, as do a
                // missing manager, a missing list or no match.
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}

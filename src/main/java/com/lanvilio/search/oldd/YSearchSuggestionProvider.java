/*
 * Provides recent-query search suggestions under an authority built from the current process name
 * plus ".YSearchSuggestionProvider", computed once at class load. On API 28 and later it uses
 * Application.getProcessName. Earlier versions call ActivityThread.currentPackageName through
 * reflection. If the lookup throws, processName stays null.
 */
package com.lanvilio.search.oldd;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SearchRecentSuggestionsProvider;
import android.os.Build;

import java.lang.reflect.Method;

public class YSearchSuggestionProvider extends SearchRecentSuggestionsProvider {
    public final static String authority;
    public static String processName;

    static {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 方法一
                processName = Application.getProcessName();
            } else {
                // 方法二
                @SuppressLint("PrivateApi") Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method methodCurrentProcessName = activityThreadClass.getDeclaredMethod("currentPackageName");
                // The Class object is passed as the target, which a static method ignores.
                processName = (String) methodCurrentProcessName.invoke(activityThreadClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        authority = processName + ".YSearchSuggestionProvider";
    }

    public YSearchSuggestionProvider() {
        setupSuggestions(authority, DATABASE_MODE_QUERIES);
    }
}

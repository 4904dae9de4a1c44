/*
 * Static native entry points that export logs to a path and report through a Callback, plus
 * registration and removal of LogExportObserver instances.
 */
package com.lanvilio.aqua.log_export;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;

@Keep
public class LogExport {

    @Keep
    public static native void exportLog(String path, Callback<Void> callback);

    @Keep
    public static native void addObserver(LogExportObserver logExportObserver);

    @Keep
    public static native void removeObserver(LogExportObserver logExportObserver);

}

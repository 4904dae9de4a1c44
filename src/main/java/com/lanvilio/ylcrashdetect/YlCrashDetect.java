/*
 * Java side of a native crash-detection library: loading the class loads "ylcrashdetect", and
 * start passes an output file and two thresholds to native code, guarded by sIsRunning so that
 * only the first call reaches nStart.
 */
package com.lanvilio.ylcrashdetect;

import android.util.Log;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public class YlCrashDetect {
    public static AtomicBoolean sIsRunning = new AtomicBoolean(false);

    private native static void nStart(String outputFile, int thresholdSecond, int thresholdLines);
    private native static void nCrashGwpTest(int testCase);

    /**
     * The shorter overloads fill any missing threshold with 0 before delegating.
     */
    public static void start(String outputFile) {
        start(outputFile, 0, 0);
    }

    public static void start(String outputFile, int thresholdSecond) {
        start(outputFile, thresholdSecond, 0);
    }

    public static void start(String outputFile, int thresholdSecond, int thresholdLines) {
        // compareAndSet makes the check and the set one atomic step, so two threads calling at
        // once cannot both start; the loser only logs an error.
        if (sIsRunning.compareAndSet(false, true)) {
            nStart(outputFile, thresholdSecond, thresholdLines);
        } else {
            Log.e("YLCRASHDETECT", "start >>> already started");
        }
    }

    public static void CrashGwpTest(int testCase) {
        nCrashGwpTest(testCase);
    }

    static {
        System.loadLibrary("ylcrashdetect");
    }
}

/*
 * Static native calls for dialing and dial history. Each data call delivers its result through a
 * Callback rather than a return value: dial yields a DialData, the two history calls yield an
 * ArrayList of DialHistoryRecord, and getEnablePolling yields a Boolean.
 */
package com.lanvilio.aqua.dial_plan;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;

import java.util.ArrayList;

@Keep
public class DialPlan {
    @Keep
    public static native void addObserver(DialPlanObserver observer);
    @Keep
    public static native void dial(String url, Callback<DialData> callback);
    @Keep
    public static native void getDialHistory(Callback<ArrayList<DialHistoryRecord>> callback);
    @Keep
    public static native void getEnablePolling(Callback<Boolean> callback);
    @Keep
    public static native void removeObserver(DialPlanObserver observer);
    @Keep
    public static native void searchDialHistory(String keyword, Callback<ArrayList<DialHistoryRecord>> callback);
}

/*
 * Static entry points into native call-history code: register observers for change events, fetch
 * summary or per-record detail lists, delete or clear records and read the unread count. Every
 * call except getCallRecordUnReadNum delivers its result through a Callback instead of returning
 * it; getCallRecordUnReadNum returns a Response directly.
 */
package com.lanvilio.aqua.call_history2;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

@Keep
public class CallHistory {

    @Keep
    public native static void addObserver(CallHistory2Observer observer);
    @Keep
    public native static void removeObserver(CallHistory2Observer observer);
    @Keep
    public native static void getCallRecordSimpleInfo(Callback<ArrayList<CallRecordSimpleInfo>> callBack);
    @Keep
    public native static void getMissedCallRecordSimpleInfo(Callback<ArrayList<CallRecordSimpleInfo>> callBack);
    /**
     * Takes a record id string, the same kind of value both record classes expose through
     * getRecordId.
     */
    @Keep
    public native static void getCallRecordDetailInfo(String recordId, Callback<ArrayList<CallRecordInfo2>> callBack);
    @Keep
    public native static void updateCallRecordInfo(Callback<Void> callback);
    @Keep
    public native static void deleteCallRecord(String recordId,Callback<Void> callback);
    @Keep
    public native static void clearCallRecord(Callback<Void> callback);
    @Keep
    public native static void clearCallRecordUnRead(Callback<Void> callback);
    @Keep
    public native static Response<Integer> getCallRecordUnReadNum();
}

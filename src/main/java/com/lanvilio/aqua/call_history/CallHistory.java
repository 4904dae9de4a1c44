package com.lanvilio.aqua.call_history;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.phone_common.CallDirection;

import java.util.ArrayList;

import com.lanvilio.aqua.callhistory.types.TeamsCallRecordInfo;
/**
 * Static wrappers over native calls; each result arrives through the Callback. Teams records have
 * their own get, delete and clear calls, separate from the regular records. getCallRecords filters
 * by lists of boxed direction and status values. Pass the same instance to removeObserver that was
 * given to addObserver.
 */
@Keep
public class CallHistory {

    /**
     * Add CallHistoryObserver
     */
    @Keep
    public native static void addObserver(CallHistoryObserver callHistoryObserver);

    /**
     * Get call record list
     *
     * @param directions callDirection list
     * @param status callStatus list
     * @param callback callback
     */
    @Keep
    public native static void getCallRecords(ArrayList<CallDirection.Data> directions, ArrayList<CallStatus.Data> status, Callback<ArrayList<CallRecordInfo>> callback);

    /**
     * Delete call records
     *
     * @param recordId recordId
     * @param callback callback
     */
    @Keep
    public native static void deleteCallRecord(int recordId, Callback<Void> callback);

    /**
     * Clear call records
     *
     * @param callback callback
     */
    @Keep
    public native static void clearCallRecord(Callback<Void> callback);

    /**
     * Get teams call records
     *
     * @param callback callback
     */
    @Keep
    public native static void getTeamsCallRecords(Callback<ArrayList<TeamsCallRecordInfo>> callback);

    /**
     * Delete teams call records
     *
     * @param recordId recordId
     * @param callback callback
     */
    @Keep
    public native static void deleteTeamsCallRecord(int recordId, Callback<Void> callback);

    /**
     * Clear teams call records
     *
     * @param callback callback
     */
    @Keep
    public native static void clearTeamsCallRecord(Callback<Void> callback);

    /**
     * The number of unread call records
     *
     * @param callback callback
     */
    @Keep
    public native static void getCallRecordUnread(Callback<Integer> callback);

    /**
     * Reset unread call records to read
     *
     * @param callback callback
     */
    @Keep
    public native static void resetCallRecordUnread(Callback<Void> callback);

    /**
     * Remove CallHistoryObserver
     */
    @Keep
    public native static void removeObserver(CallHistoryObserver callHistoryObserver);

}

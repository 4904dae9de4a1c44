/*
 * Base observer for call history events; every method is an empty default, so a subclass overrides
 * only the events it needs.
 */
package com.lanvilio.aqua.call_history;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.callhistory.types.TeamsCallRecordInfo;
@Keep
public class CallHistoryObserver {

    @Keep
    public void onCallRecordAdded(CallRecordInfo info) {
    }

    @Keep
    public void onCallRecordUpdated(CallRecordInfo info) {
    }

    /**
     * Deletions arrive as a list of record ids rather than as full records.
     */
    @Keep
    public void onCallRecordDeleted(ArrayList<Integer> ids) {
    }

    @Keep
    public void onCallRecordCleared() {
    }


    @Keep
    public void onCallRecordLoaded() {
    }

    /**
     * This interface is notified when the unread record changes
     *
     * @param total total of unread records
     */
    @Keep
    public void onCallRecordUnread(int total) {
    }

    /**
     * The Teams callbacks take TeamsCallRecordInfo from the callhistory.types package, not the
     * class of the same name in this package.
     */
    @Keep
    public void onTeamsCallRecordAdded(TeamsCallRecordInfo info) {
    }

    @Keep
    public void onTeamsCallRecordDeleted(ArrayList<Integer> ids) {
    }

    @Keep
    public void onTeamsCallRecordCleared() {
    }
}

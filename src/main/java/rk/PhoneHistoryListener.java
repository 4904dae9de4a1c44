package rk;

import java.util.List;

import record.CallRecord;

/**
 * What PhoneHistoryService tells about the call history, always on the main thread. Every method
 * is empty, so a listener overrides only the events it needs.
 */
public interface PhoneHistoryListener {
    default void onUnreadCountChanged() {
    }

    default void onUnreadIdsChanged(List<Integer> ids) {
    }

    default void onUnreadReset() {
    }

    default void onRecordAdded(CallRecord record) {
    }

    default void onRecordUpdated(CallRecord record) {
    }

    default void onRecordDeleted(int id) {
    }

    default void onRecordsCleared() {
    }

    default void onRecordsLoaded() {
    }
}

/*
 * Stand-in for the engine's call history (the native CallHistory binding), for runs under
 * Robolectric: it keeps the call records of this process in memory, answers the queries, deletes
 * (newest first: the latest begun call first, however the records came), deletes and clears them,
 * counts unread missed calls and tells the observers of each change, as the engine does. It keeps
 * each account's calls apart, as the engine does: a query answers the calls made while the account
 * now signed in (ShadowGrandAccount) was, a clear empties those, and the unread missed calls are that
 * account's own.
 * ShadowCall adds a record when a call ends.
 */
package com.lanvilio.stubs.phone;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.call_history.CallHistory;
import com.lanvilio.aqua.call_history.CallHistoryObserver;
import com.lanvilio.aqua.call_history.CallRecordInfo;
import com.lanvilio.aqua.call_history.CallStatus;
import com.lanvilio.aqua.phone_common.CallDirection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.engine.ShadowGrandAccount;

@Implements(value = CallHistory.class, isInAndroidSdk = false)
public class ShadowCallHistory {
    /** Direction codes of the engine. */
    public static final int INCOMING = 0;
    public static final int OUTGOING = 1;
    /** Status codes of the engine. */
    public static final int MISSED = 2;
    public static final int ANSWERED = 3;
    public static final int REFUSED = 4;

    private static final List<CallRecordInfo> records = new ArrayList<>();
    /** Per record id: the account signed in when it was made ("" for none). */
    private static final Map<Integer, String> accounts = new HashMap<>();
    private static final List<CallHistoryObserver> observers = new CopyOnWriteArrayList<>();
    private static int nextRecordId = 1;
    /** Per account: its missed calls not yet seen. */
    private static final Map<String, Integer> unread = new HashMap<>();

    /** Empties the history; the observers stay, as the app registers its own once a process. */
    @Resetter
    public static synchronized void reset() {
        records.clear();
        accounts.clear();
        nextRecordId = 1;
        unread.clear();
    }

    /** Adds the record of a call that ended; a missed incoming call counts as unread. */
    public static CallRecordInfo addRecord(String number, String name, int direction, int status,
                                           long beginTime, long establishedTime, long endTime) {
        CallRecordInfo info;
        synchronized (ShadowCallHistory.class) {
            info = new CallRecordInfo(nextRecordId++, name, number, "sip:" + number, "", direction,
                    status, beginTime, establishedTime, endTime);
            records.add(0, info);
            accounts.put(info.getRecordId(), ShadowGrandAccount.getLoggedInAccount());
        }
        for (CallHistoryObserver observer : observers) {
            observer.onCallRecordAdded(info);
        }
        if (direction == INCOMING && status == MISSED) {
            int count;
            synchronized (ShadowCallHistory.class) {
                count = unread.merge(ShadowGrandAccount.getLoggedInAccount(), 1, Integer::sum);
            }
            for (CallHistoryObserver observer : observers) {
                observer.onCallRecordUnread(count);
            }
        }
        return info;
    }

    public static synchronized int recordCount() {
        return records.size();
    }

    @Implementation
    protected static void addObserver(CallHistoryObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Implementation
    protected static void removeObserver(CallHistoryObserver observer) {
        observers.remove(observer);
    }

    @Implementation
    protected static void getCallRecords(ArrayList<CallDirection.Data> directions,
                                         ArrayList<CallStatus.Data> status,
                                         Callback<ArrayList<CallRecordInfo>> callback) {
        ArrayList<CallRecordInfo> result = new ArrayList<>();
        synchronized (ShadowCallHistory.class) {
            for (CallRecordInfo info : records) {
                if (ofSignedInAccount(info) && contains(directions, info.getDirection()) && containsStatus(status, info.getStatus())) {
                    result.add(info);
                }
            }
        }
        result.sort((a, b) -> Long.compare(b.getBeginTime(), a.getBeginTime()));
        callback.onSuccess(result);
    }

    @Implementation
    protected static void deleteCallRecord(int recordId, Callback<Void> callback) {
        boolean removed;
        synchronized (ShadowCallHistory.class) {
            removed = records.removeIf(info -> info.getRecordId() == recordId);
        }
        if (!removed) {
            callback.onFailure(404, "no record " + recordId);
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(recordId);
        for (CallHistoryObserver observer : observers) {
            observer.onCallRecordDeleted(ids);
        }
        callback.onSuccess(null);
    }

    @Implementation
    protected static void clearCallRecord(Callback<Void> callback) {
        synchronized (ShadowCallHistory.class) {
            records.removeIf(ShadowCallHistory::ofSignedInAccount);
            unread.remove(ShadowGrandAccount.getLoggedInAccount());
        }
        for (CallHistoryObserver observer : observers) {
            observer.onCallRecordCleared();
        }
        callback.onSuccess(null);
    }

    @Implementation
    protected static void getCallRecordUnread(Callback<Integer> callback) {
        callback.onSuccess(unread.getOrDefault(ShadowGrandAccount.getLoggedInAccount(), 0));
    }

    @Implementation
    protected static void resetCallRecordUnread(Callback<Void> callback) {
        synchronized (ShadowCallHistory.class) {
            unread.remove(ShadowGrandAccount.getLoggedInAccount());
        }
        for (CallHistoryObserver observer : observers) {
            observer.onCallRecordUnread(0);
        }
        callback.onSuccess(null);
    }

    /** Whether the call was made while the account now signed in was. */
    private static boolean ofSignedInAccount(CallRecordInfo info) {
        return ShadowGrandAccount.getLoggedInAccount().equals(accounts.get(info.getRecordId()));
    }

    private static boolean contains(List<CallDirection.Data> list, int value) {
        if (list == null) {
            return true;
        }
        for (CallDirection.Data data : list) {
            if (data.getData() == value) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsStatus(List<CallStatus.Data> list, int value) {
        if (list == null) {
            return true;
        }
        for (CallStatus.Data data : list) {
            if (data.getData() == value) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Connects the CallHistory library to the app's phone-history API. Queries, deletion and unread
 * resets go to CallHistory, and their results reach the caller's ApiCallback through the logger
 * wrapper. Change events come back through a lazily built CallHistoryObserver, which initialize
 * creates and registers and unInitialize removes. Each event, and notifyUnreadChanged, is relayed
 * to the registered PhoneHistoryListeners by forEachListener, which posts the loop to the main
 * thread. Raw integer direction and status values from CallHistory are mapped to app enums by
 * convertDirection and convertStatus.
 */
package com.lanvilio.service.phone.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.call_history.CallHistory;
import com.lanvilio.aqua.call_history.CallRecordInfo;
import com.lanvilio.aqua.call_history.CallStatus;
import com.lanvilio.aqua.phone_common.CallDirection;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.router.IPhoneHistoryServiceRouter;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;
import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import qf.PhoneHistoryApi;

import rk.PhoneHistoryListener;

import record.CallRecord;

import uj.BaseService;

import vf.CallHistoryObserver;

import xj.SubscribeWrapper;

import y4.LogUtil;

import lib.common.base.callback.ApiCallback;

import zk.ListenerAction;

import entry.CallLogEntry;

public class PhoneHistoryService extends BaseService implements IPhoneHistoryServiceRouter, PhoneHistoryApi {

    /**
     * Each CallHistory callback result goes through this wrapper's handleResult or
     * handleDataResult. The operation name is passed along as a label.
     */
    public final SubscribeWrapper logger = SubscribeWrapper.create("PhoneHistoryService");
    public CallHistoryObserver callRecordObserver;
    /**
     * A copy-on-write list, so listeners can be added or removed from any thread while the
     * main-thread loop in forEachListener reads it.
     */
    public final List<PhoneHistoryListener> listeners = new CopyOnWriteArrayList<>();
    public boolean initialized = false;
    /**
     * Bound to the main looper, so listener callbacks run on the main thread whatever thread
     * CallHistory reports on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The contains check keeps duplicates out, so a listener added twice is still called once per
     * event and removed by one removeListener call.
     */
    @Override
    public void addListener(PhoneHistoryListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * The observer has to exist before it is registered, which is why ensureCallRecordObserver
     * runs first. A repeated call reuses the same observer instance and registers it with
     * CallHistory again.
     */
    @Override
    public void initialize() {
        initialized = true;
        ensureCallRecordObserver();
        CallHistory.addObserver(callRecordObserver);
    }

    /**
     * The direction values 1 and 0 and the status values 3, 2 and 4 are passed as filters to
     * CallHistory.getCallRecords. The result reaches cb later, from the callback, not as a return
     * value.
     */
    @Override
    public void getCallRecords(ApiCallback<List<CallLogEntry>, ErrorInfo> cb) {
        ArrayList<CallDirection.Data> converts = new ArrayList<>();
        converts.add(new CallDirection.Data(1));
        converts.add(new CallDirection.Data(0));
        ArrayList<CallStatus.Data> callRecords = new ArrayList<>();
        callRecords.add(new CallStatus.Data(3));
        callRecords.add(new CallStatus.Data(2));
        callRecords.add(new CallStatus.Data(4));
        //获取通话记录
        CallHistory.getCallRecords(converts, callRecords, new Callback<ArrayList<CallRecordInfo>>() {
            @Override
            public void onSuccess(ArrayList<CallRecordInfo> callRecordInfos) {
                //每条通话记录单独作为一个分组
                List<CallLogEntry> records = new ArrayList<>();
                // Example: three CallRecordInfo results give three CallLogEntry objects, each with
                // a one-element list. An empty result gives an empty list, reported with the
                // success code.
                for (CallRecordInfo record : callRecordInfos) {
                    List<CallRecord> callRecordDataList = new ArrayList<>();
                    CallRecord recordData = new CallRecord();
                    recordData.setBeginTime(record.getBeginTime());
                    // Direction and status arrive as raw ints and are mapped to enums. The other
                    // fields are copied as they are.
                    recordData.setDirection(convertDirection(record.getDirection()));
                    recordData.setEndTime(record.getEndTime());
                    recordData.setRecordId(record.getRecordId());
                    recordData.setEstablishedTime(record.getEstablishedTime());
                    recordData.setRemoteDisplayName(record.getRemoteDisplayName());
                    recordData.setRemoteNumber(record.getRemoteNumber());
                    recordData.setStatus(convertStatus(record.getStatus()));
                    recordData.setInviteUri(record.getInviteUri());


                    LogUtil.log("PhoneHistoryService", "convert call info " + recordData.describe());
                    callRecordDataList.add(recordData);
                    CallLogEntry recordDataGroup = new CallLogEntry();
                    recordDataGroup.setRecords(callRecordDataList);
                    records.add(recordDataGroup);
                }
                // Success is reported with the fixed code 900200 and an empty message. On failure,
                // CallHistory's own code and message are passed with null data.
                logger.handleDataResult(900200, "", "getCallRecords", "", cb, records);
            }

            @Override
            public void onFailure(int code, String message) {
                logger.handleDataResult(code, message, "getCallRecords", "", cb, null);
            }
        });
    }

    @Override
    public void clearCurrentAccountHistory() {
    }

    /**
     * Only queues a notification to the listeners; CallHistory is not asked for a count.
     */
    @Override
    public void notifyUnreadChanged() {
        forEachListener(PhoneHistoryService::dispatchUnreadCountChanged);
    }

    @Override
    public void clearCallRecords(ApiCallback<Void, ErrorInfo> cb) {
        //清空通话记录
        CallHistory.clearCallRecord(new Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                logger.handleResult(900200, "", "clearCallRecord", "", cb);
            }

            @Override
            public void onFailure(int code, String message) {
                logger.handleResult(code, message, "clearCallRecord", "", cb);
            }
        });

    }

    @Override
    public void init(Context context) {

    }

    /**
     * The outcome reaches cb in the same way as clearCallRecords: code 900200 on success,
     * CallHistory's code and message on failure.
     */
    @Override
    public void deleteCallRecord(int recordId, ApiCallback<Void, ErrorInfo> cb) {
        // recordId is handed to CallHistory unchanged.
        CallHistory.deleteCallRecord(recordId, new Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                logger.handleResult(900200, "", "clearCallRecord", "", cb);

            }

            @Override
            public void onFailure(int code, String message) {
                logger.handleResult(code, message, "clearCallRecord", "", cb);

            }
        });
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    @Override
    public void removeListener(PhoneHistoryListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only cb hears the outcome here. Listeners learn of unread changes only if CallHistory
     * reports them through the observer's onUnreadReset or onUnreadIdsChanged.
     */
    @Override
    public void resetCallRecordUnread(ApiCallback<Void, ErrorInfo> cb) {
        CallHistory.resetCallRecordUnread(new Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                logger.handleResult(900200, "", "resetCallRecordUnread", "", cb);
            }

            @Override
            public void onFailure(int code, String message) {
                logger.handleResult(code, message, "resetCallRecordUnread", "", cb);
            }
        });
    }

    /**
     * The null check covers a call made before any initialize. The observer is kept rather than
     * cleared, so a later initialize registers the same instance again.
     */
    @Override
    public void unInitialize() {
        initialized = false;
        if (callRecordObserver != null) {
            CallHistory.removeObserver(callRecordObserver);
        }
    }

    /**
     * Static adapters, one per PhoneHistoryListener callback, used as ListenerAction method
     * references or inside lambdas.
     */
    private static void dispatchUnreadCountChanged(PhoneHistoryListener listener) {
        listener.onUnreadCountChanged();
    }

    private static void dispatchUnreadIdsChanged(List<Integer> ids, PhoneHistoryListener listener) {
        listener.onUnreadIdsChanged(ids);
    }

    private static void dispatchUnreadReset(PhoneHistoryListener listener) {
        listener.onUnreadReset();
    }

    private static void dispatchRecordAdded(CallRecord record, PhoneHistoryListener listener) {
        listener.onRecordAdded(record);
    }

    private static void dispatchRecordUpdated(CallRecord record, PhoneHistoryListener listener) {
        listener.onRecordUpdated(record);
    }

    private static void dispatchRecordDeleted(int id, PhoneHistoryListener listener) {
        listener.onRecordDeleted(id);
    }

    private static void dispatchRecordsCleared(PhoneHistoryListener listener) {
        listener.onRecordsCleared();
    }

    private static void dispatchLoaded(PhoneHistoryListener listener) {
        listener.onRecordsLoaded();
    }

    /**
     * The loop runs later, so the list is read when the Runnable runs. A listener added after the
     * post but before the run is still called, and one removed in that gap is not. Null entries
     * are skipped because addListener does not reject null.
     */
    public void forEachListener(ListenerAction<PhoneHistoryListener> action) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < listeners.size(); i++) {
                    PhoneHistoryListener listener = listeners.get(i);
                    if (listener == null) {
                        continue;
                    }
                    action.invoke(listener);
                }
            }
        });
    }

    /**
     * Builds the observer at most once. Each override only hands its arguments to forEachListener,
     * and the main-thread posts run in the order the observer methods were called.
     */
    public final void ensureCallRecordObserver() {
        if (callRecordObserver == null) {
            callRecordObserver = new CallHistoryObserver() {
                @Override
                public void onCallRecordLoaded() {
                    // This is the only event that is logged before it is relayed.
                    LogUtil.log("PhoneHistoryService", "onCallRecordLoaded");
                    forEachListener(PhoneHistoryService::dispatchLoaded);
                }

                @Override
                public void onRecordUpdated(CallRecord record) {
                    forEachListener(listener -> dispatchRecordUpdated(record, listener));
                }

                @Override
                public void onRecordAdded(CallRecord record) {
                    forEachListener(listener -> dispatchRecordAdded(record, listener));
                }

                @Override
                public void onRecordDeleted(int id) {
                    forEachListener(listener -> dispatchRecordDeleted(id, listener));
                }

                @Override
                public void onRecordsCleared() {
                    forEachListener(PhoneHistoryService::dispatchRecordsCleared);
                }

                @Override
                public void onUnreadIdsChanged(List<Integer> recordIds) {
                    forEachListener(listener -> dispatchUnreadIdsChanged(recordIds, listener));
                }

                @Override
                public void onUnreadReset() {
                    forEachListener(PhoneHistoryService::dispatchUnreadReset);
                }
            };
        }
    }

    /**
     * Only 0 maps to INCOMING; any other value, such as 1 or -1, becomes OUTGOING.
     */
    public final PhoneDirection convertDirection(int direction) {
        switch (direction) {
            case 0:
                return PhoneDirection.INCOMING;
            default:
                return PhoneDirection.OUTGOING;
        }
    }

    /**
     * Values 0 through 4 each have their own case. Anything else, such as 5 or -1, falls back to
     * INVALID, the same result as 0.
     */
    public final PhoneCallStatus convertStatus(int status) {
        switch (status) {
            case 0:
                return PhoneCallStatus.INVALID;
            case 1:
                return PhoneCallStatus.TALKING;
            case 2:
                return PhoneCallStatus.MISSED;
            case 3:
                return PhoneCallStatus.ANSWERED;
            case 4:
                return PhoneCallStatus.REFUSED;
            default:
                return PhoneCallStatus.INVALID;
        }
    }

    /**
     * The same tag string is used for the logger name and the LogUtil calls.
     */
    @Override
    public String getTag() {
        return "PhoneHistoryService";
    }
}

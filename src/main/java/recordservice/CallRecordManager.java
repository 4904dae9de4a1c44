/*
 * Bridges PhoneHistoryApi events to the screens' RecordListeners through one shared instance.
 * initialize registers historyListener with the api, and each engine event is then fanned out to
 * the listeners. All three unread events funnel into notifyUnreadCount, which re-reads the total
 * from CallHistory, syncs it into the settings service and tells the listeners only when it
 * changed. Query, delete and clear calls pass straight to the api, and their results are dropped
 * for null or released callbacks.
 */
package recordservice;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.call_history.CallHistory;
import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.settings.ISettingsService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.ResultCallback;
import entry.CallLogEntry;
import lib.common.base.callback.ApiCallback;
import listener.RecordListener;
import pf.ApiFactory;
import qf.PhoneHistoryApi;
import qf.PhoneHistoryRecordApi;
import response.ResponseCallback;
import record.CallRecord;
import record.CallRecordEntity;
import rk.PhoneHistoryListener;

/**
 * The call log as the screens see it. While initialized it follows PhoneHistoryApi and tells its
 * RecordListeners of each change: a record added or updated, records deleted or cleared, the
 * history loaded, and the count of unread missed calls.
 */
public class CallRecordManager implements PhoneHistoryRecordApi {
    /**
     * Created eagerly, so getInstance returns this same object on every call.
     */
    private static final CallRecordManager INSTANCE = new CallRecordManager();

    /**
     * Copy-on-write, so a listener may add or remove listeners during an event. Each loop sees the
     * list as it stood when the loop began.
     */
    private final List<RecordListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Added and updated records both become onRecordChanged, told apart by the entity's added
     * flag. One deleted id becomes a one-element list, matching the batch shape, and a load
     * becomes onRecordsChanged.
     */
    private final PhoneHistoryListener historyListener = new PhoneHistoryListener() {
        @Override
        public void onRecordAdded(CallRecord record) {
            for (RecordListener listener : listeners) {
                listener.onRecordChanged(new CallRecordEntity(record, true));
            }
        }

        @Override
        public void onRecordUpdated(CallRecord record) {
            for (RecordListener listener : listeners) {
                listener.onRecordChanged(new CallRecordEntity(record, false));
            }
        }

        @Override
        public void onRecordDeleted(int id) {
            for (RecordListener listener : listeners) {
                listener.onRecordsDeleted(Collections.singletonList(id));
            }
        }

        @Override
        public void onRecordsCleared() {
            for (RecordListener listener : listeners) {
                listener.onRecordsCleared();
            }
        }

        @Override
        public void onRecordsLoaded() {
            for (RecordListener listener : listeners) {
                listener.onRecordsChanged();
            }
        }

        @Override
        public void onUnreadCountChanged() {
            notifyUnreadCount();
        }

        @Override
        public void onUnreadIdsChanged(List<Integer> ids) {
            notifyUnreadCount();
        }

        @Override
        public void onUnreadReset() {
            notifyUnreadCount();
        }
    };

    public static CallRecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up anew on every call, so initialize and unInitialize reach whatever the factory
     * returns at that moment.
     */
    private PhoneHistoryApi api() {
        return ApiFactory.getPhoneHistoryApi();
    }

    @Override
    public void initialize() {
        // Until this runs no engine event reaches the RecordListeners. unInitialize removes this
        // same listener object.
        api().addListener(historyListener);
    }

    @Override
    public void unInitialize() {
        api().removeListener(historyListener);
    }

    public void addRecordListener(RecordListener listener) {
        // Null and already-present listeners are ignored, so each listener hears each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeRecordListener(RecordListener listener) {
        listeners.remove(listener);
    }

    /** The screens' name for addRecordListener. */
    public void addListener(RecordListener listener) {
        addRecordListener(listener);
    }

    public void removeListener(RecordListener listener) {
        removeRecordListener(listener);
    }

    /** All call-log rows, newest first as the engine keeps them. */
    public void getCallLogGroups(ResultCallback<List<CallLogEntry>, ErrorInfo> callback) {
        api().getCallRecords(new ApiCallback<List<CallLogEntry>, ErrorInfo>() {
            @Override
            public void onSuccess(List<CallLogEntry> result) {
                // A callback that is null or whose releasable reports released gets nothing,
                // because the screen that asked may be gone when the engine answers.
                if (!isReleased(callback)) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(ErrorInfo error) {
                if (!isReleased(callback)) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void deleteCallLog(int recordId, ResultCallback<Void, ErrorInfo> callback) {
        api().deleteCallRecord(recordId, forward(callback));
    }

    public void clearAll(ResultCallback<Void, ErrorInfo> callback) {
        api().clearCallRecords(forward(callback));
    }

    /**
     * Re-reads the unread total from the engine, counting a null total as 0. For example, with 2
     * stored and 5 from the engine it calls addUnreadPhoneNumber(3) and listeners hear 5. Equal
     * values write nothing and notify no one.
     */
    private void notifyUnreadCount() {
        CallHistory.getCallRecordUnread(new Callback<Integer>() {
            @Override
            public void onSuccess(Integer total) {
                int count = total == null ? 0 : total;
                ISettingsService settings = ServiceManager.getSettingsService();
                int stored = settings.getUnreadPhoneNumber();
                // The settings keep the count that the home's Calls tab shows. Their write asks
                // again (notifyUnreadCountChange), and that answer, now the same, ends here.
                if (count != stored) {
                    // Zero clears the stored count instead of adding a negative difference.
                    if (count == 0) {
                        settings.clearUnreadPhoneNumber();
                    } else {
                        // The difference can be negative: with 5 stored and 2 from the engine this
                        // passes -3.
                        settings.addUnreadPhoneNumber(count - stored);
                    }
                    dispatchMissedCount(count);
                }
            }

            // A failed query changes neither the settings nor the listeners, which keep the last
            // count they heard.
            @Override
            public void onFailure(int errorCode, String errorDescription) {
            }
        });
    }

    private void dispatchMissedCount(int count) {
        for (RecordListener listener : listeners) {
            listener.onMissedCallCountChanged(count);
        }
    }

    /**
     * A null callback counts as released. A callback with no releasable counts as live.
     */
    private static boolean isReleased(ResultCallback<?, ?> callback) {
        return callback == null || (callback.getReleasable() != null && callback.getReleasable().isReleased());
    }

    /**
     * Gives deleteCallLog and clearAll the same released check that getCallLogGroups uses.
     */
    private static ApiCallback<Void, ErrorInfo> forward(ResultCallback<Void, ErrorInfo> callback) {
        return new ApiCallback<Void, ErrorInfo>() {
            @Override
            public void onSuccess(Void result) {
                if (!isReleased(callback)) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(ErrorInfo error) {
                if (!isReleased(callback)) {
                    callback.onFailure(error);
                }
            }
        };
    }

    /** The number of missed calls not yet seen. */
    public void getCallRecordUnread(ResponseCallback<Integer> callback) {
        CallHistory.getCallRecordUnread(new Callback<Integer>() {
            @Override
            public void onSuccess(Integer total) {
                // A null total is reported as 0 with BizCode.Success and an empty message.
                callback.onResponse(BizCode.Success, "", total == null ? 0 : total);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                callback.onResponse(errorCode, errorDescription, null);
            }
        });
    }

    /** Marks the missed calls seen. */
    public void resetCallRecordUnread(ResponseCallback<Void> callback) {
        api().resetCallRecordUnread(new ApiCallback<Void, ErrorInfo>() {
            @Override
            public void onSuccess(Void result) {
                callback.onResponse(BizCode.Success, "", null);
            }

            @Override
            public void onFailure(ErrorInfo error) {
                // The ErrorInfo is split into its code and message, and the value stays null.
                callback.onResponse(error.getCode(), error.getMsg(), null);
            }
        });
    }

    /** Clears the call log of the account that is logged in. */
    public void clearCurAccountHistory() {
        // forward treats the null callback as released, so the clear still runs but its result
        // reaches no one.
        clearAll(null);
    }

    /** Tells the listeners the missed-call count where it differs from the one the settings keep. */
    public void notifyUnreadCountChange() {
        notifyUnreadCount();
    }
}

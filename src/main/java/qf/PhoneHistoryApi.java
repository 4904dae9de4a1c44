package qf;

import com.lanvilio.base.utils.ErrorInfo;

import java.util.List;

import entry.CallLogEntry;
import lib.common.base.callback.ApiCallback;
import rk.PhoneHistoryListener;

/** The call history as the engine keeps it: query, delete, clear, unread state and its events. */
public interface PhoneHistoryApi {
    void initialize();

    void unInitialize();

    void addListener(PhoneHistoryListener listener);

    void removeListener(PhoneHistoryListener listener);

    void getCallRecords(ApiCallback<List<CallLogEntry>, ErrorInfo> cb);

    void deleteCallRecord(int recordId, ApiCallback<Void, ErrorInfo> cb);

    void clearCallRecords(ApiCallback<Void, ErrorInfo> cb);

    void clearCurrentAccountHistory();

    void notifyUnreadChanged();

    void resetCallRecordUnread(ApiCallback<Void, ErrorInfo> cb);
}

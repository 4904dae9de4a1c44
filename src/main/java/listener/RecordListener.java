package listener;

import java.util.List;

import record.CallRecordEntity;

/** Hears the call log's changes: a record added or updated, records deleted or cleared, the log reloaded, the missed-call count. */
public interface RecordListener {
    void onRecordChanged(CallRecordEntity recordEntity);

    void onRecordsCleared();

    void onRecordsDeleted(List<Integer> ids);

    void onRecordsChanged();

    void onMissedCallCountChanged(int missedCount);
}

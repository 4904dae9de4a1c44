package entry;

import java.util.ArrayList;
import java.util.List;

import record.CallRecord;

/**
 * One row of the call log: a group of call records, of which the first is the one shown.
 */
public class CallLogEntry {
    private List<CallRecord> callLogList = new ArrayList<>();

    public void setRecords(List<CallRecord> records) {
        callLogList = records == null ? new ArrayList<>() : records;
    }

    public List<CallRecord> getCallLogList() {
        return callLogList;
    }

    /** The record the row shows, or null for an empty group. */
    public CallRecord getCallLog() {
        return callLogList.isEmpty() ? null : callLogList.get(0);
    }
}

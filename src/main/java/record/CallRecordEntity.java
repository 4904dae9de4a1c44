package record;

/**
 * A change of one call record, as RecordListener.onRecordChanged hands it on: the record as it now
 * stands, and whether it was just added (a call that ended) or updated.
 */
public class CallRecordEntity {
    private final CallRecord record;
    private final boolean added;

    public CallRecordEntity(CallRecord record, boolean added) {
        this.record = record;
        this.added = added;
    }

    public CallRecord getRecord() {
        return record;
    }

    public boolean isAdded() {
        return added;
    }
}

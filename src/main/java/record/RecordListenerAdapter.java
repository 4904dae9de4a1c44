package record;

import java.util.List;

import listener.RecordListener;

/** A RecordListener that ignores every event; subclasses override the ones they need. */
public class RecordListenerAdapter implements RecordListener {
    @Override
    public void onRecordChanged(CallRecordEntity recordEntity) {
    }

    @Override
    public void onRecordsCleared() {
    }

    @Override
    public void onRecordsDeleted(List<Integer> ids) {
    }

    @Override
    public void onRecordsChanged() {
    }

    @Override
    public void onMissedCallCountChanged(int missedCount) {
    }
}

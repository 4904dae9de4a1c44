package vf;

import com.lanvilio.aqua.call_history.CallRecordInfo;
import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;

import java.util.ArrayList;
import java.util.List;

import record.CallRecord;

/**
 * The engine's call-history observer, turned into the phone module's events: records arrive as
 * CallRecord, deletions one id at a time, and the unread total as a reset (none left) or a change
 * of the unread set.
 */
public class CallHistoryObserver extends com.lanvilio.aqua.call_history.CallHistoryObserver {

    @Override
    public void onCallRecordAdded(CallRecordInfo info) {
        onRecordAdded(toRecord(info));
    }

    @Override
    public void onCallRecordUpdated(CallRecordInfo info) {
        onRecordUpdated(toRecord(info));
    }

    @Override
    public void onCallRecordDeleted(ArrayList<Integer> ids) {
        for (Integer id : ids) {
            onRecordDeleted(id);
        }
    }

    @Override
    public void onCallRecordCleared() {
        onRecordsCleared();
    }

    @Override
    public void onCallRecordUnread(int total) {
        if (total == 0) {
            onUnreadReset();
        } else {
            // The engine gives the total only, not which records are unread.
            onUnreadIdsChanged(new ArrayList<>());
        }
    }

    public void onRecordAdded(CallRecord record) {
    }

    public void onRecordUpdated(CallRecord record) {
    }

    public void onRecordDeleted(int id) {
    }

    public void onRecordsCleared() {
    }

    public void onUnreadIdsChanged(List<Integer> recordIds) {
    }

    public void onUnreadReset() {
    }

    /** Same codes as PhoneHistoryService: direction 0 is incoming; status 2 missed, 3 answered, 4 refused. */
    public static CallRecord toRecord(CallRecordInfo info) {
        CallRecord record = new CallRecord();
        record.setRecordId(info.getRecordId());
        record.setRemoteDisplayName(info.getRemoteDisplayName());
        record.setRemoteNumber(info.getRemoteNumber());
        record.setInviteUri(info.getInviteUri());
        record.setDomain(info.getDomain());
        record.setDirection(info.getDirection() == 0 ? PhoneDirection.INCOMING : PhoneDirection.OUTGOING);
        PhoneCallStatus[] statuses = {PhoneCallStatus.INVALID, PhoneCallStatus.TALKING,
                PhoneCallStatus.MISSED, PhoneCallStatus.ANSWERED, PhoneCallStatus.REFUSED};
        int status = info.getStatus();
        record.setStatus(status >= 0 && status < statuses.length ? statuses[status] : PhoneCallStatus.INVALID);
        record.setBeginTime(info.getBeginTime());
        record.setEstablishedTime(info.getEstablishedTime());
        record.setEndTime(info.getEndTime());
        return record;
    }
}

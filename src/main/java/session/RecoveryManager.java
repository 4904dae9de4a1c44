package session;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_history.MeetingHistory;
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;

import callback.DataCallback;
import recovery.RecoveryMeetingRecord;

/** The meeting to recover after the app stopped in it, as the engine's meeting history keeps it. */
public class RecoveryManager {

    /** Answers the record, or null when there is none. */
    public void getRecoveryMeetingRecord(DataCallback<RecoveryMeetingRecord> callback) {
        Response<MeetingRecordInfo> response = MeetingHistory.getRecoveryMeetingRecord();
        callback.onResult(response.isSuccess() && response.getData() != null ? new RecoveryMeetingRecord(response.getData()) : null);
    }

    public void clearRecoveryMeetingRecord() {
        MeetingHistory.clearRecoveryMeetingRecord();
    }
}

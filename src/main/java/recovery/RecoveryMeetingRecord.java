package recovery;

import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;

/** The meeting that was running when the app last stopped, as the engine's meeting history kept it. */
public class RecoveryMeetingRecord {
    private final MeetingRecordInfo info;

    public RecoveryMeetingRecord(MeetingRecordInfo info) {
        this.info = info;
    }

    public MeetingRecordInfo getInfo() {
        return info;
    }
}

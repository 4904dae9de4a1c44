package session;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.meeting_history.MeetingHistory;
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import record.MeetingRecord;

/** The meetings the user took part in, from the engine's meeting history, newest as it keeps them. */
public class RecordManager {

    public void getMeetingRecords(ResultCallback<Object, Object> callback) {
        MeetingHistory.getMeetingRecords(new Callback<ArrayList<MeetingRecordInfo>>() {
            @Override
            public void onSuccess(ArrayList<MeetingRecordInfo> infos) {
                List<MeetingRecord> records = new ArrayList<>();
                if (infos != null) {
                    for (MeetingRecordInfo info : infos) {
                        MeetingRecord record = new MeetingRecord();
                        record.setSubject(info.getTitle());
                        record.setNumber(info.getMeetingNumber());
                        record.setStartTime(info.getJoinTime());
                        record.setEndTime(info.getLeaveTime());
                        records.add(record);
                    }
                }
                if (!callback.isReleased()) {
                    callback.onSuccess(records);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                if (!callback.isReleased()) {
                    callback.onFailure(errorCode);
                }
            }
        });
    }
}

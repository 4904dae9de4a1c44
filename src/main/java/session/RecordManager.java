/*
 * Turns the engine's meeting history into MeetingRecord objects for a ResultCallback, marking as
 * joinable each record whose meeting number appears among the meetings currently going on. The
 * history arrives through an asynchronous callback, and the current-meeting list is read
 * synchronously inside its success handler.
 */
package session;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_history.CurrentMeetingInfo;
import com.lanvilio.aqua.meeting_history.MeetingHistory;
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import callback.ResultCallback;
import history.MeetingHistoryItem;
import record.MeetingRecord;

/**
 * The meetings the user took part in, from the engine's meeting history, newest as it keeps them;
 * one still going on is joinable.
 */
public class RecordManager {

    public void getMeetingRecords(ResultCallback<Object, Object> callback) {
        MeetingHistory.getMeetingRecords(new Callback<ArrayList<MeetingRecordInfo>>() {
            @Override
            public void onSuccess(ArrayList<MeetingRecordInfo> infos) {
                List<MeetingRecord> records = new ArrayList<>();
                // Read once per result, so every record is checked against the same set. Example:
                // history numbers A and B with current meetings {B} marks only B joinable; A keeps
                // the record's default status.
                Set<String> going = goingMeetingNumbers();
                if (infos != null) {
                    for (MeetingRecordInfo info : infos) {
                        MeetingRecord record = new MeetingRecord();
                        record.setSubject(info.getTitle());
                        record.setNumber(info.getMeetingNumber());
                        record.setStartTime(info.getJoinTime());
                        record.setEndTime(info.getLeaveTime());
                        if (going.contains(info.getMeetingNumber())) {
                            record.setStatus(MeetingHistoryItem.STATUS_JOINABLE);
                        }
                        records.add(record);
                    }
                }
                if (!callback.isReleased()) {
                    callback.onSuccess(records);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                // Only the error code is forwarded; the description is dropped, and nothing is
                // delivered to a released callback.
                if (!callback.isReleased()) {
                    callback.onFailure(errorCode);
                }
            }
        });
    }

    /** The numbers of the meetings going on now, as the engine's meeting history knows them. */
    private static Set<String> goingMeetingNumbers() {
        Set<String> numbers = new HashSet<>();
        Response<ArrayList<CurrentMeetingInfo>> response = MeetingHistory.getCurrentMeetingInfoList();
        // A failed or empty response yields an empty set, so no record is marked joinable.
        if (response.isSuccess() && response.getData() != null) {
            for (CurrentMeetingInfo meeting : response.getData()) {
                numbers.add(meeting.getMeetingNumber());
            }
        }
        return numbers;
    }
}

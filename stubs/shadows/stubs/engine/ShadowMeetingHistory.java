// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingHistory,
// whose natives are the engine's meeting history server. It keeps the meetings the user took part
// in, which a run or test adds or the meeting server's stand-in (ShadowLocalMeeting) adds as this
// device leaves or ends a meeting, each in the history of the account signed in then, and
// answers the signed-in account's history from them, newest first (the latest joined first, however they came); the meetings going on now are those the meeting
// server's stand-in (ShadowLocalMeeting) holds. Only the calls the meeting tab reaches are here.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_history.CurrentMeetingInfo;
import com.lanvilio.aqua.meeting_history.MeetingHistory;
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

@Implements(value = MeetingHistory.class, isInAndroidSdk = false)
public class ShadowMeetingHistory {
    private static final ArrayList<MeetingRecordInfo> records = new ArrayList<>();
    /** Per record: the account signed in when it was added ("" for none), whose history alone holds it. */
    private static final Map<MeetingRecordInfo, String> accounts = new IdentityHashMap<>();

    /** A meeting the user took part in: its subject, number and the times of joining and leaving. */
    public static synchronized void addRecord(String title, String meetingNumber, long joinTime, long leaveTime) {
        MeetingRecordInfo record = new MeetingRecordInfo();
        record.setTitle(title);
        record.setMeetingNumber(meetingNumber);
        record.setJoinTime(joinTime);
        record.setLeaveTime(leaveTime);
        records.add(0, record);
        accounts.put(record, ShadowGrandAccount.getLoggedInAccount());
    }

    @Implementation
    protected static synchronized void getMeetingRecords(Callback<ArrayList<MeetingRecordInfo>> callback) {
        ArrayList<MeetingRecordInfo> newestFirst = new ArrayList<>(records);
        newestFirst.removeIf(record -> !ShadowGrandAccount.getLoggedInAccount().equals(accounts.get(record)));
        newestFirst.sort((a, b) -> Long.compare(b.getJoinTime(), a.getJoinTime()));
        callback.onSuccess(newestFirst);
    }

    /** The meetings going on now: each one the meeting server holds, by its number. */
    @Implementation
    protected static Response<ArrayList<CurrentMeetingInfo>> getCurrentMeetingInfoList() {
        ArrayList<CurrentMeetingInfo> going = new ArrayList<>();
        for (Integer number : ShadowLocalMeeting.meetings.keySet()) {
            going.add(new CurrentMeetingInfo().setMeetingNumber(String.valueOf(number)));
        }
        return new Response<>(going, ShadowLocalMeeting.SUCCESS, "");
    }

    @Resetter
    public static synchronized void reset() {
        records.clear();
        accounts.clear();
    }
}

// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingHistory,
// whose natives are the engine's meeting history server. No meeting is held with it in a run (the
// meeting servers are not here), so the history it answers holds no meeting. Only the call the
// meeting tab reaches is here.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.meeting_history.MeetingHistory;
import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

@Implements(value = MeetingHistory.class, isInAndroidSdk = false)
public class ShadowMeetingHistory {

    @Implementation
    protected static void getMeetingRecords(Callback<ArrayList<MeetingRecordInfo>> callback) {
        callback.onSuccess(new ArrayList<>());
    }
}

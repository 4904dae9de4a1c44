// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingRecord, whose
// natives start, pause, resume and stop a meeting's cloud recording in the native engine that is
// not part of this tree. It keeps each meeting's cloud recording state (stopped, recording, paused)
// for the meetings that ShadowLocalMeeting holds; a request that does not fit that state (pausing a
// recording that is stopped, say) or names a meeting it does not hold is refused. Callbacks are
// answered at once, on the caller's thread.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_record.MeetingRecord;
import com.lanvilio.aqua.meeting_record.RecordState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

@Implements(MeetingRecord.class)
public class ShadowMeetingRecord {
    static final int CONFLICT = 409;

    private static final Map<Integer, Integer> cloudStates = new HashMap<>();

    @Implementation
    protected static void startCloudRecord(int meetingId, Callback<Void> callback) {
        change(cloudStates, meetingId, RecordState.Started, callback, RecordState.Stopped);
    }

    @Implementation
    protected static void pauseCloudRecord(int meetingId, Callback<Void> callback) {
        change(cloudStates, meetingId, RecordState.Paused, callback, RecordState.Started);
    }

    @Implementation
    protected static void resumeCloudRecord(int meetingId, Callback<Void> callback) {
        change(cloudStates, meetingId, RecordState.Started, callback, RecordState.Paused);
    }

    @Implementation
    protected static void stopCloudRecord(int meetingId, Callback<Void> callback) {
        change(cloudStates, meetingId, RecordState.Stopped, callback, RecordState.Started, RecordState.Paused);
    }

    @Implementation
    protected static Response<RecordState.Data> getCloudRecordState(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        return new Response<>(new RecordState.Data(cloudStates.getOrDefault(meetingId, RecordState.Stopped)), ShadowLocalMeeting.SUCCESS, "");
    }

    /**
     * Moves a meeting's state (recording or live stream: each starts stopped, 0) to the given one
     * when it stands in one of the states it may come from; else the request is refused.
     */
    static void change(Map<Integer, Integer> states, int meetingId, int to, Callback<Void> callback, int... from) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "meeting not found");
            return;
        }
        int now = states.getOrDefault(meetingId, 0);
        for (int state : from) {
            if (state == now) {
                states.put(meetingId, to);
                callback.onSuccess(null);
                return;
            }
        }
        callback.onFailure(CONFLICT, "not possible in state " + now);
    }

    @Resetter
    public static void reset() {
        cloudStates.clear();
    }
}

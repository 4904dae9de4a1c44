// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingControl, whose
// natives run a meeting's live stream in the native engine and its streaming servers, which are
// not part of this tree. It keeps, for the meetings that ShadowLocalMeeting holds, the platforms a
// meeting may stream to (as a run or test gives them: none unless given) and its live stream's
// state (stopped, streaming, paused); a meeting with no platform cannot start one, and a request
// that does not fit the state is refused. Callbacks are answered at once, on the caller's thread.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_control.LiveStreamPlatform;
import com.lanvilio.aqua.meeting_control.LiveStreamState;
import com.lanvilio.aqua.meeting_control.MeetingControl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Implements(MeetingControl.class)
public class ShadowMeetingControl {
    private static final Map<Integer, int[]> platforms = new HashMap<>();
    private static final Map<Integer, Integer> liveStates = new HashMap<>();

    /** The meeting's server lets it stream live to these platforms (LiveStreamPlatform values). */
    public static void offerLiveStream(int meetingId, int... platformIds) {
        platforms.put(meetingId, platformIds);
    }

    @Implementation
    protected static Response<ArrayList<LiveStreamPlatform.Data>> getLiveStreamPlatforms(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        ArrayList<LiveStreamPlatform.Data> list = new ArrayList<>();
        for (int platform : platforms.getOrDefault(meetingId, new int[0])) {
            list.add(new LiveStreamPlatform.Data(platform));
        }
        return new Response<>(list, ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static Response<LiveStreamState.Data> getAllLiveStreamState(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        return new Response<>(new LiveStreamState.Data(liveStates.getOrDefault(meetingId, LiveStreamState.Stopped)), ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static void startLiveStream(int meetingId, Callback<Void> callback) {
        if (!platforms.containsKey(meetingId)) {
            callback.onFailure(ShadowLocalMeeting.FORBIDDEN, "no live stream platform");
            return;
        }
        ShadowMeetingRecord.change(liveStates, meetingId, LiveStreamState.Started, callback, LiveStreamState.Stopped);
    }

    @Implementation
    protected static void pauseLiveStream(int meetingId, Callback<Void> callback) {
        ShadowMeetingRecord.change(liveStates, meetingId, LiveStreamState.Paused, callback, LiveStreamState.Started);
    }

    @Implementation
    protected static void resumeLiveStream(int meetingId, Callback<Void> callback) {
        ShadowMeetingRecord.change(liveStates, meetingId, LiveStreamState.Started, callback, LiveStreamState.Paused);
    }

    @Implementation
    protected static void stopLiveStream(int meetingId, Callback<Void> callback) {
        ShadowMeetingRecord.change(liveStates, meetingId, LiveStreamState.Stopped, callback, LiveStreamState.Started, LiveStreamState.Paused);
    }

    @Resetter
    public static void reset() {
        platforms.clear();
        liveStates.clear();
    }
}

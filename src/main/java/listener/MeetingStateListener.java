package listener;

import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PreMeetingState;

/**
 * Hears the meeting state change (idle, joining, in the meeting) and the state of the screen
 * shown before the meeting.
 */
public interface MeetingStateListener {

    void onMeetingStateChanged(MeetingState state);

    void onPreMeetingStateChanged(PreMeetingState state, int errorCode, String errorDesc);
}

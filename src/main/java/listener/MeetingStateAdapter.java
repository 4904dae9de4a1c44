package listener;

import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PreMeetingState;

/**
 * A MeetingStateListener that ignores every change; subclasses override the ones they need.
 */
public class MeetingStateAdapter implements MeetingStateListener {

    @Override
    public void onMeetingStateChanged(MeetingState state) {
    }

    @Override
    public void onPreMeetingStateChanged(PreMeetingState state, int errorCode, String errorDesc) {
    }
}

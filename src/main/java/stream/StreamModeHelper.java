package stream;

import com.lanvilio.aqua.meeting_profile.MeetingStreamMode;

/** The app's main-stream mode as the engine's MeetingStreamMode: multi-stream, or else single stream. */
public final class StreamModeHelper {
    private StreamModeHelper() {
    }

    public static int toStreamMode(int mode) {
        return mode == MeetingStreamMode.MultiStream ? MeetingStreamMode.MultiStream : MeetingStreamMode.SingleStream;
    }
}

// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding meetingsubtitleJNI,
// whose natives hold the engine's subtitle sentences in native memory. Here a sentence's handle is
// a number and its fields live in a map, so that the subtitle stand-in (ShadowMeetingSubtitle) can
// answer a meeting's transcript and the app can read it. A sentence holds its speaker (a
// meeting-users structure, ShadowMeetingusersJNI), as the native one does. A field never set reads
// as the native zero value.
package stubs.engine;

import static stubs.engine.JniStructs.get;
import static stubs.engine.JniStructs.newStruct;
import static stubs.engine.JniStructs.set;

import com.lanvilio.aqua.meetingsubtitle.types.SubtitleInfo;
import com.lanvilio.aqua.meetingsubtitle.types.meetingsubtitleJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;


@Implements(meetingsubtitleJNI.class)
public class ShadowMeetingsubtitleJNI {
    @Implementation
    protected static long new_SubtitleInfo() {
        long handle = newStruct();
        set(handle, "sender", ShadowMeetingusersJNI.new_UserSimpleInfo());
        return handle;
    }

    @Implementation
    protected static long SubtitleInfo_sender_get(long handle, SubtitleInfo info) {
        return (Long) get(handle, "sender", 0L);
    }

    @Implementation
    protected static void SubtitleInfo_timestamp_set(long handle, SubtitleInfo info, long value) {
        set(handle, "timestamp", value);
    }

    @Implementation
    protected static long SubtitleInfo_timestamp_get(long handle, SubtitleInfo info) {
        return (Long) get(handle, "timestamp", 0L);
    }

    @Implementation
    protected static void SubtitleInfo_sentenceId_set(long handle, SubtitleInfo info, String value) {
        set(handle, "sentenceId", value);
    }

    @Implementation
    protected static String SubtitleInfo_sentenceId_get(long handle, SubtitleInfo info) {
        return (String) get(handle, "sentenceId", "");
    }

    @Implementation
    protected static void SubtitleInfo_content_set(long handle, SubtitleInfo info, String value) {
        set(handle, "content", value);
    }

    @Implementation
    protected static String SubtitleInfo_content_get(long handle, SubtitleInfo info) {
        return (String) get(handle, "content", "");
    }

    @Implementation
    protected static void SubtitleInfo_status_set(long handle, SubtitleInfo info, int value) {
        set(handle, "status", value);
    }

    @Implementation
    protected static int SubtitleInfo_status_get(long handle, SubtitleInfo info) {
        return (Integer) get(handle, "status", 0);
    }
}

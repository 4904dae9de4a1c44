// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding meetingsubtitleJNI,
// whose natives hold the engine's subtitle sentences in native memory. Here a sentence's handle is
// a number and its fields live in a map, so that the subtitle stand-in (ShadowMeetingSubtitle) can
// answer a meeting's transcript and the app can read it. A sentence holds its speaker (a
// meeting-users structure, ShadowMeetingusersJNI), as the native one does. A field never set reads
// as the native zero value.
package stubs.engine;

import com.lanvilio.aqua.meetingsubtitle.types.SubtitleInfo;
import com.lanvilio.aqua.meetingsubtitle.types.meetingsubtitleJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(meetingsubtitleJNI.class)
public class ShadowMeetingsubtitleJNI {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Map<String, Object>> structs = new ConcurrentHashMap<>();

    private static void set(long handle, String field, Object value) {
        structs.computeIfAbsent(handle, h -> new HashMap<>()).put(field, value);
    }

    private static Object get(long handle, String field, Object unset) {
        Map<String, Object> fields = structs.get(handle);
        return fields == null || !fields.containsKey(field) ? unset : fields.get(field);
    }

    @Implementation
    protected static long new_SubtitleInfo() {
        long handle = nextHandle.getAndIncrement();
        structs.put(handle, new HashMap<>());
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

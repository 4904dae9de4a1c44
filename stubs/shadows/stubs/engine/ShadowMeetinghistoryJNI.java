// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding meetinghistoryJNI,
// whose natives hold the engine's meeting records in native memory. Here a record's handle is a
// number and its fields live in a map, so that the meeting history's stand-in can hold records and
// the app can read them. Only the record fields that the meeting tab reads are here.
package stubs.engine;

import com.lanvilio.aqua.meetinghistory.types.MeetingRecordInfo;
import com.lanvilio.aqua.meetinghistory.types.meetinghistoryJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(meetinghistoryJNI.class)
public class ShadowMeetinghistoryJNI {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Map<String, Object>> records = new ConcurrentHashMap<>();

    private static void set(long handle, String field, Object value) {
        records.computeIfAbsent(handle, h -> new HashMap<>()).put(field, value);
    }

    private static Object get(long handle, String field, Object unset) {
        Map<String, Object> fields = records.get(handle);
        return fields == null || !fields.containsKey(field) ? unset : fields.get(field);
    }

    @Implementation
    protected static long new_MeetingRecordInfo() {
        long handle = nextHandle.getAndIncrement();
        records.put(handle, new HashMap<>());
        return handle;
    }

    @Implementation
    protected static void delete_MeetingRecordInfo(long handle) {
        records.remove(handle);
    }

    @Implementation
    protected static String MeetingRecordInfo_title_get(long handle, MeetingRecordInfo record) {
        return (String) get(handle, "title", "");
    }

    @Implementation
    protected static void MeetingRecordInfo_title_set(long handle, MeetingRecordInfo record, String value) {
        set(handle, "title", value);
    }

    @Implementation
    protected static String MeetingRecordInfo_meetingNumber_get(long handle, MeetingRecordInfo record) {
        return (String) get(handle, "meetingNumber", "");
    }

    @Implementation
    protected static void MeetingRecordInfo_meetingNumber_set(long handle, MeetingRecordInfo record, String value) {
        set(handle, "meetingNumber", value);
    }

    @Implementation
    protected static long MeetingRecordInfo_joinTime_get(long handle, MeetingRecordInfo record) {
        return (Long) get(handle, "joinTime", 0L);
    }

    @Implementation
    protected static void MeetingRecordInfo_joinTime_set(long handle, MeetingRecordInfo record, long value) {
        set(handle, "joinTime", value);
    }

    @Implementation
    protected static long MeetingRecordInfo_leaveTime_get(long handle, MeetingRecordInfo record) {
        return (Long) get(handle, "leaveTime", 0L);
    }

    @Implementation
    protected static void MeetingRecordInfo_leaveTime_set(long handle, MeetingRecordInfo record, long value) {
        set(handle, "leaveTime", value);
    }
}

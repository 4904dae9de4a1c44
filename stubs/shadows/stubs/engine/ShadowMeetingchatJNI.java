// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding meetingchatJNI, whose
// natives hold the engine's meeting-chat structures in native memory. Only a message's sender and
// a private chat's member are here: a handle is a number and its fields live in a map, so that
// the meeting chat stand-in (ShadowMeetingChat) can answer who wrote and with whom a chat is. A
// field never set reads as the native zero value.
package stubs.engine;

import static stubs.engine.JniStructs.get;
import static stubs.engine.JniStructs.newStruct;
import static stubs.engine.JniStructs.set;
import static stubs.engine.JniStructs.structs;

import com.lanvilio.aqua.meetingchat.types.DialogInfo;
import com.lanvilio.aqua.meetingchat.types.SenderInfo;
import com.lanvilio.aqua.meetingchat.types.meetingchatJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(meetingchatJNI.class)
public class ShadowMeetingchatJNI {
    @Implementation
    protected static long new_SenderInfo() {
        return newStruct();
    }

    @Implementation
    protected static void delete_SenderInfo(long handle) {
        structs.remove(handle);
    }

    @Implementation
    protected static void SenderInfo_userId_set(long handle, SenderInfo info, int value) {
        set(handle, "userId", value);
    }

    @Implementation
    protected static int SenderInfo_userId_get(long handle, SenderInfo info) {
        return (Integer) get(handle, "userId", 0);
    }

    @Implementation
    protected static void SenderInfo_displayName_set(long handle, SenderInfo info, String value) {
        set(handle, "displayName", value);
    }

    @Implementation
    protected static String SenderInfo_displayName_get(long handle, SenderInfo info) {
        return (String) get(handle, "displayName", "");
    }

    @Implementation
    protected static long new_DialogInfo() {
        return newStruct();
    }

    @Implementation
    protected static void delete_DialogInfo(long handle) {
        structs.remove(handle);
    }

    @Implementation
    protected static void DialogInfo_userId_set(long handle, DialogInfo info, int value) {
        set(handle, "userId", value);
    }

    @Implementation
    protected static int DialogInfo_userId_get(long handle, DialogInfo info) {
        return (Integer) get(handle, "userId", 0);
    }

    @Implementation
    protected static void DialogInfo_displayName_set(long handle, DialogInfo info, String value) {
        set(handle, "displayName", value);
    }

    @Implementation
    protected static String DialogInfo_displayName_get(long handle, DialogInfo info) {
        return (String) get(handle, "displayName", "");
    }

    @Implementation
    protected static String DialogInfo_subjectId_get(long handle, DialogInfo info) {
        return (String) get(handle, "subjectId", "");
    }

    @Implementation
    protected static int DialogInfo_endpointType_get(long handle, DialogInfo info) {
        return (Integer) get(handle, "endpointType", 0);
    }
}

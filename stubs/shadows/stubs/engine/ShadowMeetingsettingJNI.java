// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding meetingsettingJNI,
// whose natives hold a meeting's setting structures in native memory. Here a structure's handle is
// a number and its fields live in a map, so that the meeting-setting stand-in (ShadowMeetingSetting)
// can answer a meeting's media, chat, lobby and Q&A settings and the app can read them and fill a lobby
// request. A media setting holds its audio and share parts, as the native one does. A field never
// set reads as the native zero value. Only the fields that the app or the stand-in sets or reads are here.
package stubs.engine;

import static stubs.engine.JniStructs.get;
import static stubs.engine.JniStructs.newStruct;
import static stubs.engine.JniStructs.set;

import com.lanvilio.aqua.meetingsetting.types.AudioSetting;
import com.lanvilio.aqua.meetingsetting.types.ChatSetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MediaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.aqua.meetingsetting.types.ShareSetting;
import com.lanvilio.aqua.meetingsetting.types.meetingsettingJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;


@Implements(meetingsettingJNI.class)
public class ShadowMeetingsettingJNI {
    @Implementation
    protected static long new_MediaSetting() {
        long handle = newStruct();
        set(handle, "audio", newStruct());
        set(handle, "share", newStruct());
        return handle;
    }

    @Implementation
    protected static long MediaSetting_audio_get(long handle, MediaSetting setting) {
        return (Long) get(handle, "audio", 0L);
    }

    @Implementation
    protected static long MediaSetting_share_get(long handle, MediaSetting setting) {
        return (Long) get(handle, "share", 0L);
    }

    @Implementation
    protected static void AudioSetting_muteOnJoin_set(long handle, AudioSetting setting, boolean value) {
        set(handle, "muteOnJoin", value);
    }

    @Implementation
    protected static boolean AudioSetting_muteOnJoin_get(long handle, AudioSetting setting) {
        return (Boolean) get(handle, "muteOnJoin", false);
    }

    @Implementation
    protected static void AudioSetting_speakingMode_set(long handle, AudioSetting setting, int value) {
        set(handle, "speakingMode", value);
    }

    @Implementation
    protected static int AudioSetting_speakingMode_get(long handle, AudioSetting setting) {
        return (Integer) get(handle, "speakingMode", 0);
    }

    @Implementation
    protected static void ShareSetting_sharePermission_set(long handle, ShareSetting setting, int value) {
        set(handle, "sharePermission", value);
    }

    @Implementation
    protected static int ShareSetting_sharePermission_get(long handle, ShareSetting setting) {
        return (Integer) get(handle, "sharePermission", 0);
    }

    @Implementation
    protected static void ShareSetting_annotationPermission_set(long handle, ShareSetting setting, int value) {
        set(handle, "annotationPermission", value);
    }

    @Implementation
    protected static int ShareSetting_annotationPermission_get(long handle, ShareSetting setting) {
        return (Integer) get(handle, "annotationPermission", 0);
    }

    @Implementation
    protected static long new_QaSetting() {
        return newStruct();
    }

    @Implementation
    protected static void QaSetting_enabled_set(long handle, QaSetting setting, boolean value) {
        set(handle, "enabled", value);
    }

    @Implementation
    protected static boolean QaSetting_enabled_get(long handle, QaSetting setting) {
        return (Boolean) get(handle, "enabled", false);
    }

    @Implementation
    protected static long new_ChatSetting() {
        return newStruct();
    }

    @Implementation
    protected static void ChatSetting_attendeePermission_set(long handle, ChatSetting setting, int value) {
        set(handle, "attendeePermission", value);
    }

    @Implementation
    protected static int ChatSetting_attendeePermission_get(long handle, ChatSetting setting) {
        return (Integer) get(handle, "attendeePermission", 0);
    }

    @Implementation
    protected static void ChatSetting_audiencePermission_set(long handle, ChatSetting setting, int value) {
        set(handle, "audiencePermission", value);
    }

    @Implementation
    protected static int ChatSetting_audiencePermission_get(long handle, ChatSetting setting) {
        return (Integer) get(handle, "audiencePermission", 0);
    }

    @Implementation
    protected static long new_LobbySetting() {
        return newStruct();
    }

    @Implementation
    protected static void LobbySetting_enabled_set(long handle, LobbySetting setting, boolean value) {
        set(handle, "enabled", value);
    }

    @Implementation
    protected static boolean LobbySetting_enabled_get(long handle, LobbySetting setting) {
        return (Boolean) get(handle, "enabled", false);
    }
}

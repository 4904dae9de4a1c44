// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding commoninfoJNI, whose
// natives hold the terminal configuration service's structures in native memory. Only the party
// invite (PartyInviteInfo: its link and its count of approved applications), the free plan
// (FreeConferenceAbilityInfo) and the meta info's experience room (SchedulerMetaInfo) are here: a
// handle is a number and the fields live in a map (JniStructs), so that ShadowCommonInfo can
// answer them and the app can read them.
package stubs.engine;

import com.lanvilio.aqua.commoninfo.types.FreeConferenceAbilityInfo;
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;
import com.lanvilio.aqua.commoninfo.types.SchedulerMetaInfo;
import com.lanvilio.aqua.commoninfo.types.commoninfoJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(commoninfoJNI.class)
public class ShadowCommoninfoJNI {

    @Implementation
    protected static long new_PartyInviteInfo() {
        return JniStructs.newStruct();
    }

    @Implementation
    protected static void delete_PartyInviteInfo(long handle) {
        JniStructs.structs.remove(handle);
    }

    @Implementation
    protected static void PartyInviteInfo_inviteUrl_set(long handle, PartyInviteInfo info, String value) {
        JniStructs.set(handle, "inviteUrl", value);
    }

    @Implementation
    protected static String PartyInviteInfo_inviteUrl_get(long handle, PartyInviteInfo info) {
        return (String) JniStructs.get(handle, "inviteUrl", "");
    }

    @Implementation
    protected static int PartyInviteInfo_auditCount_get(long handle, PartyInviteInfo info) {
        return (Integer) JniStructs.get(handle, "auditCount", 0);
    }

    @Implementation
    protected static long new_FreeConferenceAbilityInfo() {
        return JniStructs.newStruct();
    }

    @Implementation
    protected static void delete_FreeConferenceAbilityInfo(long handle) {
        JniStructs.structs.remove(handle);
    }

    @Implementation
    protected static void FreeConferenceAbilityInfo_maxPortNumber_set(long handle, FreeConferenceAbilityInfo info, int value) {
        JniStructs.set(handle, "maxPortNumber", value);
    }

    @Implementation
    protected static int FreeConferenceAbilityInfo_maxPortNumber_get(long handle, FreeConferenceAbilityInfo info) {
        return (Integer) JniStructs.get(handle, "maxPortNumber", -1);
    }

    @Implementation
    protected static void FreeConferenceAbilityInfo_maxConferenceTime_set(long handle, FreeConferenceAbilityInfo info, int value) {
        JniStructs.set(handle, "maxConferenceTime", value);
    }

    @Implementation
    protected static int FreeConferenceAbilityInfo_maxConferenceTime_get(long handle, FreeConferenceAbilityInfo info) {
        return (Integer) JniStructs.get(handle, "maxConferenceTime", -1);
    }

    @Implementation
    protected static long new_SchedulerMetaInfo() {
        return JniStructs.newStruct();
    }

    @Implementation
    protected static void delete_SchedulerMetaInfo(long handle) {
        JniStructs.structs.remove(handle);
    }

    @Implementation
    protected static void SchedulerMetaInfo_cloudVideoExperienceRoomAccount_set(long handle, SchedulerMetaInfo info, String value) {
        JniStructs.set(handle, "cloudVideoExperienceRoomAccount", value);
    }

    @Implementation
    protected static String SchedulerMetaInfo_cloudVideoExperienceRoomAccount_get(long handle, SchedulerMetaInfo info) {
        return (String) JniStructs.get(handle, "cloudVideoExperienceRoomAccount", "");
    }
}

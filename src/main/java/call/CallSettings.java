package call;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_profile.MeetingProfile;

/**
 * The user's defaults for joining: whether the microphone and the camera start on. They are kept
 * by the engine's meeting profile; when it cannot answer, both start on.
 */
public final class CallSettings {

    private static final CallSettings INSTANCE = new CallSettings();

    private CallSettings() {
    }

    public static CallSettings getInstance() {
        return INSTANCE;
    }

    /** The engine's account that calls are made from: its first (SIP) account. */
    public int getAccountId() {
        return 0;
    }

    public boolean isMicDefaultOn() {
        return valueOr(MeetingProfile.isMicEnabledByDefault(), true);
    }

    public boolean isCameraDefaultOn() {
        return valueOr(MeetingProfile.isCamEnabledByDefault(), true);
    }

    private static boolean valueOr(Response<Boolean> response, boolean fallback) {
        if (response == null || !response.isSuccess() || response.getData() == null) {
            return fallback;
        }
        return response.getData();
    }
}

package ie;

import com.lanvilio.ylservice.ServiceManager;

/** The microphone and camera a meeting is joined with: the user's meeting settings. */
public final class MeetingConfig {
    private static final MeetingConfig INSTANCE = new MeetingConfig();

    private MeetingConfig() {
    }

    public static MeetingConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAudioOn() {
        return ServiceManager.getSettingsService().isDefaultOpenMic();
    }

    public boolean isVideoOn() {
        return ServiceManager.getSettingsService().isDefaultOpenCamera();
    }
}

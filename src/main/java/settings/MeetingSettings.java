package settings;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_profile.MeetingProfile;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.settings.ISettingsService;

import app.meeting.call.manager.MeetingManager;

/**
 * The user's meeting settings as the meeting service reads them: the camera and microphone to
 * start with and the screens to skip are the settings service's; the fraud warning and the largest
 * gallery are the engine's meeting profile.
 */
public final class MeetingSettings {
    private static final MeetingSettings INSTANCE = new MeetingSettings();

    private MeetingSettings() {
    }

    public static MeetingSettings getInstance() {
        return INSTANCE;
    }

    private static ISettingsService settings() {
        return ServiceManager.getSettingsService();
    }

    public boolean isDefaultOpenCamera() {
        return settings().isDefaultOpenCamera();
    }

    public boolean isDefaultOpenMic() {
        return settings().isDefaultOpenMic();
    }

    public boolean isSkipMeetingNowInvitingView() {
        return settings().getSkipMeetnowInvite();
    }

    public boolean isSkipMeetingVideoPreview() {
        return settings().getSkipPreviewEnable();
    }

    public void setSkipMeetingVideoPreview(boolean enable) {
        settings().setSkipPreviewEnable(enable);
    }

    public boolean getWarningPreventFraud() {
        Response<Boolean> response = MeetingProfile.getWarningPreventFraud();
        return response != null && response.isSuccess() && Boolean.TRUE.equals(response.getData());
    }

    public void setWarningPreventFraud(boolean enable) {
        MeetingProfile.setWarningPreventFraud(enable);
    }

    public void setMaxLayoutSquare(int maxLayoutSquare) {
        MeetingProfile.setMaxLayoutSquare(maxLayoutSquare);
    }

    /** The audio incentive may point at this device (the speaker's window shows the local member too). */
    public boolean getAudioIncentiveShowSelf() {
        return MeetingManager.getInstance().getAudioIncentiveShowSelf();
    }
}

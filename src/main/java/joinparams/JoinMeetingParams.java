package joinparams;

import com.lanvilio.ylservice.model.MeetingInviteType;

/**
 * A call to a meeting device's SIP or H.323 address: the address, its protocol, whether the
 * microphone and camera start on, the account to call from and the engine's call type.
 */
public class JoinMeetingParams {

    private String meetingNumber = "";
    private MeetingInviteType inviteType = MeetingInviteType.SIP;
    private boolean micEnabled;
    private boolean cameraEnabled;
    private int accountId;
    private int callType;

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public MeetingInviteType getInviteType() {
        return inviteType;
    }

    public void setInviteType(MeetingInviteType inviteType) {
        this.inviteType = inviteType;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public void setMicEnabled(boolean micEnabled) {
        this.micEnabled = micEnabled;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}

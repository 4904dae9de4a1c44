package session;

import com.lanvilio.aqua.call.CallState;

import sessioninfo.PhoneSessionInfo;

/**
 * One phone call as the app follows it: the number at the far end, its direction and media, and
 * the engine's call state it stands in (CallState), with the time it was established.
 */
public class PhoneSession implements PhoneSessionInfo {
    private final int callId;
    private final String remoteNumber;
    private final boolean incoming;
    private final boolean videoCall;
    private int state;
    private long establishedTime;
    private String remoteName = "";
    private String remoteDomain = "";

    public PhoneSession(int callId, String remoteNumber, boolean incoming, boolean videoCall) {
        this.callId = callId;
        this.remoteNumber = remoteNumber;
        this.incoming = incoming;
        this.videoCall = videoCall;
        this.state = incoming ? CallState.Ring : CallState.Connecting;
    }

    public int getCallId() {
        return callId;
    }

    @Override
    public String getRemoteNumber() {
        return remoteNumber;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public boolean isVideoCall() {
        return videoCall;
    }

    public int getState() {
        return state;
    }

    /** The first move to Talking stamps the time the talk began. */
    public void setState(int state) {
        this.state = state;
        if (state == CallState.Talking && establishedTime == 0) {
            establishedTime = System.currentTimeMillis();
        }
    }

    public long getEstablishedTime() {
        return establishedTime;
    }

    public String getNumber() {
        return remoteNumber;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public String getRemoteDomain() {
        return remoteDomain;
    }

    /** The far end as the engine names it: its display name and the domain of its address (sip:number@domain). */
    public void setRemote(String name, String uri) {
        remoteName = name == null ? "" : name;
        int at = uri == null ? -1 : uri.indexOf('@');
        remoteDomain = at < 0 ? "" : uri.substring(at + 1);
    }

    /** The engine's state in the phone service's terms. */
    public com.lanvilio.service.phone.model.CallState getCallState() {
        switch (state) {
            case CallState.Connecting:
                return com.lanvilio.service.phone.model.CallState.CONNECTING;
            case CallState.RingBack:
                return com.lanvilio.service.phone.model.CallState.RINGBACK;
            case CallState.Ring:
                return com.lanvilio.service.phone.model.CallState.RINGING;
            case CallState.Answering:
                return com.lanvilio.service.phone.model.CallState.ANSWERING;
            case CallState.Talking:
                return com.lanvilio.service.phone.model.CallState.TALKING;
            case CallState.Finished:
                return com.lanvilio.service.phone.model.CallState.FINISHED;
            default:
                return com.lanvilio.service.phone.model.CallState.UNKNOWN;
        }
    }
}

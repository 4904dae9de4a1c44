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
}

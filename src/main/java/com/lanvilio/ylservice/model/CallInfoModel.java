/*
 * A mutable bean filled one setter at a time; each setter stores its argument as given with no
 * checks, so an unset field stays 0, false or null.
 */
package com.lanvilio.ylservice.model;

import com.lanvilio.service.meeting.ylservice.call.impl.phone.PhoneCallType;
import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;

/** A call as the engine reports it: id, direction, type, media and the peer. */
public class CallInfoModel {
    private int talkId;
    private PhoneDirection direction;
    private PhoneCallType callType;
    /**
     * The three media flags are independent; a call may allow any mix of audio, share and video,
     * and each is false until set.
     */
    private boolean supportAudio;
    private boolean supportShare;
    private boolean supportVideo;
    private String number;
    private String server;
    private String displayName;
    private String userAgent;
    /**
     * Stays 0 until set; the code shows no unit for it.
     */
    private long startTimestamp;

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public void setDirection(PhoneDirection direction) {
        this.direction = direction;
    }

    public void setCallType(PhoneCallType callType) {
        this.callType = callType;
    }

    public void setSupportAudio(boolean supportAudio) {
        this.supportAudio = supportAudio;
    }

    public void setSupportShare(boolean supportShare) {
        this.supportShare = supportShare;
    }

    public void setSupportVideo(boolean supportVideo) {
        this.supportVideo = supportVideo;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}

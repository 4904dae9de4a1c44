package com.lanvilio.ylservice.model;

import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;

/**
 * One phone call of the call log, as the call log list and detail show it and as
 * ITalkRouter.callBack calls it back: the other side, its direction, how it went and its times
 * (milliseconds).
 */
public class CallLog {
    private String number;
    private String displayName;
    private String uri;
    private String domain;
    private PhoneDirection direction;
    private PhoneCallStatus status;
    private long startTime;
    private long endTime;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public PhoneDirection getDirection() {
        return direction;
    }

    public void setDirection(PhoneDirection direction) {
        this.direction = direction;
    }

    public PhoneCallStatus getStatus() {
        return status;
    }

    public void setStatus(PhoneCallStatus status) {
        this.status = status;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}

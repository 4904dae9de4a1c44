/*
 * Holds one call-history row as plain mutable fields. A filler calls the setters one by one and
 * the screens read the values back through getters whose names do not always match: setRecordId
 * feeds getId and setBeginTime feeds getTime. No field is checked or derived, so any field left
 * unset reads as null or 0.
 */
package record;

import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;

/**
 * One phone call of the call history, as the call-log screens show it: who was called or called
 * in, which way, how it ended and when. PhoneHistoryService fills it from the engine's
 * CallRecordInfo.
 */
public class CallRecord {
    private int recordId;
    private String remoteDisplayName;
    private String remoteNumber;
    private String inviteUri;
    private String domain;
    private PhoneDirection direction;
    private PhoneCallStatus status;
    private long beginTime;
    private long establishedTime;
    private long endTime;

    /**
     * Widens the stored int to a long, so setRecordId(42) reads back as 42L. A Long never equals
     * an Integer, so compare by value when matching against the Integer ids that onRecordsDeleted
     * hands out.
     */
    public long getId() {
        return recordId;
    }

    public String getName() {
        return remoteDisplayName;
    }

    public String getNumber() {
        return remoteNumber;
    }

    public String getUri() {
        return inviteUri;
    }

    public String getDomain() {
        return domain;
    }

    public PhoneDirection getDirection() {
        return direction;
    }

    public PhoneCallStatus getStatus() {
        return status;
    }

    /** When the call began, in milliseconds. */
    public long getTime() {
        return beginTime;
    }

    public long getEstablishedTime() {
        return establishedTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRemoteDisplayName(String remoteDisplayName) {
        this.remoteDisplayName = remoteDisplayName;
    }

    public void setRemoteNumber(String remoteNumber) {
        this.remoteNumber = remoteNumber;
    }

    public void setInviteUri(String inviteUri) {
        this.inviteUri = inviteUri;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setDirection(PhoneDirection direction) {
        this.direction = direction;
    }

    public void setStatus(PhoneCallStatus status) {
        this.status = status;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEstablishedTime(long establishedTime) {
        this.establishedTime = establishedTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Prints only the id, number, name, direction, status and begin time. The uri, domain,
     * established time and end time are left out, and an unset string prints as null.
     */
    public String describe() {
        return "CallRecord{id=" + recordId + ", number=" + remoteNumber + ", name=" + remoteDisplayName
                + ", direction=" + direction + ", status=" + status + ", begin=" + beginTime + "}";
    }
}

/*
 * Holds one phone call of the call history, filled through setters. It keeps the record id, the
 * remote party's name and number, the direction, the call status and three times.
 */
package com.lanvilio.ylservice.call.impl.phone;

import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;

/** One phone call in the call history. */
public class PhoneCallRecordEntity {
    private int recordId;
    private String remoteDisplayName;
    private String remoteNumber;
    private PhoneDirection direction;
    /**
     * One of the PhoneCallStatus values, whose order follows the call log's status codes 0 to 4.
     */
    private PhoneCallStatus callStatus;
    /**
     * beginTime, establishedTime and endTime are kept apart. The class does not check their order,
     * and any time never set keeps its default of 0.
     */
    private long beginTime;
    private long establishedTime;
    private long endTime;

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRemoteDisplayName(String remoteDisplayName) {
        this.remoteDisplayName = remoteDisplayName;
    }

    public void setRemoteNumber(String remoteNumber) {
        this.remoteNumber = remoteNumber;
    }

    public void setDirection(PhoneDirection direction) {
        this.direction = direction;
    }

    public void setCallStatus(PhoneCallStatus callStatus) {
        this.callStatus = callStatus;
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
}

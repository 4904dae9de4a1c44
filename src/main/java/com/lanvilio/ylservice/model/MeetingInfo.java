/*
 * A mutable bean whose setters store values as given; unset strings and lists stay null, and unset
 * times stay 0. It implements Serializable so Java serialization can write it whole.
 */
package com.lanvilio.ylservice.model;

import java.io.Serializable;
import java.util.List;

/** What a meeting is: its number, title, links to join it and when it begins and ends. */
public class MeetingInfo implements Serializable {
    private String meetingNumber;
    private String title;
    /**
     * Two join links are kept, one of them for the intranet; either may be null when only the
     * other is set.
     */
    private String joinUrl;
    private String intranetJoinUrl;
    /**
     * Begin and end times stay 0 until set; the code shows no unit or order check between them.
     */
    private long beginTime;
    private long endTime;

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public String getIntranetJoinUrl() {
        return intranetJoinUrl;
    }

    public void setIntranetJoinUrl(String intranetJoinUrl) {
        this.intranetJoinUrl = intranetJoinUrl;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Serialization of a MeetingInfo succeeds only if these lists and their elements are
     * serializable as well; a null list is written as null.
     */
    private List<MeetingPstnInfo> pstnInfos;
    private List<MeetingIpCallInfo> ipCallInfos;

    public List<MeetingPstnInfo> getPstnInfos() {
        return pstnInfos;
    }

    public void setPstnInfos(List<MeetingPstnInfo> pstnInfos) {
        this.pstnInfos = pstnInfos;
    }

    public List<MeetingIpCallInfo> getIpCallInfos() {
        return ipCallInfos;
    }

    public void setIpCallInfos(List<MeetingIpCallInfo> ipCallInfos) {
        this.ipCallInfos = ipCallInfos;
    }
}

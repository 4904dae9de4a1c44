/*
 * Holds the description of one meeting as a serializable bean. It keeps two identifiers, the title
 * and password, the enterprise, the join and survey links, the meeting and creation types, three
 * times, a set of boolean options and the organizer. Every boolean option has both an is and a get
 * reader on the same field, so either bean naming style maps it. The organizer has only a setter
 * and is declared after the accessors.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingCreateType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingTypes;
import java.io.Serializable;

/** What the meeting is: its ids, title, password, kind, times and the options it was set up with. */
public class MeetingInfoDatum implements Serializable {
    /**
     * The meeting's id, kept apart from meetingNumber; MeetingRecordEntity keeps the same pair, so
     * both must be carried across when an entry is built from this datum.
     */
    private String meetingId;
    private String meetingNumber;
    private String title;
    /**
     * Stored as the string it is given, with no check or change.
     */
    private String password;
    private String enterpriseId;
    private String joinUrl;
    private String webinarSurveyLink;
    /**
     * Both enum fields stay null until set, so any reader that switches on them must handle null
     * first.
     */
    private MeetingTypes meetingType;
    private MeetingCreateType createType;
    /**
     * startTime, beginTime and endTime are three separate fields with their own setters. The class
     * does not derive one from another or check their order, and each stays 0 until set.
     */
    private long startTime;
    private long beginTime;
    private long endTime;
    /**
     * All booleans below default to false, so an option that was never set reads as off.
     */
    private boolean allowJoinBeforeHost;
    private boolean autoLiveStream;
    private boolean autoRecording;
    private boolean onlyAuthUserCanJoin;
    private boolean practiceSession;
    private boolean askToUnMuteEnabled;
    private boolean allowLocalRecord;
    /**
     * liveCaptionEnabled and asrServiceAvailable are independent fields; setting one does not
     * change the other.
     */
    private boolean liveCaptionEnabled;
    private boolean asrServiceAvailable;
    private boolean supportFeedback;
    private boolean premiseRecordEnabled;

    /**
     * The accessors do no checks or copies: a null set is a null returned, and a reference set is
     * the reference returned.
     */
    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public String getWebinarSurveyLink() {
        return webinarSurveyLink;
    }

    public void setWebinarSurveyLink(String webinarSurveyLink) {
        this.webinarSurveyLink = webinarSurveyLink;
    }

    public MeetingTypes getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(MeetingTypes meetingType) {
        this.meetingType = meetingType;
    }

    public MeetingCreateType getCreateType() {
        return createType;
    }

    public void setCreateType(MeetingCreateType createType) {
        this.createType = createType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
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
     * isAllowJoinBeforeHost and getAllowJoinBeforeHost return the same field, and so does every is
     * and get pair below, so they can never disagree.
     */
    public boolean isAllowJoinBeforeHost() {
        return allowJoinBeforeHost;
    }

    public boolean getAllowJoinBeforeHost() {
        return allowJoinBeforeHost;
    }

    public void setAllowJoinBeforeHost(boolean allowJoinBeforeHost) {
        this.allowJoinBeforeHost = allowJoinBeforeHost;
    }

    public boolean isAutoLiveStream() {
        return autoLiveStream;
    }

    public boolean getAutoLiveStream() {
        return autoLiveStream;
    }

    public void setAutoLiveStream(boolean autoLiveStream) {
        this.autoLiveStream = autoLiveStream;
    }

    public boolean isAutoRecording() {
        return autoRecording;
    }

    public boolean getAutoRecording() {
        return autoRecording;
    }

    public void setAutoRecording(boolean autoRecording) {
        this.autoRecording = autoRecording;
    }

    public boolean isOnlyAuthUserCanJoin() {
        return onlyAuthUserCanJoin;
    }

    public boolean getOnlyAuthUserCanJoin() {
        return onlyAuthUserCanJoin;
    }

    public void setOnlyAuthUserCanJoin(boolean onlyAuthUserCanJoin) {
        this.onlyAuthUserCanJoin = onlyAuthUserCanJoin;
    }

    public boolean isPracticeSession() {
        return practiceSession;
    }

    public boolean getPracticeSession() {
        return practiceSession;
    }

    public void setPracticeSession(boolean practiceSession) {
        this.practiceSession = practiceSession;
    }

    public boolean isAskToUnMuteEnabled() {
        return askToUnMuteEnabled;
    }

    public boolean getAskToUnMuteEnabled() {
        return askToUnMuteEnabled;
    }

    public void setAskToUnMuteEnabled(boolean askToUnMuteEnabled) {
        this.askToUnMuteEnabled = askToUnMuteEnabled;
    }

    public boolean isAllowLocalRecord() {
        return allowLocalRecord;
    }

    public boolean getAllowLocalRecord() {
        return allowLocalRecord;
    }

    public void setAllowLocalRecord(boolean allowLocalRecord) {
        this.allowLocalRecord = allowLocalRecord;
    }

    public boolean isLiveCaptionEnabled() {
        return liveCaptionEnabled;
    }

    public boolean getLiveCaptionEnabled() {
        return liveCaptionEnabled;
    }

    public void setLiveCaptionEnabled(boolean liveCaptionEnabled) {
        this.liveCaptionEnabled = liveCaptionEnabled;
    }

    public boolean isAsrServiceAvailable() {
        return asrServiceAvailable;
    }

    public boolean getAsrServiceAvailable() {
        return asrServiceAvailable;
    }

    public void setAsrServiceAvailable(boolean asrServiceAvailable) {
        this.asrServiceAvailable = asrServiceAvailable;
    }

    public boolean isSupportFeedback() {
        return supportFeedback;
    }

    public boolean getSupportFeedback() {
        return supportFeedback;
    }

    public void setSupportFeedback(boolean supportFeedback) {
        this.supportFeedback = supportFeedback;
    }

    public boolean isPremiseRecordEnabled() {
        return premiseRecordEnabled;
    }

    public boolean getPremiseRecordEnabled() {
        return premiseRecordEnabled;
    }

    public void setPremiseRecordEnabled(boolean premiseRecordEnabled) {
        this.premiseRecordEnabled = premiseRecordEnabled;
    }

    /**
     * Declared after the accessors and written only through its setter. MeetingOrganizerInfo is
     * Serializable, so every field of the datum is a primitive, a String, an enum or a
     * serializable type.
     */
    private MeetingOrganizerInfo organizer;

    public void setOrganizer(MeetingOrganizerInfo organizer) {
        this.organizer = organizer;
    }
}

/*
 * Carries the details of a meeting invitation: meeting number, location, title, the inviting
 * user's name, subject id and eid, a level value and a p2p flag. Values come either from the full
 * constructor, which is kept through code shrinking, or from the empty constructor followed by
 * chained setters that each return this. toString renders every field in declaration order.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class MeetingInviteUserInfo {
    /** 会议号 */
    @Keep
    private String mMeetingNumber;

    /** 会议location */
    @Keep
    private String mLocation;

    /** 会议的Title */
    @Keep
    private String mTitle;

    /** 邀请人名称 */
    @Keep
    private String mInviterName;

    /** 邀请人subjectId */
    @Keep
    private String mInviterSubjectId;

    /** 邀请人eid */
    @Keep
    private String mInviterEid;

    /** 安全等级 */
    @Keep
    private int mSmLevel;

    /** 是否是p2p会议 */
    @Keep
    private boolean mP2pMeeting;

    /**
     * Strings start empty rather than null, so getters and toString see "" until a value is set.
     * The level starts at -1 and the p2p flag at false.
     */
    public MeetingInviteUserInfo() {
        mMeetingNumber = "";
        mLocation = "";
        mTitle = "";
        mInviterName = "";
        mInviterSubjectId = "";
        mInviterEid = "";
        mSmLevel = -1;
        mP2pMeeting = false;
    }

    /**
     * Stores each argument as given, with no checks. A null string stays null, and toString then
     * prints "null" for it.
     */
    @Keep
    public MeetingInviteUserInfo(String meetingNumber, String location, String title, String inviterName, String inviterSubjectId, String inviterEid, int smLevel, boolean p2pMeeting) {
        mMeetingNumber = meetingNumber;
        mLocation = location;
        mTitle = title;
        mInviterName = inviterName;
        mInviterSubjectId = inviterSubjectId;
        mInviterEid = inviterEid;
        mSmLevel = smLevel;
        mP2pMeeting = p2pMeeting;
    }

    public String getInviterEid() {
        return mInviterEid;
    }

    public String getInviterName() {
        return mInviterName;
    }

    public String getInviterSubjectId() {
        return mInviterSubjectId;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getMeetingNumber() {
        return mMeetingNumber;
    }

    public boolean getP2pMeeting() {
        return mP2pMeeting;
    }

    /**
     * Returns -1 when the empty constructor was used and no level has been set since.
     */
    public int getSmLevel() {
        return mSmLevel;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Setters assign directly and return this, so a chain like new
     * MeetingInviteUserInfo().setMeetingNumber(n).setTitle(t) fills the object step by step.
     */
    public MeetingInviteUserInfo setInviterEid(String inviterEid) {
        this.mInviterEid = inviterEid;
        return this;
    }

    public MeetingInviteUserInfo setInviterName(String inviterName) {
        this.mInviterName = inviterName;
        return this;
    }

    public MeetingInviteUserInfo setInviterSubjectId(String inviterSubjectId) {
        this.mInviterSubjectId = inviterSubjectId;
        return this;
    }

    public MeetingInviteUserInfo setLocation(String location) {
        this.mLocation = location;
        return this;
    }

    public MeetingInviteUserInfo setMeetingNumber(String meetingNumber) {
        this.mMeetingNumber = meetingNumber;
        return this;
    }

    public MeetingInviteUserInfo setP2pMeeting(boolean p2pMeeting) {
        this.mP2pMeeting = p2pMeeting;
        return this;
    }

    public MeetingInviteUserInfo setSmLevel(int smLevel) {
        this.mSmLevel = smLevel;
        return this;
    }

    public MeetingInviteUserInfo setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * With default values the output is
     * MeetingInviteUserInfo{meetingNumber=,location=,title=,inviterName=,inviterSubjectId=,inviterEid=,smLevel=-1,p2pMeeting=false,},
     * with a comma after every field including the last.
     */
    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append("MeetingInviteUserInfo{");
        descriptionBuilder.append("meetingNumber=");
        descriptionBuilder.append(mMeetingNumber);
        descriptionBuilder.append(",");
        descriptionBuilder.append("location=");
        descriptionBuilder.append(mLocation);
        descriptionBuilder.append(",");
        descriptionBuilder.append("title=");
        descriptionBuilder.append(mTitle);
        descriptionBuilder.append(",");
        descriptionBuilder.append("inviterName=");
        descriptionBuilder.append(mInviterName);
        descriptionBuilder.append(",");
        descriptionBuilder.append("inviterSubjectId=");
        descriptionBuilder.append(mInviterSubjectId);
        descriptionBuilder.append(",");
        descriptionBuilder.append("inviterEid=");
        descriptionBuilder.append(mInviterEid);
        descriptionBuilder.append(",");
        descriptionBuilder.append("smLevel=");
        descriptionBuilder.append(mSmLevel);
        descriptionBuilder.append(",");
        descriptionBuilder.append("p2pMeeting=");
        descriptionBuilder.append(mP2pMeeting);
        descriptionBuilder.append(",");
        descriptionBuilder.append("}");
        return descriptionBuilder.toString();
    }
}

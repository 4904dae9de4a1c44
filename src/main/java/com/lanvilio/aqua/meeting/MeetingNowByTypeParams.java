/*
 * Wraps a MeetingNowParams together with the settings for starting a meeting by type. These are
 * two p2p upgrade flags, a create type from MeetingNowCreateType, a session type, a flag to skip
 * the auto-join check and a list of identifier strings. Instances are built with the full
 * constructor, or with the empty one plus chained setters that each return this. Nested objects
 * and lists are held by reference, so a caller that keeps using the same MeetingNowParams or list
 * after passing it in shares that state with this object.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MeetingNowByTypeParams {
    /**
     * Holds the general meeting parameters; this class adds the type-specific options around them.
     */
    @Keep
    private MeetingNowParams mMeetingNowParams;

    /** 升级p2p为会议 */
    @Keep
    private boolean mP2pUpgradeToMeeting;

    /** p2p升级为会议时是否开启音频 */
    @Keep
    private boolean mP2pUpgradeEnableAudio;

    /**
     * 会议createType<br>
     * @see MeetingNowCreateType
     */
    @Keep
    private int mMeetingNowCreateType;

    /** 会话类型 */
    @Keep
    private int mSessionType;

    /** 是否跳过自动入会判断 */
    @Keep
    private boolean mIsSkipJudgeAutoJoinMeeting;

    @Keep
    private ArrayList<String> mIdentifiers;

    /**
     * Defaults give a non-null nested MeetingNowParams, an empty identifier list, create type 0
     * (MeetingNowCreateType.Normal) and session type 1.
     */
    public MeetingNowByTypeParams() {
        mMeetingNowParams = new MeetingNowParams();
        mP2pUpgradeToMeeting = false;
        mP2pUpgradeEnableAudio = false;
        mMeetingNowCreateType = 0;
        mSessionType = 1;
        mIsSkipJudgeAutoJoinMeeting = false;
        mIdentifiers = new ArrayList<>();
    }

    /**
     * No argument is checked or copied. Passing null for meetingNowParams or identifiers leaves
     * that field null, and toString then prints "null" for it.
     */
    @Keep
    public MeetingNowByTypeParams(MeetingNowParams meetingNowParams, boolean p2pUpgradeToMeeting, boolean p2pUpgradeEnableAudio, int meetingNowCreateType, int sessionType, boolean isSkipJudgeAutoJoinMeeting, ArrayList<String> identifiers) {
        mMeetingNowParams = meetingNowParams;
        mP2pUpgradeToMeeting = p2pUpgradeToMeeting;
        mP2pUpgradeEnableAudio = p2pUpgradeEnableAudio;
        mMeetingNowCreateType = meetingNowCreateType;
        mSessionType = sessionType;
        mIsSkipJudgeAutoJoinMeeting = isSkipJudgeAutoJoinMeeting;
        mIdentifiers = identifiers;
    }

    /**
     * Returns the stored list itself, so adding to the result changes what this object holds.
     */
    public ArrayList<String> getIdentifiers() {
        return mIdentifiers;
    }

    public boolean getIsSkipJudgeAutoJoinMeeting() {
        return mIsSkipJudgeAutoJoinMeeting;
    }

    public int getMeetingNowCreateType() {
        return mMeetingNowCreateType;
    }

    public MeetingNowParams getMeetingNowParams() {
        return mMeetingNowParams;
    }

    public boolean getP2pUpgradeEnableAudio() {
        return mP2pUpgradeEnableAudio;
    }

    public boolean getP2pUpgradeToMeeting() {
        return mP2pUpgradeToMeeting;
    }

    /**
     * Returns 1 unless changed, the default from the empty constructor.
     */
    public int getSessionType() {
        return mSessionType;
    }

    /**
     * Keeps the given list reference, not a copy.
     */
    public MeetingNowByTypeParams setIdentifiers(ArrayList<String> identifiers) {
        this.mIdentifiers = identifiers;
        return this;
    }

    public MeetingNowByTypeParams setIsSkipJudgeAutoJoinMeeting(boolean isSkipJudgeAutoJoinMeeting) {
        this.mIsSkipJudgeAutoJoinMeeting = isSkipJudgeAutoJoinMeeting;
        return this;
    }

    /**
     * Expects one of the MeetingNowCreateType constants, though any int is stored as is.
     */
    public MeetingNowByTypeParams setMeetingNowCreateType(int meetingNowCreateType) {
        this.mMeetingNowCreateType = meetingNowCreateType;
        return this;
    }

    public MeetingNowByTypeParams setMeetingNowParams(MeetingNowParams meetingNowParams) {
        this.mMeetingNowParams = meetingNowParams;
        return this;
    }

    public MeetingNowByTypeParams setP2pUpgradeEnableAudio(boolean p2pUpgradeEnableAudio) {
        this.mP2pUpgradeEnableAudio = p2pUpgradeEnableAudio;
        return this;
    }

    public MeetingNowByTypeParams setP2pUpgradeToMeeting(boolean p2pUpgradeToMeeting) {
        this.mP2pUpgradeToMeeting = p2pUpgradeToMeeting;
        return this;
    }

    public MeetingNowByTypeParams setSessionType(int sessionType) {
        this.mSessionType = sessionType;
        return this;
    }

    /**
     * Embeds MeetingNowParams.toString inline and prints the identifier list in ArrayList form,
     * for example identifiers=[a, b],
     */
    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append("MeetingNowByTypeParams{");
        descriptionBuilder.append("meetingNowParams=");
        descriptionBuilder.append(mMeetingNowParams);
        descriptionBuilder.append(",");
        descriptionBuilder.append("p2pUpgradeToMeeting=");
        descriptionBuilder.append(mP2pUpgradeToMeeting);
        descriptionBuilder.append(",");
        descriptionBuilder.append("p2pUpgradeEnableAudio=");
        descriptionBuilder.append(mP2pUpgradeEnableAudio);
        descriptionBuilder.append(",");
        descriptionBuilder.append("meetingNowCreateType=");
        descriptionBuilder.append(mMeetingNowCreateType);
        descriptionBuilder.append(",");
        descriptionBuilder.append("sessionType=");
        descriptionBuilder.append(mSessionType);
        descriptionBuilder.append(",");
        descriptionBuilder.append("isSkipJudgeAutoJoinMeeting=");
        descriptionBuilder.append(mIsSkipJudgeAutoJoinMeeting);
        descriptionBuilder.append(",");
        descriptionBuilder.append("identifiers=");
        descriptionBuilder.append(mIdentifiers);
        descriptionBuilder.append(",");
        descriptionBuilder.append("}");
        return descriptionBuilder.toString();
    }
}

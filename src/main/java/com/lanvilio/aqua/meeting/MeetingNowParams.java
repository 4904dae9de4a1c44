/*
 * Collects the inputs for starting a meeting right away: title, a list of InviteInfo entries, p2p
 * redirect and FECC flags, a gender value, an avatar address, a profile from MeetingProfile and a
 * list of identifier strings. MeetingNowByTypeParams nests one of these, and its empty constructor
 * creates one. Fields are filled by the full constructor or by chained setters. Lists are kept by
 * reference, not copied.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.meeting.types.InviteInfo;
@Keep
public final class MeetingNowParams {
    /** 会议Title */
    @Keep
    private String mTitle;

    /** 邀请信息列表 */
    @Keep
    private ArrayList<InviteInfo> mInviteInfos;

    /** p2p是否重定向为会议 */
    @Keep
    private boolean mP2pRedirectToMeeting;

    /** 是否启用FECC */
    @Keep
    private boolean mEnableFecc;

    /** 性别 */
    @Keep
    private int mGender;

    /** 头像地址 */
    @Keep
    private String mAvatarUrl;

    /**
     * 会议类型<br>
     * @see MeetingProfile
     */
    @Keep
    private int mMeetingProfile;

    /**
     * A separate list from the identifiers field of MeetingNowByTypeParams; setting one does not
     * change the other.
     */
    @Keep
    private ArrayList<String> mIdentifiers;

    /**
     * Defaults give empty lists and strings, gender 0 and profile -1. The value -1 equals
     * MeetingProfile.Invalid, so an unset profile reads as invalid rather than as VideoMeeting
     * (0).
     */
    public MeetingNowParams() {
        mTitle = "";
        mInviteInfos = new ArrayList<>();
        mP2pRedirectToMeeting = false;
        mEnableFecc = false;
        mGender = 0;
        mAvatarUrl = "";
        mMeetingProfile = -1;
        mIdentifiers = new ArrayList<>();
    }

    /**
     * Stores both lists by reference, so a caller that keeps adding to inviteInfos after
     * construction also changes this object's list.
     */
    @Keep
    public MeetingNowParams(String title, ArrayList<InviteInfo> inviteInfos, boolean p2pRedirectToMeeting, boolean enableFecc, int gender, String avatarUrl, int meetingProfile, ArrayList<String> identifiers) {
        mTitle = title;
        mInviteInfos = inviteInfos;
        mP2pRedirectToMeeting = p2pRedirectToMeeting;
        mEnableFecc = enableFecc;
        mGender = gender;
        mAvatarUrl = avatarUrl;
        mMeetingProfile = meetingProfile;
        mIdentifiers = identifiers;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public boolean getEnableFecc() {
        return mEnableFecc;
    }

    public int getGender() {
        return mGender;
    }

    public ArrayList<String> getIdentifiers() {
        return mIdentifiers;
    }

    /**
     * The returned list is the live field, so edits made through it change what this object
     * carries.
     */
    public ArrayList<InviteInfo> getInviteInfos() {
        return mInviteInfos;
    }

    public int getMeetingProfile() {
        return mMeetingProfile;
    }

    public boolean getP2pRedirectToMeeting() {
        return mP2pRedirectToMeeting;
    }

    public String getTitle() {
        return mTitle;
    }

    public MeetingNowParams setAvatarUrl(String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        return this;
    }

    public MeetingNowParams setEnableFecc(boolean enableFecc) {
        this.mEnableFecc = enableFecc;
        return this;
    }

    /**
     * Gender is a raw int; the empty constructor sets it to 0.
     */
    public MeetingNowParams setGender(int gender) {
        this.mGender = gender;
        return this;
    }

    public MeetingNowParams setIdentifiers(ArrayList<String> identifiers) {
        this.mIdentifiers = identifiers;
        return this;
    }

    public MeetingNowParams setInviteInfos(ArrayList<InviteInfo> inviteInfos) {
        this.mInviteInfos = inviteInfos;
        return this;
    }

    /**
     * Takes a MeetingProfile value, such as 0 for VideoMeeting or 3 for AudioMeeting. Other ints
     * are stored unchanged.
     */
    public MeetingNowParams setMeetingProfile(int meetingProfile) {
        this.mMeetingProfile = meetingProfile;
        return this;
    }

    public MeetingNowParams setP2pRedirectToMeeting(boolean p2pRedirectToMeeting) {
        this.mP2pRedirectToMeeting = p2pRedirectToMeeting;
        return this;
    }

    public MeetingNowParams setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * Lists print in ArrayList form using each InviteInfo's own toString; the empty default prints
     * as inviteInfos=[].
     */
    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append("MeetingNowParams{");
        descriptionBuilder.append("title=");
        descriptionBuilder.append(mTitle);
        descriptionBuilder.append(",");
        descriptionBuilder.append("inviteInfos=");
        descriptionBuilder.append(mInviteInfos);
        descriptionBuilder.append(",");
        descriptionBuilder.append("p2pRedirectToMeeting=");
        descriptionBuilder.append(mP2pRedirectToMeeting);
        descriptionBuilder.append(",");
        descriptionBuilder.append("enableFecc=");
        descriptionBuilder.append(mEnableFecc);
        descriptionBuilder.append(",");
        descriptionBuilder.append("gender=");
        descriptionBuilder.append(mGender);
        descriptionBuilder.append(",");
        descriptionBuilder.append("avatarUrl=");
        descriptionBuilder.append(mAvatarUrl);
        descriptionBuilder.append(",");
        descriptionBuilder.append("meetingProfile=");
        descriptionBuilder.append(mMeetingProfile);
        descriptionBuilder.append(",");
        descriptionBuilder.append("identifiers=");
        descriptionBuilder.append(mIdentifiers);
        descriptionBuilder.append(",");
        descriptionBuilder.append("}");
        return descriptionBuilder.toString();
    }
}

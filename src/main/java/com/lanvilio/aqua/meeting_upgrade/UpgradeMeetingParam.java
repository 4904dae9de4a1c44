/*
 * Bundles the title, meeting kind and avatar URL handed to MeetingUpgrade.upgradeMeeting2; each
 * setter returns this, so a value can be built as new
 * UpgradeMeetingParam().setTitle(t).setUpgradeMeetingType(UpgradeMeetingType.VideoMeeting).
 */
package com.lanvilio.aqua.meeting_upgrade;

import androidx.annotation.Keep;

@Keep
public  final class UpgradeMeetingParam {
    @Keep
    private String mTitle;

    /**
     * A plain int with no range check; the UpgradeMeetingType constants 0, 1 and 2 are the values
     * meant for it.
     */
    @Keep
    private int mUpgradeMeetingType;

    @Keep
    private String mAvatarUrl;

    /**
     * Defaults are empty strings and type 0, which equals UpgradeMeetingType.Invalid.
     */
    public UpgradeMeetingParam() {
        mTitle="";
        mUpgradeMeetingType=0;
        mAvatarUrl="";
    }
    @Keep
    public UpgradeMeetingParam(String title_,int upgradeMeetingType_,String avatarUrl_) {
        mTitle =  title_;
        mUpgradeMeetingType =  upgradeMeetingType_;
        mAvatarUrl =  avatarUrl_;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getUpgradeMeetingType() {
        return mUpgradeMeetingType;
    }

    public UpgradeMeetingParam setAvatarUrl(String avatarUrl_){
        mAvatarUrl =  avatarUrl_;
        return this;
    }

    public UpgradeMeetingParam setTitle(String title_){
        mTitle =  title_;
        return this;
    }

    public UpgradeMeetingParam setUpgradeMeetingType(int upgradeMeetingType_){
        mUpgradeMeetingType =  upgradeMeetingType_;
        return this;
    }

    @Override
    public String toString() {
        // Ends with ",}", e.g. UpgradeMeetingParam{title=A,upgradeMeetingType=2,avatarUrl=,}.
        return "UpgradeMeetingParam{" +
        "title=" + mTitle +
            ",upgradeMeetingType=" + mUpgradeMeetingType +
            ",avatarUrl=" + mAvatarUrl +
            ",}";
    }
}

/*
 * Mutable set of four independent boolean flags, for mute, video off, share off and local record
 * off, with chainable setters and a debug toString.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

@Keep
public final class RosterStatus {
    @Keep
    private boolean mIsMute; //麦克风禁用
    @Keep
    private boolean mIsVideoOff; //视频禁用
    @Keep
    private boolean mIsShareOff; //共享禁用
    @Keep
    private boolean mIsLocalRecordOff; //本地录制禁用

    /**
     * Every flag starts false, so a default-built status reports nothing disabled.
     */
    public RosterStatus(){
    mIsMute = false;
    mIsVideoOff = false;
    mIsShareOff = false;
    mIsLocalRecordOff = false;
    }

    @Keep
    public RosterStatus(boolean isMute, boolean isVideoOff, boolean isShareOff, boolean isLocalRecordOff){
    mIsMute = isMute;
    mIsVideoOff = isVideoOff;
    mIsShareOff = isShareOff;
    mIsLocalRecordOff = isLocalRecordOff;
    }

    /**
     * Each getter keeps the "Is" prefix as getIsX rather than isX, so bean-style tools that expect
     * isX for boolean fields will not match these names.
     */
    public boolean getIsLocalRecordOff() {
        return mIsLocalRecordOff;
    }

    public boolean getIsMute() {
        return mIsMute;
    }

    public boolean getIsShareOff() {
        return mIsShareOff;
    }

    public boolean getIsVideoOff() {
        return mIsVideoOff;
    }

    /**
     * Every setter returns this, so new RosterStatus().setIsMute(true).setIsVideoOff(true) builds
     * a status with only those two flags set.
     */
    public RosterStatus setIsLocalRecordOff(boolean isLocalRecordOff) {
        mIsLocalRecordOff = isLocalRecordOff;
        return this;
    }

    public RosterStatus setIsMute(boolean isMute) {
        mIsMute = isMute;
        return this;
    }

    public RosterStatus setIsShareOff(boolean isShareOff) {
        mIsShareOff = isShareOff;
        return this;
    }

    public RosterStatus setIsVideoOff(boolean isVideoOff) {
        mIsVideoOff = isVideoOff;
        return this;
    }

    /**
     * For example, a status with only mute set prints as
     * "RosterStatus{isMute=true,isVideoOff=false,isShareOff=false,isLocalRecordOff=false,}".
     */
    @Override
    public String toString() {
        return "RosterStatus{" +
                "isMute=" + mIsMute +
                ",isVideoOff=" + mIsVideoOff +
                ",isShareOff=" + mIsShareOff +
                ",isLocalRecordOff=" + mIsLocalRecordOff +
                ",}";
    }
}

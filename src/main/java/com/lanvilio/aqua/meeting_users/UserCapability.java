/*
 * Holds thirteen independent on/off capability flags for a meeting user, all false unless set
 * through the full constructor or the setters. Each setter writes one field and returns the same
 * instance, so flags can be set in a chain such as new
 * UserCapability().setChat(true).setFecc(true). The getters read the fields back, and toString
 * renders all thirteen for logging.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

@Keep
public final class UserCapability {
    @Keep
    private boolean mChat;
    @Keep
    private boolean mFecc;
    @Keep
    private boolean mDtmf;
    @Keep
    private boolean mAnnotation;
    @Keep
    private boolean mLocalRecord;
    @Keep
    private boolean mShare4kEnable;
    @Keep
    private boolean mWhiteboardEnable;
    @Keep
    private boolean mInterpretEnable;
    @Keep
    private boolean mMultiStreamEnable;
    @Keep
    private boolean mBlockVideoEnable;
    @Keep
    private boolean mRemoteControlEnable;
    @Keep
    private boolean mVideo1080p60fpsEnable;
    @Keep
    private boolean mBreakoutRoomEnable;

    public UserCapability() {
        mChat = false;
        mFecc = false;
        mDtmf = false;
        mAnnotation = false;
        mLocalRecord = false;
        mShare4kEnable = false;
        mWhiteboardEnable = false;
        mInterpretEnable = false;
        mMultiStreamEnable = false;
        mBlockVideoEnable = false;
        mRemoteControlEnable = false;
        mVideo1080p60fpsEnable = false;
        mBreakoutRoomEnable = false;
    }

    /**
     * Arguments follow the order in which the fields are declared, not the alphabetical order of
     * the accessors. With thirteen booleans in a row, a swapped pair compiles without warning, so
     * callers must match this order exactly.
     */
    @Keep
    public UserCapability(boolean mChat, boolean mFecc,
                          boolean mDtmf, boolean mAnnotation,
                          boolean mLocalRecord, boolean mShare4kEnable,
                          boolean mWhiteboardEnable, boolean mInterpretEnable,
                          boolean mMultiStreamEnable, boolean mBlockVideoEnable,
                          boolean mRemoteControlEnable, boolean mVideo1080p60fpsEnable,
                          boolean mBreakoutRoomEnable) {
        this.mChat = mChat;
        this.mFecc = mFecc;
        this.mDtmf = mDtmf;
        this.mAnnotation = mAnnotation;
        this.mLocalRecord = mLocalRecord;
        this.mShare4kEnable = mShare4kEnable;
        this.mWhiteboardEnable = mWhiteboardEnable;
        this.mInterpretEnable = mInterpretEnable;
        this.mMultiStreamEnable = mMultiStreamEnable;
        this.mBlockVideoEnable = mBlockVideoEnable;
        this.mRemoteControlEnable = mRemoteControlEnable;
        this.mVideo1080p60fpsEnable = mVideo1080p60fpsEnable;
        this.mBreakoutRoomEnable = mBreakoutRoomEnable;
    }

    /**
     * Getters and setters below are ordered alphabetically by property; each getter only returns
     * its field and has no side effects.
     */
    public boolean getAnnotation() {
        return mAnnotation;
    }

    public boolean getBlockVideoEnable() {
        return mBlockVideoEnable;
    }

    public boolean getBreakoutRoomEnable() {
        return mBreakoutRoomEnable;
    }

    public boolean getChat() {
        return mChat;
    }

    public boolean getDtmf() {
        return mDtmf;
    }

    public boolean getFecc() {
        return mFecc;
    }

    public boolean getInterpretEnable() {
        return mInterpretEnable;
    }

    public boolean getLocalRecord() {
        return mLocalRecord;
    }

    public boolean getMultiStreamEnable() {
        return mMultiStreamEnable;
    }

    public boolean getRemoteControlEnable() {
        return mRemoteControlEnable;
    }

    public boolean getShare4kEnable() {
        return mShare4kEnable;
    }

    public boolean getVideo1080p60fpsEnable() {
        return mVideo1080p60fpsEnable;
    }

    public boolean getWhiteboardEnable() {
        return mWhiteboardEnable;
    }

    /**
     * Every setter overwrites one flag and returns this, so the same object is changed in place
     * and calls can be chained. No setter checks its value or touches any other flag.
     */
    public UserCapability setAnnotation(boolean value) {
        mAnnotation = value;
        return this;
    }

    public UserCapability setBlockVideoEnable(boolean value) {
        mBlockVideoEnable = value;
        return this;
    }

    public UserCapability setBreakoutRoomEnable(boolean value) {
        mBreakoutRoomEnable = value;
        return this;
    }

    public UserCapability setChat(boolean value) {
        mChat = value;
        return this;
    }

    public UserCapability setDtmf(boolean value) {
        mDtmf = value;
        return this;
    }

    public UserCapability setFecc(boolean value) {
        mFecc = value;
        return this;
    }

    public UserCapability setInterpretEnable(boolean value) {
        mInterpretEnable = value;
        return this;
    }

    public UserCapability setLocalRecord(boolean value) {
        mLocalRecord = value;
        return this;
    }

    public UserCapability setMultiStreamEnable(boolean value) {
        mMultiStreamEnable = value;
        return this;
    }

    public UserCapability setRemoteControlEnable(boolean value) {
        mRemoteControlEnable = value;
        return this;
    }

    public UserCapability setShare4kEnable(boolean value) {
        mShare4kEnable = value;
        return this;
    }

    public UserCapability setVideo1080p60fpsEnable(boolean value) {
        mVideo1080p60fpsEnable = value;
        return this;
    }

    public UserCapability setWhiteboardEnable(boolean value) {
        mWhiteboardEnable = value;
        return this;
    }

    /**
     * Flags print in declaration order as label=value pairs, each followed by a comma, including
     * the last. Two labels differ in case from their fields, share4KEnable and
     * video1080P60FpsEnable, so log searches need that spelling. A default instance prints
     * UserCapability{chat=false,fecc=false,...,breakoutRoomEnable=false,}.
     */
    @Override
    public String toString() {
        return
                "UserCapability" + "{" +
                        "chat" + "=" + mChat + "," +
                        "fecc" + "=" + mFecc + "," +
                        "dtmf" + "=" + mDtmf + "," +
                        "annotation" + "=" + mAnnotation + "," +
                        "localRecord" + "=" + mLocalRecord + "," +
                        "share4KEnable" + "=" + mShare4kEnable + "," +
                        "whiteboardEnable" + "=" + mWhiteboardEnable + "," +
                        "interpretEnable" + "=" + mInterpretEnable + "," +
                        "multiStreamEnable" + "=" + mMultiStreamEnable + "," +
                        "blockVideoEnable" + "=" + mBlockVideoEnable + "," +
                        "remoteControlEnable" + "=" + mRemoteControlEnable + "," +
                        "video1080P60FpsEnable" + "=" + mVideo1080p60fpsEnable + "," +
                        "breakoutRoomEnable" + "=" + mBreakoutRoomEnable + "," +
                        "}";
    }
}

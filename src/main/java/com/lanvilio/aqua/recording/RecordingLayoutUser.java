/*
 * Mutable data holder for one user entry, the element type of the big and small lists in
 * RecordingMediaLayout. It is filled either all at once through the twelve-argument constructor or
 * field by field through setters that each return this, so calls can be chained. Getters read the
 * same fields back, and toString dumps them all. No method checks or converts a value, and there
 * is no shared or static state.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

@Keep
public final class RecordingLayoutUser {
    @Keep
    private int mUserId = 0;
    @Keep
    private int mIndex = 0;
    @Keep
    private int mType = 0;
    @Keep
    private boolean mVideo = false;
    @Keep
    private boolean mAudio = false;
    @Keep
    private boolean mIsHandUp = false;
    @Keep
    private boolean mHighlight = false;
    @Keep
    private String mUserName = "";
    @Keep
    private boolean mShowMicrophoneIcon = true;
    @Keep
    private boolean mAggregation = false;
    @Keep
    private int mGender = 0;
    @Keep
    private String mPath = "";

    public RecordingLayoutUser() {
    }

    @Keep
    public RecordingLayoutUser(int userId, int index, int type, boolean video, boolean audio, boolean isHandUp, boolean highlight, String userName, boolean showMicrophoneIcon, boolean aggregation, int gender, String path) {
        this.mUserId = userId;
        this.mIndex = index;
        this.mType = type;
        this.mVideo = video;
        this.mAudio = audio;
        this.mIsHandUp = isHandUp;
        this.mHighlight = highlight;
        this.mUserName = userName;
        this.mShowMicrophoneIcon = showMicrophoneIcon;
        this.mAggregation = aggregation;
        this.mGender = gender;
        this.mPath = path;
    }

    public boolean getAggregation() {
        return mAggregation;
    }

    public boolean getAudio() {
        return mAudio;
    }

    public int getGender() {
        return mGender;
    }

    public boolean getHighlight() {
        return mHighlight;
    }

    public int getIndex() {
        return mIndex;
    }

    public boolean getIsHandUp() {
        return mIsHandUp;
    }

    public String getPath() {
        return mPath;
    }

    public boolean getShowMicrophoneIcon() {
        return mShowMicrophoneIcon;
    }

    public int getType() {
        return mType;
    }

    public int getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public boolean getVideo() {
        return mVideo;
    }

    /**
     * Each setter writes one field and returns this, e.g. new
     * RecordingLayoutUser().setUserId(7).setVideo(true) yields one object with userId 7, video
     * true and every other field at its default.
     */
    public RecordingLayoutUser setAggregation(boolean aggregation) {
        this.mAggregation = aggregation;
        return this;
    }

    public RecordingLayoutUser setAudio(boolean audio) {
        this.mAudio = audio;
        return this;
    }

    public RecordingLayoutUser setGender(int gender) {
        this.mGender = gender;
        return this;
    }

    public RecordingLayoutUser setHighlight(boolean highlight) {
        this.mHighlight = highlight;
        return this;
    }

    public RecordingLayoutUser setIndex(int index) {
        this.mIndex = index;
        return this;
    }

    public RecordingLayoutUser setIsHandUp(boolean isHandUp) {
        this.mIsHandUp = isHandUp;
        return this;
    }

    public RecordingLayoutUser setPath(String path) {
        this.mPath = path;
        return this;
    }

    public RecordingLayoutUser setShowMicrophoneIcon(boolean showMicrophoneIcon) {
        this.mShowMicrophoneIcon = showMicrophoneIcon;
        return this;
    }

    public RecordingLayoutUser setType(int type) {
        this.mType = type;
        return this;
    }

    public RecordingLayoutUser setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    public RecordingLayoutUser setUserName(String userName) {
        this.mUserName = userName;
        return this;
    }

    public RecordingLayoutUser setVideo(boolean video) {
        this.mVideo = video;
        return this;
    }

    @Override
    public String toString() {
        // Every field is followed by a comma, the last included, so a default object prints as
        // RecordingLayoutUser{userId=0,index=0,...,gender=0,path=,}.
        return "RecordingLayoutUser{" +
                "userId=" + mUserId + "," +
                "index=" + mIndex + "," +
                "type=" + mType + "," +
                "video=" + mVideo + "," +
                "audio=" + mAudio + "," +
                "isHandUp=" + mIsHandUp + "," +
                "highlight=" + mHighlight + "," +
                "userName=" + mUserName + "," +
                "showMicrophoneIcon=" + mShowMicrophoneIcon + "," +
                "aggregation=" + mAggregation + "," +
                "gender=" + mGender + "," +
                "path=" + mPath + "," +
                "}";
    }
}

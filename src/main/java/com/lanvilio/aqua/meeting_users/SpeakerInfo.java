/*
 * Mutable pair of an int speaker id and a display name, with chainable setters.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

@Keep
public final class SpeakerInfo {
    @Keep
    private int mSpeakerId; //上话人
    @Keep
    private String mSpeakerName; //上话人昵称

    /**
     * The name defaults to an empty string rather than null, so toString and callers reading the
     * name see "" until it is set.
     */
    public SpeakerInfo(){
    mSpeakerId = 0;
    mSpeakerName = "";
    }

    @Keep
    public SpeakerInfo(int speakerId, String speakerName){
    mSpeakerId = speakerId;
    mSpeakerName = speakerName;
    }

    public int getSpeakerId() {
        return mSpeakerId;
    }

    public String getSpeakerName() {
        return mSpeakerName;
    }

    public SpeakerInfo setSpeakerId(int speakerId) {
        mSpeakerId = speakerId;
        return this;
    }

    public SpeakerInfo setSpeakerName(String speakerName) {
        mSpeakerName = speakerName;
        return this;
    }

    /**
     * For example, new SpeakerInfo(7, "A") prints as "SpeakerInfo{speakerId=7,speakerName=A,}".
     */
    @Override
    public String toString() {
        return "SpeakerInfo{" +
                "speakerId=" + mSpeakerId +
                ",speakerName=" + mSpeakerName +
                ",}";
    }
}

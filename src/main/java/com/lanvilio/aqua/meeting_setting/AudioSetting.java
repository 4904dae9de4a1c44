/*
 * Holds audio settings: whether to mute on join, a mute mode code, whether self-unmute is allowed,
 * and a speaking mode code. It is a mutable holder built with defaults or from all four values,
 * changed through chained setters and read through getters.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

@Keep
public final class AudioSetting {
    @Keep
    private boolean mMuteOnJoin;
    @Keep
    private int mMuteMode;
    @Keep
    private boolean mAllowUnmuteSelf;
    @Keep
    private int mSpeakingMode;

    /**
     * Unlike the other flag, mute on join defaults to true, so a default-built setting mutes on
     * join while denying self-unmute; both mode codes start at 0.
     */
    public AudioSetting() {
        mMuteOnJoin = true;
        mMuteMode = 0;
        mAllowUnmuteSelf = false;
        mSpeakingMode = 0;
    }

    /**
     * Stores the four values as given with no check on the mode codes.
     */
    @Keep
    public AudioSetting(boolean muteOnJoin, int muteMode, boolean allowUnmuteSelf, int speakingMode) {
        mMuteOnJoin = muteOnJoin;
        mMuteMode = muteMode;
        mAllowUnmuteSelf = allowUnmuteSelf;
        mSpeakingMode = speakingMode;
    }

    //Getters
    public boolean getAllowUnmuteSelf() {
        return mAllowUnmuteSelf;
    }

    public int getMuteMode() {
        return mMuteMode;
    }

    public boolean getMuteOnJoin() {
        return mMuteOnJoin;
    }

    public int getSpeakingMode() {
        return mSpeakingMode;
    }

    //Setters
    public AudioSetting setAllowUnmuteSelf(boolean value) {
        mAllowUnmuteSelf = value;
        // Returns this so setters chain.
        return this;
    }

    public AudioSetting setMuteMode(int value) {
        mMuteMode = value;
        return this;
    }

    public AudioSetting setMuteOnJoin(boolean value) {
        mMuteOnJoin = value;
        return this;
    }

    public AudioSetting setSpeakingMode(int value) {
        mSpeakingMode = value;
        return this;
    }

    @Override
    public String toString() {
        return "AudioSetting{" +
                "muteOnJoin=" + mMuteOnJoin +
                ",muteMode=" + mMuteMode +
                ",allowUnmuteSelf=" + mAllowUnmuteSelf +
                ",speakingMode=" + mSpeakingMode +
                ",}";
        }
}

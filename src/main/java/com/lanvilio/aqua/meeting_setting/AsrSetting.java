/*
 * Carries the Asr settings: whether transcript history may be viewed, whether live-stream
 * subtitles are on, the deduct mode, the translation and source channel name lists, and whether
 * translation is available. It is a mutable holder filled through either constructor or chained
 * setters and read through getters. The two lists are shared by reference in both directions, so
 * this object and its callers see the same list contents.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AsrSetting {
    @Keep
    private boolean mAllowViewTranscriptHistory;
    @Keep
    private boolean mLiveStreamSubtitleEnabled;
    @Keep
    private int mAsrDeductMode;
    @Keep
    private ArrayList<String> mTranslationChannels;
    @Keep
    private ArrayList<String> mSourceChannels;
    @Keep
    private boolean mTranslationAvailable;

    /**
     * Defaults to all flags false, Duration deduct mode and two new empty lists, so both list
     * getters return non-null values until a setter or the other constructor supplies null.
     */
    public AsrSetting() {
        mAllowViewTranscriptHistory = false;
        mLiveStreamSubtitleEnabled = false;
        mAsrDeductMode = AsrDeductMode.Duration;
        mTranslationChannels = new ArrayList<String>();
        mSourceChannels = new ArrayList<String>();
        mTranslationAvailable = false;
    }

    /**
     * Stores each argument as given; the lists are not copied and nothing rejects null.
     */
    @Keep
    public AsrSetting(boolean allowViewTranscriptHistory, boolean liveStreamSubtitleEnabled, int asrDeductMode, ArrayList<String> translationChannels, ArrayList<String> sourceChannels, boolean translationAvailable) {
        mAllowViewTranscriptHistory = allowViewTranscriptHistory;
        mLiveStreamSubtitleEnabled = liveStreamSubtitleEnabled;
        mAsrDeductMode = asrDeductMode;
        mTranslationChannels = translationChannels;
        mSourceChannels = sourceChannels;
        mTranslationAvailable = translationAvailable;
    }

    //Getters
    public boolean getAllowViewTranscriptHistory() {
        return mAllowViewTranscriptHistory;
    }

    public int getAsrDeductMode() {
        return mAsrDeductMode;
    }

    public boolean getLiveStreamSubtitleEnabled() {
        return mLiveStreamSubtitleEnabled;
    }

    /**
     * Returns the stored list itself, so adding or removing names through it changes this setting.
     */
    public ArrayList<String> getSourceChannels() {
        return mSourceChannels;
    }

    public boolean getTranslationAvailable() {
        return mTranslationAvailable;
    }

    public ArrayList<String> getTranslationChannels() {
        return mTranslationChannels;
    }

    //Setters
    public AsrSetting setAllowViewTranscriptHistory(boolean value) {
        mAllowViewTranscriptHistory = value;
        return this;
    }

    public AsrSetting setAsrDeductMode(int value) {
        mAsrDeductMode = value;
        return this;
    }

    public AsrSetting setLiveStreamSubtitleEnabled(boolean value) {
        mLiveStreamSubtitleEnabled = value;
        return this;
    }

    public AsrSetting setSourceChannels(ArrayList<String> value) {
        // Replaces the list reference; the previous list is left as it was.
        mSourceChannels = value;
        return this;
    }

    public AsrSetting setTranslationAvailable(boolean value) {
        mTranslationAvailable = value;
        return this;
    }

    public AsrSetting setTranslationChannels(ArrayList<String> value) {
        mTranslationChannels = value;
        return this;
    }

    @Override
    public String toString() {
        // Lists print in ArrayList's bracketed form, for example translationChannels=[a, b].
        return "AsrSetting{" +
                "allowViewTranscriptHistory=" + mAllowViewTranscriptHistory +
                ",liveStreamSubtitleEnabled=" + mLiveStreamSubtitleEnabled +
                ",asrDeductMode=" + mAsrDeductMode +
                ",translationChannels=" + mTranslationChannels +
                ",sourceChannels=" + mSourceChannels +
                ",translationAvailable=" + mTranslationAvailable +
                ",}";
        }
}

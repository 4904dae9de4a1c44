/*
 * Serializable settings holder with flags for transcript history, live-stream subtitles and
 * translation availability, an int deduct mode, and two string channel lists. Neither constructor
 * sets the lists, so callers that need them must build the object first and then fill the lists
 * through the setters.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AsrSettingEntity implements Serializable {

    private boolean mAllowViewTranscriptHistory;
    private boolean mLiveStreamSubtitleEnabled;
    private ArrayList<String> mTranslationChannels;
    private int mAsrDeductMode;
    private boolean mTranslationAvailable;
    private ArrayList<String> mSourceChannels;

    /**
     * mAsrDeductMode is already 0 by default, so this sets nothing new; all flags start false and
     * both channel lists stay null until set.
     */
    public AsrSettingEntity() {
        mAsrDeductMode = 0;
    }

    /**
     * Leaves mTranslationChannels and mSourceChannels null; call the list setters afterwards if
     * callers read them.
     */
    public AsrSettingEntity(boolean allowViewTranscriptHistory,
                            boolean liveStreamSubtitleEnabled, int asrDeductMode,
                            boolean translationAvailable) {
        mAllowViewTranscriptHistory = allowViewTranscriptHistory;
        mLiveStreamSubtitleEnabled = liveStreamSubtitleEnabled;
        mAsrDeductMode = asrDeductMode;
        mTranslationAvailable = translationAvailable;
    }

    public int getAsrDeductMode() {
        return mAsrDeductMode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this object;
     * the result may be null.
     */
    public ArrayList<String> getSourceChannels() {
        return mSourceChannels;
    }

    public ArrayList<String> getTranslationChannels() {
        return mTranslationChannels;
    }

    public boolean isAllowViewTranscriptHistory() {
        return mAllowViewTranscriptHistory;
    }

    public boolean isLiveStreamSubtitleEnabled() {
        return mLiveStreamSubtitleEnabled;
    }

    public boolean isTranslationAvailable() {
        return mTranslationAvailable;
    }

    public void setAllowViewTranscriptHistory(boolean allowViewTranscriptHistory) {
        mAllowViewTranscriptHistory = allowViewTranscriptHistory;
    }

    public void setAsrDeductMode(int asrDeductMode) {
        mAsrDeductMode = asrDeductMode;
    }

    public void setLiveStreamSubtitleEnabled(boolean liveStreamSubtitleEnabled) {
        mLiveStreamSubtitleEnabled = liveStreamSubtitleEnabled;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here and in
     * toString.
     */
    public void setSourceChannels(ArrayList<String> sourceChannels) {
        mSourceChannels = sourceChannels;
    }

    public void setTranslationAvailable(boolean translationAvailable) {
        mTranslationAvailable = translationAvailable;
    }

    public void setTranslationChannels(ArrayList<String> translationChannels) {
        mTranslationChannels = translationChannels;
    }

    @Override
    public String toString() {
        // Null channel lists print as "null"; non-null ones print their elements through
        // ArrayList's own toString.
        return "AsrSettingEntity{" +
                "mAllowViewTranscriptHistory=" + mAllowViewTranscriptHistory +
                ", mLiveStreamSubtitleEnabled=" + mLiveStreamSubtitleEnabled +
                ", mTranslationChannels=" + mTranslationChannels +
                ", mSourceChannels=" + mSourceChannels +
                ", mAsrDeductMode=" + mAsrDeductMode +
                ", mTranslationAvailable=" + mTranslationAvailable +
                '}';
    }
}

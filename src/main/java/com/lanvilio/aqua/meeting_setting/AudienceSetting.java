/*
 * Holds three audience permission flags: renaming oneself, viewing panelists, and viewing the
 * participant count. It is a mutable holder built with defaults or from all three values, changed
 * by chained setters and read by getters.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

@Keep
public final class AudienceSetting {
    @Keep
    private boolean mAllowRenameSelf;
    @Keep
    private boolean mAllowViewPanelist;
    @Keep
    private boolean mAllowViewParticipantCount;

    /**
     * Every permission starts false, so a default-built setting grants none of them.
     */
    public AudienceSetting() {
        mAllowRenameSelf = false;
        mAllowViewPanelist = false;
        mAllowViewParticipantCount = false;
    }

    /**
     * Takes the flags in the same order as the fields are declared.
     */
    @Keep
    public AudienceSetting(boolean allowRenameSelf, boolean allowViewPanelist, boolean allowViewParticipantCount) {
        mAllowRenameSelf = allowRenameSelf;
        mAllowViewPanelist = allowViewPanelist;
        mAllowViewParticipantCount = allowViewParticipantCount;
    }

    //Getters
    public boolean getAllowRenameSelf() {
        return mAllowRenameSelf;
    }

    public boolean getAllowViewPanelist() {
        return mAllowViewPanelist;
    }

    public boolean getAllowViewParticipantCount() {
        return mAllowViewParticipantCount;
    }

    //Setters
    public AudienceSetting setAllowRenameSelf(boolean value) {
        mAllowRenameSelf = value;
        // Setters return this, so all three flags can be set in one chained expression.
        return this;
    }

    public AudienceSetting setAllowViewPanelist(boolean value) {
        mAllowViewPanelist = value;
        return this;
    }

    public AudienceSetting setAllowViewParticipantCount(boolean value) {
        mAllowViewParticipantCount = value;
        return this;
    }

    @Override
    public String toString() {
        // Prints the three flags as name=value pairs.
        return "AudienceSetting{" +
                "allowRenameSelf=" + mAllowRenameSelf +
                ",allowViewPanelist=" + mAllowViewPanelist +
                ",allowViewParticipantCount=" + mAllowViewParticipantCount +
                ",}";
        }
}

/*
 * Serializable record for one interpreter, holding two translation languages, the active language,
 * a display name, a subject id, an int user id and an in-meeting flag. Fields are set and read
 * through plain accessors, with no checks between them.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

public class InterpreterInfoEntity implements Serializable {
    /**
     * The three language fields are serialized with this object when non-null, so
     * TranslationLanguageEntity must be Serializable.
     */
    private TranslationLanguageEntity firstLanguage;
    private TranslationLanguageEntity secondLanguage;
    /**
     * Not checked against firstLanguage or secondLanguage; any value, including null, is kept as
     * given.
     */
    private TranslationLanguageEntity activeLanguage;
    private String displayName;
    private String subjectId;
    /**
     * An int that stays 0 until set. It is kept apart from subjectId, and neither is derived from
     * the other.
     */
    private int userId;
    private boolean inMeeting;

    public TranslationLanguageEntity getActiveLanguage() {
        return activeLanguage;
    }

    public String getDisplayName() {
        return displayName;
    }

    public TranslationLanguageEntity getFirstLanguage() {
        return firstLanguage;
    }

    public TranslationLanguageEntity getSecondLanguage() {
        return secondLanguage;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isInMeeting() {
        return inMeeting;
    }

    public void setActiveLanguage(TranslationLanguageEntity activeLanguage) {
        this.activeLanguage = activeLanguage;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFirstLanguage(TranslationLanguageEntity firstLanguage) {
        this.firstLanguage = firstLanguage;
    }

    public void setInMeeting(boolean inMeeting) {
        this.inMeeting = inMeeting;
    }

    public void setSecondLanguage(TranslationLanguageEntity secondLanguage) {
        this.secondLanguage = secondLanguage;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Language fields print through TranslationLanguageEntity's own toString, and unset string
        // fields show as "null".
        return "InterpreterInfoEntity{" +
                "firstLanguage=" + firstLanguage +
                ", secondLanguage=" + secondLanguage +
                ", activeLanguage=" + activeLanguage +
                ", displayName='" + displayName + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", userId=" + userId +
                ", inMeeting=" + inMeeting +
                '}';
    }
}

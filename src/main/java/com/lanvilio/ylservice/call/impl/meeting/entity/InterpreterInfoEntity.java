/*
 * Carries one interpreter's three languages, display name, subject id, user id and in-meeting flag
 * as a plain Serializable bean whose setters check nothing. It defines no equals or hashCode, so
 * two instances with equal fields still compare by reference, and toString prints every field for
 * logging.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.io.Serializable;

/**
 * Java serialization writes the three language fields as well, so any of them that is non-null
 * must be of a serializable type, or writing fails with NotSerializableException.
 */
public class InterpreterInfoEntity implements Serializable {
    // 第一个语种
    private TranslationLanguageEntity firstLanguage;
    // 第二个语种
    private TranslationLanguageEntity secondLanguage;
    // 当前的语种
    private TranslationLanguageEntity activeLanguage;
    // 名称
    private String             displayName;
    /**
     * 服务支持的主体id
     */
    private String             subjectId;
    // id
    private int                userId;
    // 是否在会议内
    private boolean            inMeeting;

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

    /**
     * Nothing checks that the active language matches the first or second language, because the
     * three language fields are set independently.
     */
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
        // Strings are quoted, and a null one prints as 'null', so displayName A, a null subjectId,
        // userId 7 and inMeeting true end as displayName='A', subjectId='null', userId=7,
        // inMeeting=true}, with each language shown by its own toString.
        final StringBuilder sb = new StringBuilder("InterpreterInfoEntity{");
        sb.append("firstLanguage=").append(firstLanguage);
        sb.append(", secondLanguage=").append(secondLanguage);
        sb.append(", activeLanguage=").append(activeLanguage);
        sb.append(", displayName='").append(displayName).append('\'');
        sb.append(", subjectId='").append(subjectId).append('\'');
        sb.append(", userId=").append(userId);
        sb.append(", inMeeting=").append(inMeeting);
        sb.append('}');
        return sb.toString();
    }
}

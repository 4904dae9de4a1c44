/*
 * Identifies who produced a subtitle by a numeric user id, a subject id string and a display name;
 * SubtitleInfo holds one, and MeetingSubtitle.getUsers returns a list of them.
 */
package com.lanvilio.aqua.meeting_subtitle;

import androidx.annotation.Keep;

@Keep
public final class Sender {
    @Keep
    private int mUserId;

    @Keep
    private String mSubjectId;

    @Keep
    private String mDisplayName;

    /**
     * Uses 0 and empty strings rather than null, so the string getters on a default instance
     * return empty text.
     */
    public Sender() {
        mUserId = 0;
        mSubjectId = "";
        mDisplayName = "";
    }

    @Keep
    public Sender(int userId, String subjectId, String displayName) {
        mUserId = userId;
        mSubjectId = subjectId;
        mDisplayName = displayName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public int getUserId() {
        return mUserId;
    }

    public Sender setDisplayName(String displayName) {
        mDisplayName = displayName;
        return this;
    }

    public Sender setSubjectId(String subjectId) {
        mSubjectId = subjectId;
        return this;
    }

    public Sender setUserId(int userId) {
        mUserId = userId;
        return this;
    }

    /**
     * Prints e.g. Sender{userId=0,subjectId=,displayName=,}, and SubtitleInfo.toString embeds this
     * output inside its own.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Sender{");
        sb.append("userId=").append(mUserId).append(",");
        sb.append("subjectId=").append(mSubjectId).append(",");
        sb.append("displayName=").append(mDisplayName).append(",");
        sb.append("}");
        return sb.toString();
    }
}

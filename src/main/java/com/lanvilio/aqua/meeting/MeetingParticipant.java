/*
 * One meeting participant, made up of a subject id, a display name and a role code from
 * MeetingParticipantRole. The fields are set through chained setters and printed by toString.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class MeetingParticipant {
    /** 用户id */
    @Keep
    private String mSubjectId;

    /** 用户昵称 */
    @Keep
    private String mDisplayName;

    /**
     * 角色<br>
     * @see MeetingParticipantRole
     */
    @Keep
    private int mRole;

    /**
     * Role 0 matches MeetingParticipantRole.Invalid, so a participant with no role set reads as
     * invalid rather than as any real role. The id and name start empty.
     */
    public MeetingParticipant() {
        mSubjectId = "";
        mDisplayName = "";
        mRole = 0;
    }

    @Keep
    public MeetingParticipant(String subjectId, String displayName, int role) {
        mSubjectId = subjectId;
        mDisplayName = displayName;
        mRole = role;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getRole() {
        return mRole;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public MeetingParticipant setDisplayName(String displayName) {
        this.mDisplayName = displayName;
        return this;
    }

    /**
     * Expects a MeetingParticipantRole value, for example 1 for Host or 3 for Attendee. Other ints
     * are stored unchanged.
     */
    public MeetingParticipant setRole(int role) {
        this.mRole = role;
        return this;
    }

    public MeetingParticipant setSubjectId(String subjectId) {
        this.mSubjectId = subjectId;
        return this;
    }

    /**
     * A host with id u1 and name n1 prints as
     * MeetingParticipant{subjectId=u1,displayName=n1,role=1,}.
     */
    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append("MeetingParticipant{");
        descriptionBuilder.append("subjectId=");
        descriptionBuilder.append(mSubjectId);
        descriptionBuilder.append(",");
        descriptionBuilder.append("displayName=");
        descriptionBuilder.append(mDisplayName);
        descriptionBuilder.append(",");
        descriptionBuilder.append("role=");
        descriptionBuilder.append(mRole);
        descriptionBuilder.append(",");
        descriptionBuilder.append("}");
        return descriptionBuilder.toString();
    }
}

/*
 * Carries one subtitle speaker's display name, subject id and gender flag on top of
 * SelectableModel. It adds no equals or hashCode of its own.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.ylservice.model.SelectableModel;

public class SubtitleSpeakerEntity extends SelectableModel {

    /**
     * Boxed, so null can mean the gender is unknown; getFemale returns it unchanged.
     */
    private Boolean mIsFemale;
    private String mDisplayName;
    private String mSubjectId;

    public String getDisplayName() {
        return mDisplayName;
    }

    public Boolean getFemale() {
        return mIsFemale;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    public void setFemale(Boolean mIsFemale) {
        this.mIsFemale = mIsFemale;
    }


    public void setSubjectId(String subjectId) {
        this.mSubjectId = subjectId;
    }


}

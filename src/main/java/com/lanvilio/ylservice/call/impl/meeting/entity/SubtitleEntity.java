/*
 * Holds one subtitle sentence from a meeting: its sentence id, progress status, speaker name and
 * subject id, time, text and a list of matched text pieces, on top of SelectableModel. Equality
 * and hashing go by sentence id alone, while getId serves a separate mId set through setId.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.ylservice.model.SelectableModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SubtitleEntity extends SelectableModel {

    /**
     * Kept only in source, so at run time mStatus is a plain int holding START 0, CHANGING 1 or
     * END 2. setStatus's parameter is not annotated, so it accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubtitleSentenceStatus {
        int START = 0;
        int CHANGING = 1;
        int END = 2;
    }

    private String mSentenceId;
    @SubtitleSentenceStatus
    private int mStatus;
    private int mCreateSecond;
    private String mDisplayName;
    private String mSubjectId;
    private long mTime;
    private String mContent;
    private List<String> mMatchTextList;
    /**
     * Boxed so that null can mean unknown as distinct from false. getFemale returns it unchanged,
     * so unboxing a null result would throw.
     */
    private Boolean mIsFemale;

    public String getContent() {
        return mContent;
    }

    public int getCreateSecond() {
        return mCreateSecond;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public Boolean getFemale() {
        return mIsFemale;
    }

    public List<String> getMatchTextList() {
        return mMatchTextList;
    }

    public String getSentenceId() {
        return mSentenceId;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public long getTime() {
        return mTime;
    }

    public void setContent(String text) {
        this.mContent = text;
    }

    public void setCreateSecond(int mCreateSecond) {
        this.mCreateSecond = mCreateSecond;
    }

    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    public void setFemale(Boolean isFemale) {
        this.mIsFemale = isFemale;
    }

    public void setMatchTextList(List<String> matchTextList) {
        this.mMatchTextList = matchTextList;
    }

    public void setSentenceId(String sentenceId) {
        this.mSentenceId = sentenceId;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public void setSubjectId(String subjectId) {
        this.mSubjectId = subjectId;
    }

    public void setTime(long time) {
        this.mTime = time;
    }



    /**
     * Two entries are the same subtitle when they carry the same sentence, so a sentence that goes
     * on replaces its earlier text.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubtitleEntity)) {
            return false;
        }
        // Objects.equals counts two null sentence ids as equal, so entries without a sentence id
        // are treated as one subtitle. The instanceof test also lets subclass instances compare
        // equal.
        return java.util.Objects.equals(mSentenceId, ((SubtitleEntity) o).mSentenceId);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null sentence id, which keeps hashing consistent with
        // equals.
        return java.util.Objects.hashCode(mSentenceId);
    }

    /**
     * Separate from mSentenceId and takes no part in equals or hashCode. It backs the getId
     * override of SelectableModel.
     */
    private String mId;

    @Override
    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }
}

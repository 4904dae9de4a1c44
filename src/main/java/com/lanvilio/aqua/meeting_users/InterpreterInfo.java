/*
 * Holds an interpreter's identity (user id, subject id, display name), three TranslationLanguage
 * values from the meetingusers.types package and an in-meeting flag. One constructor builds
 * defaults and the other takes all seven values; setters return this so changes chain. Getters
 * hand back the stored references directly.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;
@Keep
public final class InterpreterInfo {
    @Keep
    private int mUserId;

    @Keep
    private String mSubjectId;

    @Keep
    private String mDisplayName;

    /**
     * The first and second languages are a pair, and the active language is a third reference kept
     * beside them.
     */
    @Keep
    private TranslationLanguage mFirstLanguage;

    @Keep
    private TranslationLanguage mSecondLanguage;

    /**
     * Nothing here checks that the active language equals the first or second one, so callers must
     * keep that relation themselves.
     */
    @Keep
    private TranslationLanguage mActiveLanguage;

    /**
     * Defaults to false with the no-argument constructor.
     */
    @Keep
    private boolean mInMeeting;

    /**
     * Three separate TranslationLanguage objects are created, so the default first, second and
     * active fields never point to the same instance.
     */
    public InterpreterInfo() {
        mUserId=0;
        mSubjectId="";
        mDisplayName="";
        mFirstLanguage=new TranslationLanguage();
        mSecondLanguage=new TranslationLanguage();
        mActiveLanguage=new TranslationLanguage();
        mInMeeting=false;
    }
    /**
     * Arguments are stored by reference; passing one object for both first and active leaves the
     * two fields pointing at that same instance.
     */
    @Keep
    public InterpreterInfo(int userId_,String subjectId_,String displayName_,TranslationLanguage firstLanguage_,TranslationLanguage secondLanguage_,TranslationLanguage activeLanguage_,boolean inMeeting_) {
        mUserId =  userId_;
        mSubjectId =  subjectId_;
        mDisplayName =  displayName_;
        mFirstLanguage =  firstLanguage_;
        mSecondLanguage =  secondLanguage_;
        mActiveLanguage =  activeLanguage_;
        mInMeeting =  inMeeting_;
    }

    public TranslationLanguage getActiveLanguage() {
        return mActiveLanguage;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public TranslationLanguage getFirstLanguage() {
        return mFirstLanguage;
    }

    public boolean getInMeeting() {
        return mInMeeting;
    }

    public TranslationLanguage getSecondLanguage() {
        return mSecondLanguage;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public int getUserId() {
        return mUserId;
    }

    /**
     * Only the active reference changes; the first and second languages stay as they were.
     */
    public InterpreterInfo setActiveLanguage(TranslationLanguage activeLanguage_){
        mActiveLanguage =  activeLanguage_;
        return this;
    }

    public InterpreterInfo setDisplayName(String displayName_){
        mDisplayName =  displayName_;
        return this;
    }

    public InterpreterInfo setFirstLanguage(TranslationLanguage firstLanguage_){
        mFirstLanguage =  firstLanguage_;
        return this;
    }

    public InterpreterInfo setInMeeting(boolean inMeeting_){
        mInMeeting =  inMeeting_;
        return this;
    }

    public InterpreterInfo setSecondLanguage(TranslationLanguage secondLanguage_){
        mSecondLanguage =  secondLanguage_;
        return this;
    }

    public InterpreterInfo setSubjectId(String subjectId_){
        mSubjectId =  subjectId_;
        return this;
    }

    public InterpreterInfo setUserId(int userId_){
        mUserId =  userId_;
        return this;
    }

    @Override
    public String toString() {
        // Each language is rendered by TranslationLanguage's toString, e.g.
        // InterpreterInfo{userId=3,...,inMeeting=false,}.
        return "InterpreterInfo{" +
        "userId=" + mUserId +
            ",subjectId=" + mSubjectId +
            ",displayName=" + mDisplayName +
            ",firstLanguage=" + mFirstLanguage +
            ",secondLanguage=" + mSecondLanguage +
            ",activeLanguage=" + mActiveLanguage +
            ",inMeeting=" + mInMeeting +
            ",}";
    }
}

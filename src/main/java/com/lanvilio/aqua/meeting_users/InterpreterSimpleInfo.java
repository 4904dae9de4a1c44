/*
 * Smaller form of interpreter data: a user id, a flag telling whether that user is an interpreter,
 * and the active TranslationLanguage, with chained setters and a string form.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;
@Keep
public final class InterpreterSimpleInfo {
    @Keep
    private int mUserId;

    @Keep
    private boolean mIsInterpreter;

    @Keep
    private TranslationLanguage mActiveLanguage;

    /**
     * Defaults describe user 0, not an interpreter, with a freshly built active language, so no
     * field is null.
     */
    public InterpreterSimpleInfo() {
        mUserId=0;
        mIsInterpreter=false;
        mActiveLanguage=new TranslationLanguage();
    }
    /**
     * The language argument is kept by reference.
     */
    @Keep
    public InterpreterSimpleInfo(int userId_,boolean isInterpreter_,TranslationLanguage activeLanguage_) {
        mUserId =  userId_;
        mIsInterpreter =  isInterpreter_;
        mActiveLanguage =  activeLanguage_;
    }

    public TranslationLanguage getActiveLanguage() {
        return mActiveLanguage;
    }

    public boolean getIsInterpreter() {
        return mIsInterpreter;
    }

    public int getUserId() {
        return mUserId;
    }

    public InterpreterSimpleInfo setActiveLanguage(TranslationLanguage activeLanguage_){
        mActiveLanguage =  activeLanguage_;
        return this;
    }

    /**
     * Clearing the flag leaves mActiveLanguage as it was; the two fields are not tied together.
     */
    public InterpreterSimpleInfo setIsInterpreter(boolean isInterpreter_){
        mIsInterpreter =  isInterpreter_;
        return this;
    }

    public InterpreterSimpleInfo setUserId(int userId_){
        mUserId =  userId_;
        return this;
    }

    @Override
    public String toString() {
        // Example with defaults:
        // InterpreterSimpleInfo{userId=0,isInterpreter=false,activeLanguage=...,} where the
        // language part comes from its own toString.
        return "InterpreterSimpleInfo{" +
        "userId=" + mUserId +
            ",isInterpreter=" + mIsInterpreter +
            ",activeLanguage=" + mActiveLanguage +
            ",}";
    }
}

/*
 * Holds one meeting quality evaluation as mutable fields: a satisfied flag, a list of problem
 * strings, a description, a log flag, contact text, and a meeting id, username and meeting number.
 * It is filled either by the eight-argument constructor or by chained setters starting from the
 * no-arg defaults, then read back through getters; nothing is validated or copied.
 */
package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MeetingQualityEvaluationInfo {
    @Keep
    private boolean mSatisfied = false;

    /**
     * Empty by default; the constructor and setProblems store the caller's list itself, so later
     * edits to it show here and getProblems hands out that same list.
     */
    @Keep
    private ArrayList<String> mProblems = new ArrayList<>();

    @Keep
    private String mDesc = "";

    @Keep
    private boolean mWithLog = false;

    @Keep
    private String mContact = "";

    @Keep
    private String mMeetingId = "";

    @Keep
    private String mUsername = "";

    @Keep
    private String mMeetingNum = "";


    /**
     * Defaults are false for both flags, an empty problem list and empty strings elsewhere.
     */
    public MeetingQualityEvaluationInfo() {
    }

    /**
     * Five of the eight parameters are strings, four of them in a row at the end, so argument
     * order must be kept by hand; a swapped meetingId and meetingNum would still compile.
     */
    @Keep
    public MeetingQualityEvaluationInfo(
         boolean satisfied,
         ArrayList<String> problems,
         String desc,
         boolean withLog,
         String contact,
         String meetingId,
         String username,
         String meetingNum
        ) {
        mSatisfied = satisfied;
        mProblems = problems;
        mDesc = desc;
        mWithLog = withLog;
        mContact = contact;
        mMeetingId = meetingId;
        mUsername = username;
        mMeetingNum = meetingNum;
    }

    public boolean getSatisfied() {
        return mSatisfied;
    }

    public ArrayList<String> getProblems() {
        return mProblems;
    }

    public String getDesc() {
        return mDesc;
    }

    public boolean getWithLog() {
        return mWithLog;
    }

    public String getContact() {
        return mContact;
    }

    public String getMeetingId() {
        return mMeetingId;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getMeetingNum() {
        return mMeetingNum;
    }

    /**
     * Setters return this so calls chain on one instance.
     */
    public MeetingQualityEvaluationInfo setSatisfied(boolean val) {
        mSatisfied = val;
        return this;
    }

    public MeetingQualityEvaluationInfo setProblems(ArrayList<String> val) {
        mProblems = val;
        return this;
    }

    public MeetingQualityEvaluationInfo setDesc(String val) {
        mDesc = val;
        return this;
    }

    public MeetingQualityEvaluationInfo setWithLog(boolean val) {
        mWithLog = val;
        return this;
    }

    public MeetingQualityEvaluationInfo setContact(String val) {
        mContact = val;
        return this;
    }

    public MeetingQualityEvaluationInfo setMeetingId(String val) {
        mMeetingId = val;
        return this;
    }

    public MeetingQualityEvaluationInfo setUsername(String val) {
        mUsername = val;
        return this;
    }

    public MeetingQualityEvaluationInfo setMeetingNum(String val) {
        mMeetingNum = val;
        return this;
    }

    @Override
    public String toString() {
        // Output reads like MeetingQualityEvaluationInfo{satisfied=false,problems=[],...}; a null
        // field prints as null.
        StringBuilder ret = new StringBuilder();
        ret.append("MeetingQualityEvaluationInfo{");
        ret.append("satisfied=" + mSatisfied + ",");
        ret.append("problems=" + mProblems + ",");
        ret.append("desc=" + mDesc + ",");
        ret.append("withLog=" + mWithLog + ",");
        ret.append("contact=" + mContact + ",");
        ret.append("meetingId=" + mMeetingId + ",");
        ret.append("username=" + mUsername + ",");
        ret.append("meetingNum=" + mMeetingNum + ",");
        ret.append("}");
        return ret.toString();
    }
}

/*
 * Gathers what one feedback report carries: its category, a list of media bug types, and details
 * of the call it concerns (uuid, peer number and name, start time, call type). It also holds a
 * description, flags for including logs and dumps, contact text, picture and attached-file paths,
 * mode, an active flag, a pair id and a rating score. Defaults are category Other (4), mode Single
 * (1) and rating 1, with every flag false except active feedback, and empty strings and lists.
 * Setters store values without checks and return this, so calls chain.
 */
package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 信息
 */
@Keep
public final class Info {

    /**
     * (methodref: Info.getType) <br>
     * 此字段默认值为:
     * FeedbackType.Other
     */
    @Keep
    private        int                            mType = FeedbackType.Other;
    /**
     * (methodref: Info.getBugTypes)
     */
    @Keep
    private        java.util.ArrayList<MediaBugType.Data> mBugTypes = new java.util.ArrayList<>();
    /**
     * (methodref: Info.getTalkUuid)
     */
    @Keep
    private        String                         mTalkUuid = "";
    /**
     * (methodref: Info.getPeerNumber)
     */
    @Keep
    private        String                         mPeerNumber = "";
    /**
     * (methodref: Info.getPeerName)
     */
    @Keep
    private        String                         mPeerName = "";
    /**
     * (methodref: Info.getTalkBeginTime)
     */
    @Keep
    private        long                            mTalkBeginTime = 0L;
    /**
     * (methodref: Info.getTalkType)
     */
    @Keep
    private        int                            mTalkType = 0;
    /**
     * (methodref: Info.getDesc)
     */
    @Keep
    private        String                         mDesc = "";
    /**
     * (methodref: Info.getWithLog)
     */
    @Keep
    private        boolean                        mWithLog = false;
    /**
     * (methodref: Info.getWithDump)
     */
    @Keep
    private        boolean                        mWithDump = false;
    /**
     * (methodref: Info.getContact)
     */
    @Keep
    private        String                         mContact = "";
    /**
     * (methodref: Info.getPictures)
     */
    @Keep
    private        java.util.ArrayList<String>    mPictures = new java.util.ArrayList<>();
    /**
     * (methodref: Info.getAttachedFiles)
     */
    @Keep
    private        java.util.ArrayList<String>    mAttachedFiles = new java.util.ArrayList<>();
    /**
     * (methodref: Info.getFeedbackMode) <br>
     * 此字段默认值为:
     * FeedbackMode.Single
     */
    @Keep
    private        int                            mFeedbackMode = com.lanvilio.aqua.feedback.FeedbackMode.Single;
    /**
     * (methodref: Info.getActiveFeedback) <br>
     * 此字段默认值为: `true`
     */
    @Keep
    private        boolean                        mActiveFeedback = true;
    /**
     * (methodref: Info.getPairId)
     */
    @Keep
    private        String                         mPairId = "";
    /**
     * (methodref: Info.getRatingScore) <br>
     * 此字段默认值为:
     * rating score
     * 1
     */
    @Keep
    private        int                            mRatingScore = 1;

    /**
     * Leaves every field at its default, so a report built this way starts as an Other-type,
     * single-mode, active report with rating 1 and no pictures or files.
     */
    public Info()
    {
    }

    /**
     * Takes all seventeen fields in declaration order and stores the three lists by reference, not
     * by copy. Any argument, including null, replaces its default.
     */
    @Keep
    public Info(int mType, java.util.ArrayList<MediaBugType.Data> mBugTypes, String mTalkUuid, String mPeerNumber, String mPeerName, long mTalkBeginTime, int mTalkType, String mDesc, boolean mWithLog, boolean mWithDump, String mContact, java.util.ArrayList<String> mPictures, java.util.ArrayList<String> mAttachedFiles, int mFeedbackMode, boolean mActiveFeedback, String mPairId, int mRatingScore)
    {
        this.mType = mType;
        this.mBugTypes = mBugTypes;
        this.mTalkUuid = mTalkUuid;
        this.mPeerNumber = mPeerNumber;
        this.mPeerName = mPeerName;
        this.mTalkBeginTime = mTalkBeginTime;
        this.mTalkType = mTalkType;
        this.mDesc = mDesc;
        this.mWithLog = mWithLog;
        this.mWithDump = mWithDump;
        this.mContact = mContact;
        this.mPictures = mPictures;
        this.mAttachedFiles = mAttachedFiles;
        this.mFeedbackMode = mFeedbackMode;
        this.mActiveFeedback = mActiveFeedback;
        this.mPairId = mPairId;
        this.mRatingScore = mRatingScore;
    }

    /**
     * True by default, and the only boolean field here that starts true.
     */
    public boolean getActiveFeedback()
    {
        return mActiveFeedback;
    }

    /**
     * Returns the stored list itself, so adding a path to it changes this report without calling
     * setAttachedFiles.
     */
    public ArrayList<String> getAttachedFiles()
    {
        return mAttachedFiles;
    }

    /**
     * Each element is a MediaBugType.Data; the list is returned as stored, not copied.
     */
    public ArrayList<MediaBugType.Data> getBugTypes()
    {
        return mBugTypes;
    }

    public String getContact()
    {
        return mContact;
    }

    public String getDesc()
    {
        return mDesc;
    }

    public int getFeedbackMode()
    {
        return mFeedbackMode;
    }

    public String getPairId()
    {
        return mPairId;
    }

    public String getPeerName()
    {
        return mPeerName;
    }

    public String getPeerNumber()
    {
        return mPeerNumber;
    }

    /**
     * Returns the stored picture path list itself, so callers can add to it directly.
     */
    public ArrayList<String> getPictures()
    {
        return mPictures;
    }

    /**
     * Returns 1 unless a constructor argument or setRatingScore changed it; no range is kept.
     */
    public int getRatingScore()
    {
        return mRatingScore;
    }

    /**
     * The start time is a long stored exactly as given, and it is 0 until set.
     */
    public long getTalkBeginTime()
    {
        return mTalkBeginTime;
    }

    public int getTalkType()
    {
        return mTalkType;
    }

    public String getTalkUuid()
    {
        return mTalkUuid;
    }

    public int getType()
    {
        return mType;
    }

    public boolean getWithDump()
    {
        return mWithDump;
    }

    public boolean getWithLog()
    {
        return mWithLog;
    }

    public Info setActiveFeedback(boolean value)
    {
        mActiveFeedback = value;
        return this;
    }

    /**
     * Replaces the list object rather than merging into it, so paths already in the old list are
     * dropped from this report.
     */
    public Info setAttachedFiles(ArrayList<String> value)
    {
        mAttachedFiles = value;
        return this;
    }

    /**
     * Replaces the whole bug type list; with the defaults this list starts empty.
     */
    public Info setBugTypes(ArrayList<MediaBugType.Data> value)
    {
        mBugTypes = value;
        return this;
    }

    public Info setContact(String value)
    {
        mContact = value;
        return this;
    }

    public Info setDesc(String value)
    {
        mDesc = value;
        return this;
    }

    /**
     * Any int is kept, not only the 1 and 2 that FeedbackMode names; the default is 1.
     */
    public Info setFeedbackMode(int value)
    {
        mFeedbackMode = value;
        return this;
    }

    public Info setPairId(String value)
    {
        mPairId = value;
        return this;
    }

    public Info setPeerName(String value)
    {
        mPeerName = value;
        return this;
    }

    public Info setPeerNumber(String value)
    {
        mPeerNumber = value;
        return this;
    }

    /**
     * Swaps in the given list object, so passing null here makes getPictures return null instead
     * of an empty list.
     */
    public Info setPictures(ArrayList<String> value)
    {
        mPictures = value;
        return this;
    }

    /**
     * Accepts any int, including values below the default of 1.
     */
    public Info setRatingScore(int value)
    {
        mRatingScore = value;
        return this;
    }

    public Info setTalkBeginTime(long value)
    {
        mTalkBeginTime = value;
        return this;
    }

    public Info setTalkType(int value)
    {
        mTalkType = value;
        return this;
    }

    public Info setTalkUuid(String value)
    {
        mTalkUuid = value;
        return this;
    }

    /**
     * Any int is stored, including numbers outside the 0 to 6 range that FeedbackType names.
     */
    public Info setType(int value)
    {
        mType = value;
        return this;
    }

    public Info setWithDump(boolean value)
    {
        mWithDump = value;
        return this;
    }

    public Info setWithLog(boolean value)
    {
        mWithLog = value;
        return this;
    }

    @Override
    public String toString()
    {
        // Lists all seventeen fields in declaration order. The lists print through ArrayList's
        // bracketed toString, and a null field prints as null.
        return "Info{" + "type=" + mType + "," + "bugTypes=" + mBugTypes + "," + "talkUuid=" + mTalkUuid + "," + "peerNumber=" + mPeerNumber + "," + "peerName=" + mPeerName + "," + "talkBeginTime=" + mTalkBeginTime + "," + "talkType=" + mTalkType + "," + "desc=" + mDesc + "," + "withLog=" + mWithLog + "," + "withDump=" + mWithDump + "," + "contact=" + mContact + "," + "pictures=" + mPictures + "," + "attachedFiles=" + mAttachedFiles + "," + "feedbackMode=" + mFeedbackMode + "," + "activeFeedback=" + mActiveFeedback + "," + "pairId=" + mPairId + "," + "ratingScore=" + mRatingScore + "," + "}";
    }
}

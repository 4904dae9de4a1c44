/*
 * Holds one feedback record as plain mutable fields: talk details (uuid, peer number and name,
 * begin time, talk type), the chosen MediaBugType.Data entries, description and contact text,
 * attachment choices (log and dump flags, pictures, a string-to-string attached-file map, a custom
 * file, compress and keep flags), and mode, pair id and rating values. Callers either pass every
 * value to the full constructor or start from the no-arg defaults and change fields through
 * setters that each return the same instance. No method checks or copies its input, so values,
 * null included, are stored and returned as given.
 */
package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;

@Keep
public final class Info2 {
    /**
     * Default 4 holds only for objects from the no-arg constructor; the full constructor
     * overwrites this and every other default below.
     */
    @Keep
    private int mType = 4;

    /**
     * Starts as an empty list, so a default-built object can be iterated at once; the full
     * constructor or setBugTypes can replace it with any list, or null.
     */
    @Keep
    private ArrayList<MediaBugType.Data> mBugTypes = new ArrayList<>();

    @Keep
    private String mTalkUuid = "";

    @Keep
    private String mPeerNumber = "";

    @Keep
    private String mPeerName = "";

    @Keep
    private long mTalkBeginTime = 0;

    @Keep
    private int mTalkType = 0;

    @Keep
    private String mDesc = "";

    @Keep
    private boolean mWithLog = false;

    @Keep
    private boolean mWithDump = false;

    @Keep
    private String mContact = "";

    @Keep
    private ArrayList<String> mPictures = new ArrayList<>();

    @Keep
    private HashMap<String, String> mAttachedFiles = new HashMap<>();

    @Keep
    private int mFeedbackMode = 1;

    @Keep
    private boolean mActiveFeedback = true;

    @Keep
    private String mPairId = "";

    @Keep
    private String mCustomFile = "";

    @Keep
    private boolean mDoCompress = true;

    @Keep
    private boolean mKeepFile = true;

    @Keep
    private int mRatingScore = 1;


    /**
     * Leaves every field at its declared default: empty strings and collections, 0 or false,
     * except type 4, feedbackMode 1, activeFeedback true, doCompress true, keepFile true and
     * ratingScore 1.
     */
    public Info2() {
    }

    /**
     * Takes all twenty values in field order and assigns each one directly; callers must keep that
     * order by hand, since neighbours share types (three strings after bugTypes, withLog beside
     * withDump) and a swap still compiles.
     */
    @Keep
    public Info2(
         int type,
         ArrayList<MediaBugType.Data> bugTypes,
         String talkUuid,
         String peerNumber,
         String peerName,
         long talkBeginTime,
         int talkType,
         String desc,
         boolean withLog,
         boolean withDump,
         String contact,
         ArrayList<String> pictures,
         HashMap<String, String> attachedFiles,
         int feedbackMode,
         boolean activeFeedback,
         String pairId,
         String customFile,
         boolean doCompress,
         boolean keepFile,
         int ratingScore
        ) {
        mType = type;
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // this object; pictures and attachedFiles are held the same way.
        mBugTypes = bugTypes;
        mTalkUuid = talkUuid;
        mPeerNumber = peerNumber;
        mPeerName = peerName;
        mTalkBeginTime = talkBeginTime;
        mTalkType = talkType;
        mDesc = desc;
        mWithLog = withLog;
        mWithDump = withDump;
        mContact = contact;
        mPictures = pictures;
        mAttachedFiles = attachedFiles;
        mFeedbackMode = feedbackMode;
        mActiveFeedback = activeFeedback;
        mPairId = pairId;
        mCustomFile = customFile;
        mDoCompress = doCompress;
        mKeepFile = keepFile;
        mRatingScore = ratingScore;
    }

    public int getType() {
        return mType;
    }

    /**
     * Returns the held list itself, so adding to it changes this object's bug types.
     */
    public ArrayList<MediaBugType.Data> getBugTypes() {
        return mBugTypes;
    }

    public String getTalkUuid() {
        return mTalkUuid;
    }

    public String getPeerNumber() {
        return mPeerNumber;
    }

    public String getPeerName() {
        return mPeerName;
    }

    public long getTalkBeginTime() {
        return mTalkBeginTime;
    }

    public int getTalkType() {
        return mTalkType;
    }

    public String getDesc() {
        return mDesc;
    }

    public boolean getWithLog() {
        return mWithLog;
    }

    public boolean getWithDump() {
        return mWithDump;
    }

    public String getContact() {
        return mContact;
    }

    public ArrayList<String> getPictures() {
        return mPictures;
    }

    public HashMap<String, String> getAttachedFiles() {
        return mAttachedFiles;
    }

    public int getFeedbackMode() {
        return mFeedbackMode;
    }

    public boolean getActiveFeedback() {
        return mActiveFeedback;
    }

    public String getPairId() {
        return mPairId;
    }

    public String getCustomFile() {
        return mCustomFile;
    }

    public boolean getDoCompress() {
        return mDoCompress;
    }

    public boolean getKeepFile() {
        return mKeepFile;
    }

    public int getRatingScore() {
        return mRatingScore;
    }

    /**
     * Each setter replaces one field and returns this, so calls chain: new
     * Info2().setType(2).setWithLog(true) gives one object with type 2, withLog true and every
     * other field at its default.
     */
    public Info2 setType(int val) {
        mType = val;
        return this;
    }

    public Info2 setBugTypes(ArrayList<MediaBugType.Data> val) {
        mBugTypes = val;
        return this;
    }

    public Info2 setTalkUuid(String val) {
        mTalkUuid = val;
        return this;
    }

    public Info2 setPeerNumber(String val) {
        mPeerNumber = val;
        return this;
    }

    public Info2 setPeerName(String val) {
        mPeerName = val;
        return this;
    }

    public Info2 setTalkBeginTime(long val) {
        mTalkBeginTime = val;
        return this;
    }

    public Info2 setTalkType(int val) {
        mTalkType = val;
        return this;
    }

    public Info2 setDesc(String val) {
        mDesc = val;
        return this;
    }

    public Info2 setWithLog(boolean val) {
        mWithLog = val;
        return this;
    }

    public Info2 setWithDump(boolean val) {
        mWithDump = val;
        return this;
    }

    public Info2 setContact(String val) {
        mContact = val;
        return this;
    }

    public Info2 setPictures(ArrayList<String> val) {
        mPictures = val;
        return this;
    }

    public Info2 setAttachedFiles(HashMap<String, String> val) {
        mAttachedFiles = val;
        return this;
    }

    public Info2 setFeedbackMode(int val) {
        mFeedbackMode = val;
        return this;
    }

    public Info2 setActiveFeedback(boolean val) {
        mActiveFeedback = val;
        return this;
    }

    public Info2 setPairId(String val) {
        mPairId = val;
        return this;
    }

    public Info2 setCustomFile(String val) {
        mCustomFile = val;
        return this;
    }

    public Info2 setDoCompress(boolean val) {
        mDoCompress = val;
        return this;
    }

    public Info2 setKeepFile(boolean val) {
        mKeepFile = val;
        return this;
    }

    public Info2 setRatingScore(int val) {
        mRatingScore = val;
        return this;
    }

    @Override
    public String toString() {
        // Joins each field as name=value in declaration order; lists and the map print through
        // their own toString and null fields print as null, so a default object begins
        // Info2{type=4,bugTypes=[],talkUuid=,...
        StringBuilder ret = new StringBuilder();
        ret.append("Info2{");
        ret.append("type=" + mType + ",");
        ret.append("bugTypes=" + mBugTypes + ",");
        ret.append("talkUuid=" + mTalkUuid + ",");
        ret.append("peerNumber=" + mPeerNumber + ",");
        ret.append("peerName=" + mPeerName + ",");
        ret.append("talkBeginTime=" + mTalkBeginTime + ",");
        ret.append("talkType=" + mTalkType + ",");
        ret.append("desc=" + mDesc + ",");
        ret.append("withLog=" + mWithLog + ",");
        ret.append("withDump=" + mWithDump + ",");
        ret.append("contact=" + mContact + ",");
        ret.append("pictures=" + mPictures + ",");
        ret.append("attachedFiles=" + mAttachedFiles + ",");
        ret.append("feedbackMode=" + mFeedbackMode + ",");
        ret.append("activeFeedback=" + mActiveFeedback + ",");
        ret.append("pairId=" + mPairId + ",");
        ret.append("customFile=" + mCustomFile + ",");
        ret.append("doCompress=" + mDoCompress + ",");
        ret.append("keepFile=" + mKeepFile + ",");
        ret.append("ratingScore=" + mRatingScore + ",");
        ret.append("}");
        return ret.toString();
    }
}

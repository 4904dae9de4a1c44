/*
 * Gathers what one feedback report carries: text fields, contact details, data about one talk (its
 * id, peer, start time and type), a log path with a dump flag, lists of image, video and audio
 * paths, and int settings for strategy, mode and rating. Callers fill it through the 19-argument
 * constructor or chained setters and read it back through getters that hand out the stored objects
 * themselves. The no-arg constructor gives empty strings, new empty lists, false flags and zero
 * numbers, except that feedbackMode and ratingScore start at 1.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class Feedback {
    /**
     * Parameters are positional and several share a type, so swapping two String or int arguments,
     * such as peerNumber and peerName or feedbackMode and ratingScore, still compiles. The list
     * arguments are stored as given rather than copied.
     */
    @Keep
    public Feedback(String title, String content, String category, String contactInfo, String talkUuid, String peerNumber, String peerName, long talkBeginTime, int talkType, String logPath, boolean withDump, ArrayList<String> imagePaths, ArrayList<String> videoPaths, ArrayList<String> audioPaths, int strategy, String pairId, boolean activeFeedback, int feedbackMode, int ratingScore) {
        mTitle = title;
        mContent = content;
        mCategory = category;
        mContactInfo = contactInfo;
        mTalkUuid = talkUuid;
        mPeerNumber = peerNumber;
        mPeerName = peerName;
        mTalkBeginTime = talkBeginTime;
        mTalkType = talkType;
        mLogPath = logPath;
        mWithDump = withDump;
        mImagePaths = imagePaths;
        mVideoPaths = videoPaths;
        mAudioPaths = audioPaths;
        mStrategy = strategy;
        mPairId = pairId;
        mActiveFeedback = activeFeedback;
        mFeedbackMode = feedbackMode;
        mRatingScore = ratingScore;
    }

    /**
     * Each path list is a fresh ArrayList per instance, so getImagePaths().add(p) on one default
     * Feedback never shows up in another.
     */
    public Feedback() {
        mTitle = "";
        mContent = "";
        mCategory = "";
        mContactInfo = "";
        mTalkUuid = "";
        mPeerNumber = "";
        mPeerName = "";
        mTalkBeginTime = 0;
        mTalkType = 0;
        mLogPath = "";
        mWithDump = false;
        mImagePaths = new ArrayList<>();
        mVideoPaths = new ArrayList<>();
        mAudioPaths = new ArrayList<>();
        // A strategy of 0 is the same number as FeedbackStrategy.SingleFeedback.
        mStrategy = 0;
        mPairId = "";
        mActiveFeedback = false;
        // feedbackMode and ratingScore default to 1, not 0 like strategy and talkType, so a
        // default report differs from one built with zeros through the full constructor.
        mFeedbackMode = 1;
        mRatingScore = 1;
    }

    /**
     * Boolean getters use the get prefix, so getActiveFeedback and getWithDump pair with
     * setActiveFeedback and setWithDump.
     */
    public boolean getActiveFeedback() {
        return mActiveFeedback;
    }

    /**
     * List getters return the live list, so adding a path through the getter changes this report
     * without calling a setter.
     */
    public ArrayList<String> getAudioPaths() {
        return mAudioPaths;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getContactInfo() {
        return mContactInfo;
    }

    public String getContent() {
        return mContent;
    }

    public int getFeedbackMode() {
        return mFeedbackMode;
    }

    public ArrayList<String> getImagePaths() {
        return mImagePaths;
    }

    public String getLogPath() {
        return mLogPath;
    }

    public String getPairId() {
        return mPairId;
    }

    public String getPeerName() {
        return mPeerName;
    }

    public String getPeerNumber() {
        return mPeerNumber;
    }

    public int getRatingScore() {
        return mRatingScore;
    }

    public int getStrategy() {
        return mStrategy;
    }

    public long getTalkBeginTime() {
        return mTalkBeginTime;
    }

    public int getTalkType() {
        return mTalkType;
    }

    public String getTalkUuid() {
        return mTalkUuid;
    }

    public String getTitle() {
        return mTitle;
    }

    public ArrayList<String> getVideoPaths() {
        return mVideoPaths;
    }

    public boolean getWithDump() {
        return mWithDump;
    }

    /**
     * Every setter assigns and returns this, allowing chains such as new
     * Feedback().setTitle(t).setContent(c).setRatingScore(r).
     */
    public Feedback setActiveFeedback(boolean activeFeedback) {
        mActiveFeedback = activeFeedback;
        return this;
    }

    public Feedback setAudioPaths(ArrayList<String> audioPaths) {
        mAudioPaths = audioPaths;
        return this;
    }

    public Feedback setCategory(String category) {
        mCategory = category;
        return this;
    }

    public Feedback setContactInfo(String contactInfo) {
        mContactInfo = contactInfo;
        return this;
    }

    public Feedback setContent(String content) {
        mContent = content;
        return this;
    }

    public Feedback setFeedbackMode(int feedbackMode) {
        mFeedbackMode = feedbackMode;
        return this;
    }

    public Feedback setImagePaths(ArrayList<String> imagePaths) {
        mImagePaths = imagePaths;
        return this;
    }

    public Feedback setLogPath(String logPath) {
        mLogPath = logPath;
        return this;
    }

    public Feedback setPairId(String pairId) {
        mPairId = pairId;
        return this;
    }

    public Feedback setPeerName(String peerName) {
        mPeerName = peerName;
        return this;
    }

    public Feedback setPeerNumber(String peerNumber) {
        mPeerNumber = peerNumber;
        return this;
    }

    /**
     * No range is enforced here; any int is stored as the rating score.
     */
    public Feedback setRatingScore(int ratingScore) {
        mRatingScore = ratingScore;
        return this;
    }

    public Feedback setStrategy(int strategy) {
        mStrategy = strategy;
        return this;
    }

    public Feedback setTalkBeginTime(long talkBeginTime) {
        mTalkBeginTime = talkBeginTime;
        return this;
    }

    public Feedback setTalkType(int talkType) {
        mTalkType = talkType;
        return this;
    }

    public Feedback setTalkUuid(String talkUuid) {
        mTalkUuid = talkUuid;
        return this;
    }

    public Feedback setTitle(String title) {
        mTitle = title;
        return this;
    }

    public Feedback setVideoPaths(ArrayList<String> videoPaths) {
        mVideoPaths = videoPaths;
        return this;
    }

    public Feedback setWithDump(boolean withDump) {
        mWithDump = withDump;
        return this;
    }

    /**
     * Concatenates all 19 fields in constructor order, with a comma after each. The long prints as
     * digits, booleans as true or false, and lists through ArrayList.toString, for example
     * imagePaths=[a.png, b.png],. Each += builds a new String per field.
     */
    @Override
    public String toString() {
        String str = "Feedback{";
        str += "title=" + mTitle + ",";
        str += "content=" + mContent + ",";
        str += "category=" + mCategory + ",";
        str += "contactInfo=" + mContactInfo + ",";
        str += "talkUuid=" + mTalkUuid + ",";
        str += "peerNumber=" + mPeerNumber + ",";
        str += "peerName=" + mPeerName + ",";
        str += "talkBeginTime=" + mTalkBeginTime + ",";
        str += "talkType=" + mTalkType + ",";
        str += "logPath=" + mLogPath + ",";
        str += "withDump=" + mWithDump + ",";
        str += "imagePaths=" + mImagePaths + ",";
        str += "videoPaths=" + mVideoPaths + ",";
        str += "audioPaths=" + mAudioPaths + ",";
        str += "strategy=" + mStrategy + ",";
        str += "pairId=" + mPairId + ",";
        str += "activeFeedback=" + mActiveFeedback + ",";
        str += "feedbackMode=" + mFeedbackMode + ",";
        str += "ratingScore=" + mRatingScore + ",";
        return str + "}";
    }

    /**
     * Field declaration order here does not match the constructor order; the constructor and
     * toString fix the order callers see.
     */
    @Keep
    private ArrayList<String> mAudioPaths;
    @Keep
    private String mCategory;
    @Keep
    private String mContactInfo;
    @Keep
    private String mContent;
    @Keep
    private ArrayList<String> mImagePaths;
    @Keep
    private String mLogPath;
    @Keep
    private String mPairId;
    @Keep
    private String mPeerName;
    @Keep
    private String mPeerNumber;
    @Keep
    private int mStrategy;
    @Keep
    private long mTalkBeginTime;
    @Keep
    private int mTalkType;
    @Keep
    private String mTalkUuid;
    @Keep
    private String mTitle;
    @Keep
    private ArrayList<String> mVideoPaths;
    @Keep
    private boolean mWithDump;
    @Keep
    private boolean mActiveFeedback;
    @Keep
    private int mFeedbackMode;
    @Keep
    private int mRatingScore;
}

/*
 * Describes one custom feedback submission and is the argument type of Feedback.commitCustom. It
 * holds a title, content, one custom file path, a feedback mode from FeedbackMode, an active flag,
 * a pair id, and two flags for compressing and keeping the file. Nothing is validated: each setter
 * stores its value and returns this, so a caller can start from the defaults and change only what
 * differs.
 */
package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

/**
 * 自定义反馈信息
 */
@Keep
public final class CustomInfo {

    /**
     * (methodref: CustomInfo.getTitle)
     */
    @Keep
    private        String  mTitle = "";
    /**
     * (methodref: CustomInfo.getContent)
     */
    @Keep
    private        String  mContent = "";
    /**
     * (methodref: CustomInfo.getCustomFile)
     */
    @Keep
    private        String  mCustomFile = "";
    /**
     * (methodref: CustomInfo.getFeedbackMode) <br>
     * 此字段默认值为:
     * FeedbackMode.Single
     */
    @Keep
    private        int     mFeedbackMode = com.lanvilio.aqua.feedback.FeedbackMode.Single;
    /**
     * (methodref: CustomInfo.getActiveFeedback) <br>
     * 此字段默认值为: `true`
     */
    @Keep
    private        boolean mActiveFeedback = true;
    /**
     * (methodref: CustomInfo.getPairId)
     */
    @Keep
    private        String  mPairId = "";
    /**
     * (methodref: CustomInfo.getDoCompress) <br>
     * 此字段默认值为: `true`
     */
    @Keep
    private        boolean mDoCompress = true;
    /**
     * (methodref: CustomInfo.getKeepFile) <br>
     * 此字段默认值为: `false`
     */
    @Keep
    private        boolean mKeepFile = false;

    /**
     * Leaves every default in place: single mode (1), active feedback on, compression on and keep
     * file off.
     */
    public CustomInfo()
    {
    }

    /**
     * Replaces all eight fields at once, so a caller using it must supply every default itself,
     * for example FeedbackMode.Single, then true, true and false for the active, compress and keep
     * flags.
     */
    @Keep
    public CustomInfo(String mTitle, String mContent, String mCustomFile, int mFeedbackMode, boolean mActiveFeedback, String mPairId, boolean mDoCompress, boolean mKeepFile)
    {
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mCustomFile = mCustomFile;
        this.mFeedbackMode = mFeedbackMode;
        this.mActiveFeedback = mActiveFeedback;
        this.mPairId = mPairId;
        this.mDoCompress = mDoCompress;
        this.mKeepFile = mKeepFile;
    }

    public boolean getActiveFeedback()
    {
        return mActiveFeedback;
    }

    public String getContent()
    {
        return mContent;
    }

    public String getCustomFile()
    {
        return mCustomFile;
    }

    public boolean getDoCompress()
    {
        return mDoCompress;
    }

    public int getFeedbackMode()
    {
        return mFeedbackMode;
    }

    public boolean getKeepFile()
    {
        return mKeepFile;
    }

    public String getPairId()
    {
        return mPairId;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public CustomInfo setActiveFeedback(boolean value)
    {
        mActiveFeedback = value;
        return this;
    }

    public CustomInfo setContent(String value)
    {
        mContent = value;
        return this;
    }

    /**
     * Stores the path as a string only; nothing here checks that the file exists.
     */
    public CustomInfo setCustomFile(String value)
    {
        mCustomFile = value;
        return this;
    }

    public CustomInfo setDoCompress(boolean value)
    {
        mDoCompress = value;
        return this;
    }

    /**
     * Any int is accepted, not only the 1 and 2 that FeedbackMode names.
     */
    public CustomInfo setFeedbackMode(int value)
    {
        mFeedbackMode = value;
        return this;
    }

    public CustomInfo setKeepFile(boolean value)
    {
        mKeepFile = value;
        return this;
    }

    public CustomInfo setPairId(String value)
    {
        mPairId = value;
        return this;
    }

    public CustomInfo setTitle(String value)
    {
        mTitle = value;
        return this;
    }

    @Override
    public String toString()
    {
        // Prints all eight fields in declaration order; booleans appear as true or false and the
        // mode appears as its number.
        return "CustomInfo{" + "title=" + mTitle + "," + "content=" + mContent + "," + "customFile=" + mCustomFile + "," + "feedbackMode=" + mFeedbackMode + "," + "activeFeedback=" + mActiveFeedback + "," + "pairId=" + mPairId + "," + "doCompress=" + mDoCompress + "," + "keepFile=" + mKeepFile + "," + "}";
    }
}

/*
 * Holds four values, a client id, a pair id, an int feedback strategy and an active-feedback flag,
 * with a full constructor, getters and chained setters that store values as given.
 */
package com.lanvilio.aqua.feedback;

import androidx.annotation.Keep;

@Keep
public final class UnionInfo {
    @Keep
    private String mClientId = "";

    @Keep
    private String mPairId = "";

    @Keep
    private int mFeedbackStrategy = 0;

    @Keep
    private boolean mActiveFeedback = false;


    /**
     * Defaults are empty ids, strategy 0 and activeFeedback false, unlike Info2, where
     * activeFeedback starts true.
     */
    public UnionInfo() {
    }

    @Keep
    public UnionInfo(
        String clientId,
        String pairId,
        int feedbackStrategy,
        boolean activeFeedback
        ) {
        mClientId = clientId;
        mPairId = pairId;
        mFeedbackStrategy = feedbackStrategy;
        mActiveFeedback = activeFeedback;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getPairId() {
        return mPairId;
    }

    public int getFeedbackStrategy() {
        return mFeedbackStrategy;
    }

    public boolean getActiveFeedback() {
        return mActiveFeedback;
    }

    /**
     * Each setter returns this, so calls chain: new
     * UnionInfo().setPairId(p).setActiveFeedback(true).
     */
    public UnionInfo setClientId(String val) {
        mClientId = val;
        return this;
    }

    public UnionInfo setPairId(String val) {
        mPairId = val;
        return this;
    }

    public UnionInfo setFeedbackStrategy(int val) {
        mFeedbackStrategy = val;
        return this;
    }

    public UnionInfo setActiveFeedback(boolean val) {
        mActiveFeedback = val;
        return this;
    }

    @Override
    public String toString() {
        // Prints each field as name=value in declaration order inside UnionInfo{...}; null strings
        // print as null.
        StringBuilder ret = new StringBuilder();
        ret.append("UnionInfo{");
        ret.append("clientId=" + mClientId + ",");
        ret.append("pairId=" + mPairId + ",");
        ret.append("feedbackStrategy=" + mFeedbackStrategy + ",");
        ret.append("activeFeedback=" + mActiveFeedback + ",");
        ret.append("}");
        return ret.toString();
    }
}

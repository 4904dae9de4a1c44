/*
 * Holds four mutable ints: ccid, received width, received height and first-frame cost. You can
 * build it empty, with every field 0, and fill it through chained setters, or pass all four values
 * at once to the @Keep constructor.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

/**
 * Class SfuFirstFrameCost.
 */
@Keep
public final class SfuFirstFrameCost {
    public SfuFirstFrameCost() {
        mCcid = (int)0;
        mRecvWidth = (int)0;
        mRecvHeight = (int)0;
        mFirstFrameCost = (int)0;
    }

    @Keep public SfuFirstFrameCost(int ccid,int recvWidth,int recvHeight,int firstFrameCost) {
        mCcid = ccid;
        mRecvWidth = recvWidth;
        mRecvHeight = recvHeight;
        mFirstFrameCost = firstFrameCost;
    }

    public int getCcid() {
        return mCcid;
    }

    public int getFirstFrameCost() {
        return mFirstFrameCost;
    }

    public int getRecvHeight() {
        return mRecvHeight;
    }

    public int getRecvWidth() {
        return mRecvWidth;
    }

    /**
     * Each setter returns this so calls chain; new
     * SfuFirstFrameCost().setCcid(3).setRecvWidth(640) ends with ccid 3, width 640 and height and
     * cost still 0.
     */
    public SfuFirstFrameCost setCcid(int ccid) {
        mCcid = ccid;
        return this;
    }

    public SfuFirstFrameCost setFirstFrameCost(int firstFrameCost) {
        mFirstFrameCost = firstFrameCost;
        return this;
    }

    public SfuFirstFrameCost setRecvHeight(int recvHeight) {
        mRecvHeight = recvHeight;
        return this;
    }

    public SfuFirstFrameCost setRecvWidth(int recvWidth) {
        mRecvWidth = recvWidth;
        return this;
    }

    /**
     * The text ends with a comma before the brace, e.g.
     * SfuFirstFrameCost{ccid=3,recvWidth=640,recvHeight=0,firstFrameCost=0,}.
     */
    @Override public String toString() {
        return "SfuFirstFrameCost{" + "ccid=" + mCcid + "," + "recvWidth=" + mRecvWidth + "," + "recvHeight=" + mRecvHeight + "," + "firstFrameCost=" + mFirstFrameCost + "," + "}";
    }

    @Keep private int mCcid;
    @Keep private int mRecvWidth;
    @Keep private int mRecvHeight;
    @Keep private int mFirstFrameCost;
}

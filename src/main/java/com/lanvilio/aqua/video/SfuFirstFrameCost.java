/*
 * Records, for one channel id, the received width and height and the time to the first frame,
 * which the field comment gives in milliseconds. All four fields are ints that start at 0 in the
 * default constructor. They change through setters that return this for chaining.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class SfuFirstFrameCost {
    @Keep
    // 通道id
    private  int mCcid;

    @Keep
    // 接收宽度
    private  int mRecvWidth;

    @Keep
    // 接收高度
    private  int mRecvHeight;

    @Keep
    // 首帧耗时（ms）
    private  int mFirstFrameCost;


    public SfuFirstFrameCost() {
        this.mCcid = 0;
        this.mRecvWidth = 0;
        this.mRecvHeight = 0;
        this.mFirstFrameCost = 0;
    }

    @Keep
    public SfuFirstFrameCost(int ccid, int recvWidth, int recvHeight, int firstFrameCost) {
        this.mCcid = ccid;
        this.mRecvWidth = recvWidth;
        this.mRecvHeight = recvHeight;
        this.mFirstFrameCost = firstFrameCost;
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

    public SfuFirstFrameCost setCcid(int ccid) {
        this.mCcid = ccid;
        return this;
    }

    /**
     * No check is made on the cost, so a negative or zero value is stored as given.
     */
    public SfuFirstFrameCost setFirstFrameCost(int firstFrameCost) {
        this.mFirstFrameCost = firstFrameCost;
        return this;
    }

    public SfuFirstFrameCost setRecvHeight(int recvHeight) {
        this.mRecvHeight = recvHeight;
        return this;
    }

    public SfuFirstFrameCost setRecvWidth(int recvWidth) {
        this.mRecvWidth = recvWidth;
        return this;
    }

    @Override
    public String toString() {
        // For channel 3 at 640 by 360 with a 120 ms cost the text is
        // SfuFirstFrameCost{ccid=3,recvWidth=640,recvHeight=360,firstFrameCost=120,}.
        return "SfuFirstFrameCost{" +
                "ccid=" + mCcid +
                "," + "recvWidth=" + mRecvWidth +
                "," + "recvHeight=" + mRecvHeight +
                "," + "firstFrameCost=" + mFirstFrameCost +
                ",}";
    }
}

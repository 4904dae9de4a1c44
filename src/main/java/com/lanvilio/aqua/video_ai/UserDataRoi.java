/*
 * Groups one RoiInfo with two counts, roiMaxNum and roiNum, in a mutable holder with chained
 * setters.
 */
package com.lanvilio.aqua.video_ai;

import androidx.annotation.Keep;

@Keep
public final class UserDataRoi {

    @Keep
    private RoiInfo mRoiArr;

    @Keep
    private int mRoiMaxNum;

    @Keep
    private int mRoiNum;

    /**
     * The default holds a fresh all-zero RoiInfo and sets both counts to 0.
     */
    public UserDataRoi() {
        this.mRoiArr = new RoiInfo();
        this.mRoiMaxNum = 0;
        this.mRoiNum = 0;
    }

    /**
     * The three values are stored independently. Nothing here ties roiNum to roiMaxNum or to the
     * single RoiInfo in mRoiArr, so callers must keep them consistent.
     */
    @Keep
    public UserDataRoi(RoiInfo roiArr, int roiMaxNum, int roiNum) {
        this.mRoiArr = roiArr;
        this.mRoiMaxNum = roiMaxNum;
        this.mRoiNum = roiNum;
    }

    public RoiInfo getRoiArr() {
        return mRoiArr;
    }

    public int getRoiMaxNum() {
        return mRoiMaxNum;
    }

    public int getRoiNum() {
        return mRoiNum;
    }

    public UserDataRoi setRoiArr(RoiInfo value) {
        this.mRoiArr = value;
        return this;
    }

    public UserDataRoi setRoiMaxNum(int value) {
        this.mRoiMaxNum = value;
        return this;
    }

    public UserDataRoi setRoiNum(int value) {
        this.mRoiNum = value;
        return this;
    }

    @Override
    public String toString() {
        return "UserDataRoi{"
                + "roiArr=" + mRoiArr + ","
                + "roiMaxNum=" + mRoiMaxNum + ","
                + "roiNum=" + mRoiNum + ","
                + "}";
    }
}

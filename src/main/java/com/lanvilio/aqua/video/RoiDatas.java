/*
 * Pairs a boolean flag with a long value, both mutable through chainable setters and defaulting to
 * false and 0.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class RoiDatas {
    @Keep
    // 新的Roi数据
    private  boolean mNewRoiDatas;

    @Keep
    // Roi数据
    private  long mRoiDatas;


    /**
     * The long is only stored here; the class never dereferences or frees it.
     */
    public RoiDatas() {
        this.mNewRoiDatas = false;
        this.mRoiDatas = 0;
    }

    @Keep
    public RoiDatas(boolean newRoiDatas, long roiDatas) {
        this.mNewRoiDatas = newRoiDatas;
        this.mRoiDatas = roiDatas;
    }


    /**
     * The boolean getter is named getNewRoiDatas, not isNewRoiDatas, so bean-style lookups
     * expecting an is prefix will not find it.
     */
    public boolean getNewRoiDatas() {
        return mNewRoiDatas;
    }

    public long getRoiDatas() {
        return mRoiDatas;
    }

    public RoiDatas setNewRoiDatas(boolean newRoiDatas) {
        this.mNewRoiDatas = newRoiDatas;
        return this;
    }

    public RoiDatas setRoiDatas(long roiDatas) {
        this.mRoiDatas = roiDatas;
        return this;
    }

    @Override
    public String toString() {
        return "RoiDatas{" +
                "newRoiDatas=" + mNewRoiDatas +
                "," + "roiDatas=" + mRoiDatas +
                ",}";
    }
}

package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

/**
 * The default 0 is below the first valid index of 1, so an unset instance names no stream.
 */
@Keep
public final class LiveStreamData {
    /**
     * 第三方直播平台索引, 从 1 开始
     */
    @Keep
    private int mIndex = 0;

    /**
     * default constructor
     */
    public LiveStreamData() {};

    @Keep
    public LiveStreamData(int index) {
        mIndex = index;
    }

    /**
     * 获取第三方直播平台索引, 从 1 开始
     *
     * @return
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * 设置第三方直播平台索引, 从 1 开始
     *
     * @param index
     * @return
     */
    public LiveStreamData setIndex(int index) {
        // Any int is stored, with no check against the 1-based range.
        this.mIndex = index;
        return this;
    }

    @Override
    public String toString() {
        return "LiveStreamData{" + "index=" + mIndex + "," + "}";
    }
}

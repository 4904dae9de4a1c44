/*
 * Carries a live stream's state code, watch address, operation result and a LiveStreamData block
 * as one mutable value object. It is built through the four-argument constructor or through
 * setters that each return this. The state starts at LiveStreamState.Stopped (0), the address
 * starts empty, and both nested objects are freshly created, so a default instance holds no null
 * until a caller stores one.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import com.lanvilio.aqua.meetingcontrol.types.LiveStreamData;
import com.lanvilio.aqua.meetingcontrol.types.ResultInfo;
@Keep
public final class LiveStreamInfo {
    /**
     * 直播状态
     */
    @Keep
    private int mState = LiveStreamState.Stopped;

    /**
     * 观看地址
     */
    @Keep
    private String mWatchUrl = "";

    /**
     * 操作结果信息
     */
    @Keep
    private ResultInfo mResultInfo = new ResultInfo();

    /**
     * 直播信息数据块，如果是第三方直播，会携带此字段，标识第几个流
     */
    @Keep
    private LiveStreamData mData = new LiveStreamData();

    /**
     * default constructor
     */
    public LiveStreamInfo() {};

    /**
     * Stores every argument as passed, nulls included; state is not checked against the four
     * LiveStreamState codes.
     */
    @Keep
    public LiveStreamInfo(int state, String watchUrl, ResultInfo resultInfo, LiveStreamData data) {
        mState = state;
        mWatchUrl = watchUrl;
        mResultInfo = resultInfo;
        mData = data;
    }

    /**
     * 获取直播信息数据块，如果是第三方直播，会携带此字段，标识第几个流
     *
     * @return
     */
    public LiveStreamData getData() {
        // Returns the held block itself, so changing it changes this info.
        return mData;
    }

    /**
     * 获取操作结果信息
     *
     * @return
     */
    public ResultInfo getResultInfo() {
        return mResultInfo;
    }

    /**
     * 获取直播状态
     *
     * @return
     */
    public int getState() {
        return mState;
    }

    /**
     * 获取观看地址
     *
     * @return
     */
    public String getWatchUrl() {
        return mWatchUrl;
    }

    /**
     * 设置直播信息数据块，如果是第三方直播，会携带此字段，标识第几个流
     *
     * @param data
     * @return
     */
    public LiveStreamInfo setData(LiveStreamData data) {
        this.mData = data;
        return this;
    }

    /**
     * 设置操作结果信息
     *
     * @param resultInfo
     * @return
     */
    public LiveStreamInfo setResultInfo(ResultInfo resultInfo) {
        this.mResultInfo = resultInfo;
        return this;
    }

    /**
     * 设置直播状态
     *
     * @param state
     * @return
     */
    public LiveStreamInfo setState(int state) {
        // Any int is kept; LiveStreamState defines 0 to 3.
        this.mState = state;
        return this;
    }

    /**
     * 设置观看地址
     *
     * @param watchUrl
     * @return
     */
    public LiveStreamInfo setWatchUrl(String watchUrl) {
        this.mWatchUrl = watchUrl;
        return this;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and every field, the last one included,
        // ends in a comma.
        return "LiveStreamInfo{" + "state=" + mState + "," + "watchUrl=" + mWatchUrl + "," + "resultInfo=" + mResultInfo + "," + "data=" + mData + "," + "}";
    }
}

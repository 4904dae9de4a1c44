/*
 * Reports whether a video call may be started, together with a business code and a message, in a
 * chaining bean like StringResponse but with a boolean data field. A default instance has code 0,
 * an empty message and data false, so unless the flag is set it reads as not enabled.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

/**
 * 查询是否可以发起视频呼叫的返回结构
 */
@Keep
public final class VideoCallEnableResponse {
    /**
     * Business code that comes with the flag; 0 by default.
     */
    @Keep
    private int mBizCode;
    /**
     * 信息
     */
    @Keep
    private String mMessage;
    /**
     * 数据
     */
    @Keep
    private boolean mData;

    public VideoCallEnableResponse() {
        mBizCode = 0;
        mMessage = "";
        mData = false;
    }

    @Keep
    public VideoCallEnableResponse(int bizCode, String message, boolean data) {
        this.mBizCode = bizCode;
        this.mMessage = message;
        this.mData = data;
    }

    /**
     * 获取业务码
     */
    public int getBizCode() {
        return mBizCode;
    }

    /**
     * 获取数据
     */
    public boolean getData() {
        return mData;
    }

    /**
     * 获取信息
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * 设置业务码
     */
    public VideoCallEnableResponse setBizCode(int bizCode) {
        this.mBizCode = bizCode;
        return this;
    }

    /**
     * 设置数据
     */
    public VideoCallEnableResponse setData(boolean data) {
        this.mData = data;
        return this;
    }

    /**
     * 设置信息
     */
    public VideoCallEnableResponse setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints as VideoCallEnableResponse{bizCode=0,message=,data=false,}.
        return "VideoCallEnableResponse{" +
                "bizCode=" + mBizCode +
                "," + "message=" + mMessage +
                "," + "data=" + mData +
                "," + '}';
    }
}

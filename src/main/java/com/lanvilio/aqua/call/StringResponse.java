/*
 * Carries the result of an operation that returns a string synchronously: a business code, a
 * message and the string data. Defaults are 0 and two empty strings. The full constructor stores
 * its arguments without checks, and the setters return the instance for chaining.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

/**
 * 同步返回字符串的返回结构体
 */
@Keep
public final class StringResponse {
    /**
     * Business code returned together with the message and data; 0 in a default instance.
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
    private String mData;

    public StringResponse() {
        mBizCode = 0;
        mMessage = "";
        mData = "";
    }

    @Keep
    public StringResponse(int bizCode, String message, String data) {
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
    public String getData() {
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
    public StringResponse setBizCode(int bizCode) {
        this.mBizCode = bizCode;
        return this;
    }

    /**
     * 设置数据
     */
    public StringResponse setData(String data) {
        this.mData = data;
        return this;
    }

    /**
     * 设置信息
     */
    public StringResponse setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints as StringResponse{bizCode=0,message=,data=,}.
        return "StringResponse{" +
                "bizCode=" + mBizCode +
                "," + "message=" + mMessage +
                "," + "data=" + mData +
                "," + '}';
    }
}

/*
 * Holds a business code and a message as a mutable result value, built either empty or fully, with
 * setters that return the same object so calls can chain.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

/**
 * <p>结果信息 </p>
 */
@Keep
public final class ResultInfo {
    /***
     * 业务代码
     */
    @Keep
    private int mBizCode;

    /***
     * 描述消息
     */
    @Keep
    private String mMessage;

    /**
     * Starts with code 0 and an empty message, so toString never prints null for a default
     * instance.
     */
    public ResultInfo() {
        this.mBizCode = 0;
        this.mMessage = "";
    }

    @Keep
    public ResultInfo(
            int bizCode,
            String message) {
        this.mBizCode = bizCode;
        this.mMessage = message;
    }

    public int getBizCode() {
        return mBizCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public ResultInfo setBizCode(
            int bizCode) {
        this.mBizCode = bizCode;
        return this;
    }

    public ResultInfo setMessage(
            String message) {
        this.mMessage = message;
        return this;
    }

    @Override
    public String toString() {
        // Prints like ResultInfo{bizCode=0,message=,} for a default instance, with a comma after
        // each field.
        return "ResultInfo{" +
                "bizCode=" + mBizCode + "," +
                "message=" + mMessage + "," +
                "}";
    }
}

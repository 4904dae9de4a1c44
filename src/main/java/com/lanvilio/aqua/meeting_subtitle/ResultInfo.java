/*
 * Pairs a business code with a message, both changed through setters that return the same instance
 * for chaining.
 */
package com.lanvilio.aqua.meeting_subtitle;

import androidx.annotation.Keep;

@Keep
public final class ResultInfo {
    @Keep
    private int mBizCode;

    @Keep
    private String mMessage;

    /**
     * Defaults to code 900200 and an empty message, so a ResultInfo built without arguments
     * reports that code, not 0.
     */
    public ResultInfo() {
        mBizCode = 900200;
        mMessage = "";
    }

    @Keep
    public ResultInfo(int bizCode, String message) {
        mBizCode = bizCode;
        mMessage = message;
    }

    public int getBizCode() {
        return mBizCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public ResultInfo setBizCode(int bizCode) {
        mBizCode = bizCode;
        return this;
    }

    public ResultInfo setMessage(String message) {
        mMessage = message;
        return this;
    }

    /**
     * Prints e.g. ResultInfo{bizCode=900200,message=,} for a default instance.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResultInfo{");
        sb.append("bizCode=").append(mBizCode).append(",");
        sb.append("message=").append(mMessage).append(",");
        sb.append("}");
        return sb.toString();
    }
}

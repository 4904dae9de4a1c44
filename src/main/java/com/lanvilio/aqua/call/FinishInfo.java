/*
 * Describes why a call ended and is the type of the reason argument of
 * CallStateObserver.onFinished: a business code plus a message that is read together with that
 * code. Setters return the instance for chaining.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

@Keep
public final class FinishInfo {
    /**
     * Business code; 0 in a default-constructed instance.
     */
    @Keep
    private int mBizCode;
    /**
     * 呼叫不通的原因，需结合bizcode使用
     */
    @Keep
    private String mMessage;

    public FinishInfo() {
        mBizCode = 0;
        mMessage = "";
    }

    @Keep
    public FinishInfo(int bizCode, String message) {
        this.mBizCode = bizCode;
        this.mMessage = message;
    }

    /**
     * 获取业务码
     */
    public int getBizCode() {
        return mBizCode;
    }

    /**
     * 获取呼叫不通的原因，需结合bizcode使用
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * 设置业务码
     */
    public FinishInfo setBizCode(int bizCode) {
        this.mBizCode = bizCode;
        return this;
    }

    /**
     * 设置呼叫不通的原因，需结合bizcode使用
     */
    public FinishInfo setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    @Override
    public String toString() {
        // With the defaults this yields FinishInfo{bizCode=0,message=,}, where the empty message
        // leaves nothing between the equals sign and the comma.
        return "FinishInfo{" +
                "bizCode=" + mBizCode +
                "," + "message=" + mMessage +
                "," + '}';
    }
}

/*
 * Mutable result holder with a business code and a message; setters return this so calls chain,
 * and toString prints both fields.
 */
package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

/**
 * 广播结果类
 */
@Keep
final public class CtiThirdResult {

    /**
     * 错误码
     */
    @Keep
    private int mBizCode = 900599;
    /**
     * 错误描述
     */
    @Keep
    private String mMessage = "";

    /**
     * The no-argument constructor keeps the defaults, so getBizCode returns 900599, which the
     * getter docs mark as unknown, and getMessage returns an empty string.
     */
    public CtiThirdResult() {};

    @Keep
    public CtiThirdResult(
            int bizCode,
            String message) {
        mBizCode = bizCode;
        mMessage = message;
    }

    /**
     * get bizCode, 错误码<br>
     * 900599-unknown。
     */
    public int getBizCode() {
        return mBizCode;
    }

    /**
     * get message, 错误描述。
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * set bizCode, 错误码<br>
     * 900599-unknown。
     */
    public CtiThirdResult setBizCode(int bizCode) {
        mBizCode = bizCode;
        // Returning this allows chains such as new CtiThirdResult().setBizCode(0).setMessage(msg),
        // each step changing the same object.
        return this;
    }

    /**
     * set message, 错误描述。
     */
    public CtiThirdResult setMessage(String message) {
        mMessage = message;
        return this;
    }

    @Override
    public String toString() {
        return "CtiThirdResult{bizCode=" + mBizCode + ",message=" + mMessage + ",}";
    }

}

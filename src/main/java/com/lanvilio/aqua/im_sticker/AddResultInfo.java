/*
 * Holds the result of uploading one sticker, and ImSticker.addStickers returns a list of these
 * through its callback. Each holds a business code and a message, with setters that return the
 * instance for chaining and a readable toString.
 */
package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

@Keep
public final class AddResultInfo {
    public AddResultInfo() {
        // The no-argument form starts as the success code with an empty message.
        mBizCode = 900200;
        mMessage = "";
    }

    @Keep
    public AddResultInfo(int bizCode, String message) {
        mBizCode = bizCode;
        mMessage = message;
    }

    //返回码：
    //成功：900200
    @Keep
    private int mBizCode;

    //错误码的描述
    @Keep
    private String mMessage;

    public int getBizCode() {
        return mBizCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public AddResultInfo setBizCode(int bizCode) {
        mBizCode = bizCode;
        return this;
    }

    public AddResultInfo setMessage(String message) {
        mMessage = message;
        return this;
    }

    @Override
    public String toString() {
        return "AddResultInfo{" +
                "bizCode=" + mBizCode +
                ",message=" + mMessage +
                ",}";
    }
}

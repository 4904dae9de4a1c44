/*
 * Describes one entry in a forward result by a business code, a text message and a long message
 * id, with setters that return the instance for chaining.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class ForwardReason {
    public ForwardReason() {
        // The default business code 900599 is the same one DeleteReason uses, so both result types
        // start from one value.
        mBizCode = 900599;
        mMessage = "";
        // The message id stays -1 until the three-argument constructor or setMsgId supplies one.
        mMsgId = -1;
    }

    @Keep
    public ForwardReason(int bizCode, String message, long msgId) {
        mBizCode = bizCode;
        mMessage = message;
        mMsgId = msgId;
    }

    public int getBizCode() {
        return mBizCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public ForwardReason setBizCode(int bizCode) {
        mBizCode = bizCode;
        return this;
    }

    public ForwardReason setMessage(String message) {
        mMessage = message;
        return this;
    }

    public ForwardReason setMsgId(long msgId) {
        mMsgId = msgId;
        return this;
    }

    @Override
    public String toString() {
        // A default entry prints as ForwardReason{bizCode=900599,message=,msgId=-1,}.
        return "ForwardReason{"
                + "bizCode=" + mBizCode
                + ",message=" + mMessage
                + ",msgId=" + mMsgId
                + ",}";
    }


    /**
     * @desp 业务码
     */
    @Keep
    private int mBizCode;
    /**
     * @desp 失败原因
     */
    @Keep
    private String mMessage;
    /**
     * @desp 信息ID
     */
    @Keep
    private long mMsgId;
};

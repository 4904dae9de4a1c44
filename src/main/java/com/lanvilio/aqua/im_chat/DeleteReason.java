/*
 * Describes one entry in a delete result by a business code, a text message and a long message
 * sequence number, with setters that return the instance for chaining.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class DeleteReason {
    public DeleteReason() {
        // The default business code is 900599 rather than 0, so a freshly built entry never
        // carries a zero code.
        mBizCode = 900599;
        mMessage = "";
        // -1 stays as the sequence until setMsgSeq or the three-argument constructor supplies a
        // value.
        mMsgSeq = -1;
    }

    /**
     * Stores the values unchecked, so the message may be null and the code and sequence may take
     * any value.
     */
    @Keep
    public DeleteReason(int bizCode, String message, long msgSeq) {
        mBizCode = bizCode;
        mMessage = message;
        mMsgSeq = msgSeq;
    }

    public int getBizCode() {
        return mBizCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public long getMsgSeq() {
        return mMsgSeq;
    }

    public DeleteReason setBizCode(int bizCode) {
        mBizCode = bizCode;
        return this;
    }

    public DeleteReason setMessage(String message) {
        mMessage = message;
        return this;
    }

    public DeleteReason setMsgSeq(long msgSeq) {
        mMsgSeq = msgSeq;
        return this;
    }

    @Override
    public String toString() {
        return "DeleteReason{"
                + "bizCode=" + mBizCode
                + ",message=" + mMessage
                + ",msgSeq=" + mMsgSeq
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
     * @desp 信息序列ID
     */
    @Keep
    private long mMsgSeq;
};

/*
 * Carries what is needed to place a call: the callee number, a separate account value and its
 * type, a call mode, a media type, optional header entries and a free-form meta string. It is a
 * chained-setter bean like CallParam. The no-argument constructor sets every string to empty and
 * the headers to an empty list, so a fresh instance has no null fields. The header list is held by
 * reference, so the list passed to setHeaders or returned by getHeaders is the very object this
 * instance keeps.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 呼叫参数
 */
@Keep
public final class CallParams {
    /**
     * 媒体类型
     */
    @Keep
    private int mMediaType;
    /**
     * 呼叫头
     */
    @Keep
    private ArrayList<HeaderType.Data> mHeaders;
    /**
     * 扩展信息
     */
    @Keep
    private String mMeta;
    /**
     * 被叫号码
     */
    @Keep
    private String mNumber;
    /**
     * 被叫号码(不过代理)
     */
    @Keep
    private String mAccount;
    /**
     * 被叫号码类型
     */
    @Keep
    private int mAccountType;
    /**
     * 呼叫类型
     */
    @Keep
    private int mCallMode;

    /**
     * Account type 0 matches InviteType.Normal, the table that setAccountType's comment points to;
     * media type starts at 1, as in CallParam.
     */
    public CallParams() {
        mMediaType = 1;
        mHeaders = new ArrayList<>();
        mMeta = "";
        mNumber = "";
        mAccount = "";
        mAccountType = 0;
        mCallMode = 0;
    }

    /**
     * Takes the header list by reference and checks nothing, so null strings or a null list are
     * stored as they are.
     */
    @Keep
    public CallParams(int mediaType, ArrayList<HeaderType.Data> headers, String meta, String number, String account, int accountType, int callMode) {
        this.mMediaType = mediaType;
        this.mHeaders = headers;
        this.mMeta = meta;
        this.mNumber = number;
        this.mAccount = account;
        this.mAccountType = accountType;
        this.mCallMode = callMode;
    }

    /**
     * 获取被叫号码(不过代理)
     */
    public String getAccount() {
        return mAccount;
    }

    /**
     * 获取被叫号码类型
     */
    public int getAccountType() {
        return mAccountType;
    }

    /**
     * 获取呼叫类型
     */
    public int getCallMode() {
        return mCallMode;
    }

    /**
     * 获取呼叫头
     */
    public ArrayList<HeaderType.Data> getHeaders() {
        // Returns the live list, so adding a HeaderType.Data to it changes this object's headers
        // without a call to setHeaders.
        return mHeaders;
    }

    /**
     * 获取媒体类型
     */
    public int getMediaType() {
        return mMediaType;
    }

    /**
     * 获取扩展信息
     */
    public String getMeta() {
        return mMeta;
    }

    /**
     * 获取被叫号码
     */
    public String getNumber() {
        return mNumber;
    }

    /**
     * 设置被叫号码(不过代理)
     */
    public CallParams setAccount(String account) {
        this.mAccount = account;
        return this;
    }

    /**
     * 设置被叫号码类型
     * 可选, 对应关系请参考InviteType
     */
    public CallParams setAccountType(int accountType) {
        this.mAccountType = accountType;
        return this;
    }

    /**
     * 设置呼叫类型
     * 可选
     */
    public CallParams setCallMode(int callMode) {
        this.mCallMode = callMode;
        return this;
    }

    /**
     * 设置呼叫头
     * 可选，默认呼叫头为空
     */
    public CallParams setHeaders(ArrayList<HeaderType.Data> headers) {
        this.mHeaders = headers;
        return this;
    }

    /**
     * 设置媒体类型
     * 可选
     */
    public CallParams setMediaType(int mediaType) {
        this.mMediaType = mediaType;
        return this;
    }

    /**
     * 设置扩展信息
     * 可选，默认为空字符串
     */
    public CallParams setMeta(String meta) {
        this.mMeta = meta;
        return this;
    }

    /**
     * 设置被叫号码
     */
    public CallParams setNumber(String number) {
        this.mNumber = number;
        return this;
    }

    @Override
    public String toString() {
        // Headers are rendered through ArrayList.toString; HeaderType.Data does not override
        // toString, so each entry appears as its class name and hash, inside brackets.
        return "CallParams{" +
                "mediaType=" + mMediaType +
                "," + "headers=" + mHeaders +
                "," + "meta=" + mMeta +
                "," + "number=" + mNumber +
                "," + "account=" + mAccount +
                "," + "accountType=" + mAccountType +
                "," + "callMode=" + mCallMode +
                "," + '}';
    }
}

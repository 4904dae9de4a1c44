/*
 * Describes one media channel's transport setup: RTP and RTCP port numbers, an address, five
 * key-related strings, an encryption-type string and a nested TunnelHeader. Values arrive through
 * the full constructor or through setters that return this for chaining. They go out through plain
 * getters that return the stored references. Nothing is parsed, validated or range-checked, so
 * ports may be any int and strings may be empty or null; toString is the one place where the key
 * strings are hidden.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 媒体通道
 */
@Keep
public final class Channel {
    /**
     * Ports are stored as plain ints; nothing limits them to 0 to 65535, so setRtpPort(70000) or a
     * negative value is kept as given.
     */
    @Keep
    private  int mRtpPort;

    /**
     * Arguments are stored as given, the strings and the TunnelHeader by reference, so null
     * arguments stay null. The two ints and the seven Strings sit next to each other in the
     * parameter list, so swapped arguments compile without error.
     */
    @Keep
    public Channel(
            int rtpPort,
            int rtcpPort,
            String svcCryptoKey,
            String ipAddr,
            String rtpKey,
            String rtcpKey,
            String encryptType,
            String rtpKeyParams,
            String rtcpKeyParams,
            TunnelHeader tunnelHeader
    ) {
        this.mRtpPort = rtpPort;
        this.mRtcpPort = rtcpPort;
        this.mSvcCryptoKey = svcCryptoKey;
        this.mIpAddr = ipAddr;
        this.mRtpKey = rtpKey;
        this.mRtcpKey = rtcpKey;
        this.mEncryptType = encryptType;
        this.mRtpKeyParams = rtpKeyParams;
        this.mRtcpKeyParams = rtcpKeyParams;
        this.mTunnelHeader = tunnelHeader;
    }

    /**
     * Defaults: both ports 0, every string empty rather than null, and a new TunnelHeader, so the
     * getters return non-null values until a setter stores null.
     */
    public Channel() {
        mRtpPort = 0;
        mRtcpPort = 0;
        mSvcCryptoKey = "";
        mIpAddr = "";
        mRtpKey = "";
        mRtcpKey = "";
        mEncryptType = "";
        mRtpKeyParams = "";
        mRtcpKeyParams = "";
        mTunnelHeader = new TunnelHeader();
    }

    @Keep
    private  int mRtcpPort;

    /**
     * The five fields masked in toString are this one plus mRtpKey, mRtcpKey, mRtpKeyParams and
     * mRtcpKeyParams. They are held as plain Strings, and their getters return them unmasked.
     */
    @Keep
    private  String mSvcCryptoKey;

    @Keep
    private  String mIpAddr;

    @Keep
    private  String mRtpKey;

    @Keep
    private  String mRtcpKey;

    @Keep
    private  String mEncryptType;

    @Keep
    private  String mRtpKeyParams;

    @Keep
    private  String mRtcpKeyParams;

    @Keep
    private  TunnelHeader mTunnelHeader;


    /**
     * rtp端口号
     */
    public int getRtpPort() { return mRtpPort; }

    public Channel setRtpPort(int v) {
        this.mRtpPort = v;
        return this;
    }


    /**
     * rtcp端口号
     */
    public int getRtcpPort() { return mRtcpPort; }

    public Channel setRtcpPort(int v) {
        this.mRtcpPort = v;
        return this;
    }


    /**
     * 加密密钥
     */
    public String getSvcCryptoKey() { return mSvcCryptoKey; }

    public Channel setSvcCryptoKey(String v) {
        this.mSvcCryptoKey = v;
        return this;
    }


    /**
     * 地址
     */
    public String getIpAddr() { return mIpAddr; }

    public Channel setIpAddr(String v) {
        this.mIpAddr = v;
        return this;
    }


    /**
     * rtp密钥
     */
    public String getRtpKey() { return mRtpKey; }

    public Channel setRtpKey(String v) {
        this.mRtpKey = v;
        return this;
    }


    /**
     * rtcp密钥
     */
    public String getRtcpKey() { return mRtcpKey; }

    public Channel setRtcpKey(String v) {
        this.mRtcpKey = v;
        return this;
    }


    /**
     * 加密方式
     */
    public String getEncryptType() { return mEncryptType; }

    public Channel setEncryptType(String v) {
        this.mEncryptType = v;
        return this;
    }


    /**
     * rtp密钥参数
     */
    public String getRtpKeyParams() { return mRtpKeyParams; }

    public Channel setRtpKeyParams(String v) {
        this.mRtpKeyParams = v;
        return this;
    }


    /**
     * rtcp密钥参数
     */
    public String getRtcpKeyParams() { return mRtcpKeyParams; }

    public Channel setRtcpKeyParams(String v) {
        this.mRtcpKeyParams = v;
        return this;
    }


    /**
     * 隧道协议头
     */
    public TunnelHeader getTunnelHeader() { return mTunnelHeader; }

    public Channel setTunnelHeader(TunnelHeader v) {
        this.mTunnelHeader = v;
        return this;
    }


    /**
     * Key fields are masked; other fields are printed as stored. A null string or header prints as "null".
     */
    @NonNull
    @Override
    public String toString() {
        // The mask is a constant, not derived from the value, so an empty key and a set key both
        // print ***. Each field, the last one too, is followed by a comma, as in
        // Channel{rtpPort=0,...,tunnelHeader=...,}.
        StringBuilder builder = new StringBuilder(100);
        builder.append("Channel{")
                .append("rtpPort=").append(mRtpPort).append(",")
                .append("rtcpPort=").append(mRtcpPort).append(",")
                .append("svcCryptoKey=").append("***").append(",")
                .append("ipAddr=").append(mIpAddr).append(",")
                .append("rtpKey=").append("***").append(",")
                .append("rtcpKey=").append("***").append(",")
                .append("encryptType=").append(mEncryptType).append(",")
                .append("rtpKeyParams=").append("***").append(",")
                .append("rtcpKeyParams=").append("***").append(",")
                .append("tunnelHeader=").append(mTunnelHeader).append(",")
                .append("}");
        return builder.toString();
    }
}

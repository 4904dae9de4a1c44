/*
 * Holds a channel's transport setup: RTP and RTCP ports, an IP address, an encrypt type, and key
 * strings with their parameters for RTP, RTCP and an SVC crypto key. It is a mutable bean built
 * empty or from all nine values, read through getters and changed through chained setters.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class Channel {
    @Keep
    private int mRtpPort;
    @Keep
    private int mRtcpPort;
    @Keep
    private String mSvcCryptoKey;
    @Keep
    private String mIpAddr;
    @Keep
    private String mRtpKey;
    @Keep
    private String mRtcpKey;
    @Keep
    private String mEncryptType;
    @Keep
    private String mRtpKeyParams;
    @Keep
    private String mRtcpKeyParams;

    /**
     * String fields default to the empty string and ports to 0, so a default Channel yields no
     * null from a getter until a setter or the other constructor puts one there.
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
    }

    /**
     * Takes seven String arguments in a fixed order after the two ports; swapping rtpKey and
     * rtcpKey, or a key and its params, compiles without complaint.
     */
    @Keep
    public Channel(int rtpPort, int rtcpPort, String svcCryptoKey, String ipAddr, String rtpKey, String rtcpKey, String encryptType, String rtpKeyParams, String rtcpKeyParams) {
        mRtpPort = rtpPort;
        mRtcpPort = rtcpPort;
        mSvcCryptoKey = svcCryptoKey;
        mIpAddr = ipAddr;
        mRtpKey = rtpKey;
        mRtcpKey = rtcpKey;
        mEncryptType = encryptType;
        mRtpKeyParams = rtpKeyParams;
        mRtcpKeyParams = rtcpKeyParams;
    }

    public String getEncryptType() {
        return mEncryptType;
    }

    public String getIpAddr() {
        return mIpAddr;
    }

    /**
     * Getters return the key text unmasked; only toString hides it.
     */
    public String getRtcpKey() {
        return mRtcpKey;
    }

    public String getRtcpKeyParams() {
        return mRtcpKeyParams;
    }

    public int getRtcpPort() {
        return mRtcpPort;
    }

    public String getRtpKey() {
        return mRtpKey;
    }

    public String getRtpKeyParams() {
        return mRtpKeyParams;
    }

    public int getRtpPort() {
        return mRtpPort;
    }

    public String getSvcCryptoKey() {
        return mSvcCryptoKey;
    }

    /**
     * Setters return this, allowing e.g. new Channel().setIpAddr(ip).setRtpPort(port).
     */
    public Channel setEncryptType(String value) {
        mEncryptType = value;
        return this;
    }

    public Channel setIpAddr(String value) {
        mIpAddr = value;
        return this;
    }

    public Channel setRtcpKey(String value) {
        mRtcpKey = value;
        return this;
    }

    public Channel setRtcpKeyParams(String value) {
        mRtcpKeyParams = value;
        return this;
    }

    /**
     * Ports are stored as plain int with no range check, so values outside 0 to 65535 are kept as
     * given.
     */
    public Channel setRtcpPort(int value) {
        mRtcpPort = value;
        return this;
    }

    public Channel setRtpKey(String value) {
        mRtpKey = value;
        return this;
    }

    public Channel setRtpKeyParams(String value) {
        mRtpKeyParams = value;
        return this;
    }

    public Channel setRtpPort(int value) {
        mRtpPort = value;
        return this;
    }

    public Channel setSvcCryptoKey(String value) {
        mSvcCryptoKey = value;
        return this;
    }

    /**
     * Key fields are masked; the others are written out as is, and a null string appears as "null".
     */
    @Override
    public String toString() {
        return "Channel{"
                + "rtpPort=" + mRtpPort + ","
                + "rtcpPort=" + mRtcpPort + ","
                + "svcCryptoKey=***,"
                + "ipAddr=" + mIpAddr + ","
                + "rtpKey=***,"
                + "rtcpKey=***,"
                + "encryptType=" + mEncryptType + ","
                + "rtpKeyParams=***,"
                + "rtcpKeyParams=***,"
                + "}";
    }
}

/*
 * Mutable holder for one media stream's IP, RTP and RTCP ports, stream type and conversion id. It
 * is either built empty and then filled by chained setters, or set all at once through the full
 * constructor.
 */
package com.lanvilio.aqua.call_bridge;

import androidx.annotation.Keep;

@Keep
public final class TransportInfo {
    /**
     * Empty strings and zero ports; media type 0 is MediaType.Invalid.
     */
    public TransportInfo() {
        mIp = "";
        mRtpPort = 0;
        mRtcpPort = 0;
        mMediaType = 0;
        mConversionId = "";
    }

    /**
     * Stores each argument as given with no range or null checks; the MediaType annotation is not
     * enforced at run time.
     */
    @Keep
    public TransportInfo(String ip,
                         int rtpPort,
                         int rtcpPort,
                         @MediaType int mediaType,
                         String conversionId) {
        mIp = ip;
        mRtpPort = rtpPort;
        mRtcpPort = rtcpPort;
        mMediaType = mediaType;
        mConversionId = conversionId;

    }

    public String getConversionId() {
        return mConversionId;
    }

    public String getIp() {
        return mIp;
    }

    @MediaType
    public int getMediaType() {
        return mMediaType;
    }

    public int getRtcpPort() {
        return mRtcpPort;
    }

    public int getRtpPort() {
        return mRtpPort;
    }

    /**
     * Each setter returns this, so new TransportInfo().setIp(ip).setRtpPort(5004) updates two
     * fields of the same object in one expression.
     */
    public TransportInfo setConversionId(String conversionId) {
        mConversionId = conversionId;
        return this;
    }

    public TransportInfo setIp(String ip) {
        mIp = ip;
        return this;
    }

    public TransportInfo setMediaType(@MediaType int mediaType) {
        mMediaType = mediaType;
        return this;
    }

    public TransportInfo setRtcpPort(int rtcpPort) {
        mRtcpPort = rtcpPort;
        return this;
    }

    public TransportInfo setRtpPort(int rtpPort) {
        mRtpPort = rtpPort;
        return this;
    }

    @Override
    public String toString() {
        return "TransportInfo{"
                + "ip=" + mIp + ","
                + "rtpPort=" + mRtpPort + ","
                + "rtcpPort=" + mRtcpPort + ","
                + "mediaType=" + mMediaType + ","
                + "conversionId=" + mConversionId + ","
                + '}';
    }


    @Keep
    private String mIp;
    @Keep
    private int mRtpPort;
    @Keep
    private int mRtcpPort;
    @Keep
    private int mMediaType;
    @Keep
    private String mConversionId;
}

/*
 * Holds a tunnel header's settings: an enable flag, a protocol id and version, an extend value,
 * and separate tunnel ids for RTP and RTCP. All six fields start at false or 0 and change only
 * through the full constructor or the setters, each of which returns this for chaining. toString
 * lists every field in declaration order.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class TunnelHeader {

    /**
     * Leaves every field at its initializer, so a new header is disabled and all its ids are 0.
     */
    public TunnelHeader() {
        super();
    }

    @Keep
    public TunnelHeader(boolean enable, int protocolId, int protocolVer, int extend, int rtpTunnelId, int rtcpTunnelId) {
        mEnable = enable;
        mProtocolId = protocolId;
        mProtocolVer = protocolVer;
        mExtend = extend;
        mRtpTunnelId = rtpTunnelId;
        mRtcpTunnelId = rtcpTunnelId;
    }

    public boolean getEnable() {
        return mEnable;
    }

    public int getExtend() {
        return mExtend;
    }

    public int getProtocolId() {
        return mProtocolId;
    }

    public int getProtocolVer() {
        return mProtocolVer;
    }

    public int getRtcpTunnelId() {
        return mRtcpTunnelId;
    }

    public int getRtpTunnelId() {
        return mRtpTunnelId;
    }

    /**
     * Only stores the flag; the other fields keep their values whatever it is set to.
     */
    public TunnelHeader setEnable(boolean aEnable) {
        mEnable = aEnable;
        return this;
    }

    public TunnelHeader setExtend(int aExtend) {
        mExtend = aExtend;
        return this;
    }

    public TunnelHeader setProtocolId(int aProtocolId) {
        mProtocolId = aProtocolId;
        return this;
    }

    public TunnelHeader setProtocolVer(int aProtocolVer) {
        mProtocolVer = aProtocolVer;
        return this;
    }

    public TunnelHeader setRtcpTunnelId(int aRtcpTunnelId) {
        mRtcpTunnelId = aRtcpTunnelId;
        return this;
    }

    public TunnelHeader setRtpTunnelId(int aRtpTunnelId) {
        mRtpTunnelId = aRtpTunnelId;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder bld = new StringBuilder();
        bld.append("TunnelHeader{");
        bld.append("enable=");
        bld.append(mEnable);
        bld.append(",");
        bld.append("protocolId=");
        bld.append(mProtocolId);
        bld.append(",");
        bld.append("protocolVer=");
        bld.append(mProtocolVer);
        bld.append(",");
        bld.append("extend=");
        bld.append(mExtend);
        bld.append(",");
        bld.append("rtpTunnelId=");
        bld.append(mRtpTunnelId);
        bld.append(",");
        bld.append("rtcpTunnelId=");
        bld.append(mRtcpTunnelId);
        bld.append(",");
        bld.append("}");
        return bld.toString();
    }

    @Keep
    private boolean mEnable = false;
    @Keep
    private int mProtocolId = 0;
    @Keep
    private int mProtocolVer = 0;
    @Keep
    private int mExtend = 0;
    @Keep
    private int mRtpTunnelId = 0;
    @Keep
    private int mRtcpTunnelId = 0;

}

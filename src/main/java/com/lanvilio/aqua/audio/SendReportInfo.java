/*
 * Wraps a single RtpChannelInfo in a mutable holder with a chaining setter and a readable
 * toString.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final class SendReportInfo {

    public RtpChannelInfo getRtpChanInfo() {
        return mRtpChanInfo;
    }

    public SendReportInfo setRtpChanInfo(RtpChannelInfo rtpChanInfo) {
        this.mRtpChanInfo = rtpChanInfo;
        return this;
    }

    /**
     * Starts with a fresh RtpChannelInfo, so the getter returns null only if a setter or the other
     * constructor passes null.
     */
    public SendReportInfo() {
        mRtpChanInfo = new RtpChannelInfo();
    }

    @Keep
    public SendReportInfo(RtpChannelInfo rtpChanInfo) {
        mRtpChanInfo = rtpChanInfo;
    }

    @Override
    public String toString() {
        return "SendReportInfo{rtpChanInfo=" + mRtpChanInfo + ",}";
    }

    @Keep
    private RtpChannelInfo mRtpChanInfo;
}

/*
 * Pairs an RTP extension id with its description; lists of these are held in LprSdpCapabilityCfg
 * and LprSdpInfo.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

@Keep
public final  class  LprSdpExtInfo {
    @Keep
    private int mSdpExtId = 0;

    @Keep
    private String mSdpExtDesc = "";

    /**
     * The id defaults to 0 and the description to an empty string, and nothing checks either value
     * or looks for duplicate ids across entries.
     */
    public LprSdpExtInfo() {
    }

    @Keep
    public LprSdpExtInfo(int sdpExtId, String sdpExtDesc) {
        this.mSdpExtId = sdpExtId;
        this.mSdpExtDesc = sdpExtDesc;
    }

    public String getSdpExtDesc() {
        return this.mSdpExtDesc;
    }

    public int getSdpExtId() {
        return this.mSdpExtId;
    }

    public LprSdpExtInfo setSdpExtDesc(String sdpExtDesc) {
        this.mSdpExtDesc = sdpExtDesc;
        return this;
    }

    public LprSdpExtInfo setSdpExtId(int sdpExtId) {
        this.mSdpExtId = sdpExtId;
        return this;
    }

    /**
     * With id 1 and description x, the result is LprSdpExtInfo{sdpExtId=1,sdpExtDesc=x,}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LprSdpExtInfo{");
        sb.append("sdpExtId=").append(mSdpExtId).append(',');
        sb.append("sdpExtDesc=").append(mSdpExtDesc).append(',');
        sb.append('}');
        return sb.toString();
    }
}

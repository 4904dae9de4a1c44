/*
 * Pairs an integer id with a text description for one SDP extension entry. Lists of these entries
 * sit in LprSdpInfo and LprSdpCapabilityCfg.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class LprSdpExtInfo {

    @Keep
    private int mSdpExtId;

    @Keep
    private String mSdpExtDesc;

    /**
     * Starts with id 0 and a non-null description. The full constructor and setSdpExtDesc accept
     * null without a check.
     */
    public LprSdpExtInfo() {
        mSdpExtId = 0;
        mSdpExtDesc = "";
    }

    @Keep
    public LprSdpExtInfo(int sdpExtId,
            String sdpExtDesc
    ) {
        mSdpExtId = sdpExtId;
        mSdpExtDesc = sdpExtDesc;
    }

    public String getSdpExtDesc() {
        return mSdpExtDesc;
    }

    public int getSdpExtId() {
        return mSdpExtId;
    }

    public LprSdpExtInfo setSdpExtDesc(String value) {
        mSdpExtDesc = value;
        return this;
    }

    public LprSdpExtInfo setSdpExtId(int value) {
        mSdpExtId = value;
        return this;
    }

    @Override
    public String toString() {
        return "LprSdpExtInfo{"
            + "sdpExtId=" + mSdpExtId + ","
            + "sdpExtDesc=" + mSdpExtDesc + ","
            + "}";
    }
}

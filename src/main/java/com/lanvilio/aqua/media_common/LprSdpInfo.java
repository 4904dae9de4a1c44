/*
 * Holds the extension entries and codec entries for one side of an LprInfo as two ArrayLists. The
 * lists are stored and returned by reference, with chaining setters.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class LprSdpInfo {

    @Keep
    private ArrayList<LprSdpExtInfo> mSdpExtInfos;

    @Keep
    private ArrayList<LprSdkCodecInfo> mCodecInfo;

    /**
     * Both lists start empty and non-null, so a default instance can be filled with
     * getCodecInfo().add(...) straight away.
     */
    public LprSdpInfo() {
        mSdpExtInfos = new ArrayList<LprSdpExtInfo>();
        mCodecInfo = new ArrayList<LprSdkCodecInfo>();
    }

    @Keep
    public LprSdpInfo(ArrayList<LprSdpExtInfo> sdpExtInfos,
            ArrayList<LprSdkCodecInfo> codecInfo
    ) {
        mSdpExtInfos = sdpExtInfos;
        mCodecInfo = codecInfo;
    }

    public ArrayList<LprSdkCodecInfo> getCodecInfo() {
        return mCodecInfo;
    }

    public ArrayList<LprSdpExtInfo> getSdpExtInfos() {
        return mSdpExtInfos;
    }

    /**
     * Replaces the list reference as a whole, so entries already added to the old list are not
     * carried over.
     */
    public LprSdpInfo setCodecInfo(ArrayList<LprSdkCodecInfo> value) {
        mCodecInfo = value;
        return this;
    }

    public LprSdpInfo setSdpExtInfos(ArrayList<LprSdpExtInfo> value) {
        mSdpExtInfos = value;
        return this;
    }

    @Override
    public String toString() {
        return "LprSdpInfo{"
            + "sdpExtInfos=" + mSdpExtInfos + ","
            + "codecInfo=" + mCodecInfo + ","
            + "}";
    }
}

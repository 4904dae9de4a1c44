/*
 * Groups two lists for one SDP: the RTP extension entries as LprSdpExtInfo and the codec entries
 * as LprSdkCodecInfo, each codec entry carrying its own FEC settings.
 */
package com.lanvilio.aqua.audio;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final  class  LprSdpInfo {
    /**
     * sdpExtInfos
     */
    @Keep
    private ArrayList<LprSdpExtInfo> mSdpExtInfos = new ArrayList<>();

    /**
     * codecs
     */
    @Keep
    private ArrayList<LprSdkCodecInfo> mCodecInfo = new ArrayList<>();

    /**
     * Both lists start empty and belong to this instance; the other constructor and the setters
     * replace them with the caller's lists, which are not copied.
     */
    public LprSdpInfo() {
    }

    @Keep
    public LprSdpInfo(ArrayList<LprSdpExtInfo> sdpExtInfos, ArrayList<LprSdkCodecInfo> codecInfo) {
        this.mSdpExtInfos = sdpExtInfos;
        this.mCodecInfo = codecInfo;
    }

    public ArrayList<LprSdkCodecInfo> getCodecInfo() {
        return this.mCodecInfo;
    }

    public ArrayList<LprSdpExtInfo> getSdpExtInfos() {
        return this.mSdpExtInfos;
    }

    public LprSdpInfo setCodecInfo(ArrayList<LprSdkCodecInfo> codecInfo) {
        this.mCodecInfo = codecInfo;
        return this;
    }

    public LprSdpInfo setSdpExtInfos(ArrayList<LprSdpExtInfo> sdpExtInfos) {
        this.mSdpExtInfos = sdpExtInfos;
        return this;
    }

    /**
     * Each list prints through its elements' toString, so a codec entry shows its FEC settings
     * nested inside, for example codecInfo=[LprSdkCodecInfo{...fecParams=LprFecParams{...},}].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LprSdpInfo{");
        sb.append("sdpExtInfos=").append(mSdpExtInfos).append(',');
        sb.append("codecInfo=").append(mCodecInfo).append(',');
        sb.append('}');
        return sb.toString();
    }
}

/*
 * Pairs an int network indication with an int bitrate; both are 0 by default and are replaced
 * through chainable setters with no range check.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class SfuNetworkSuggestInfo {
    /**
     * Declared as a plain int with no IntDef annotation, so lint does not restrict which values
     * are stored.
     */
    @Keep
    // 网络指数
    private  int mNetPbIndication;

    @Keep
    // 分配码率
    private  int mNetBitrate;


    public SfuNetworkSuggestInfo() {
        this.mNetPbIndication = 0;
        this.mNetBitrate = 0;
    }

    @Keep
    public SfuNetworkSuggestInfo(int netPbIndication, int netBitrate) {
        this.mNetPbIndication = netPbIndication;
        this.mNetBitrate = netBitrate;
    }


    public int getNetBitrate() {
        return mNetBitrate;
    }

    public int getNetPbIndication() {
        return mNetPbIndication;
    }

    public SfuNetworkSuggestInfo setNetBitrate(int netBitrate) {
        this.mNetBitrate = netBitrate;
        return this;
    }

    public SfuNetworkSuggestInfo setNetPbIndication(int netPbIndication) {
        this.mNetPbIndication = netPbIndication;
        return this;
    }

    @Override
    public String toString() {
        // Example output: SfuNetworkSuggestInfo{netPbIndication=0,netBitrate=800,}.
        return "SfuNetworkSuggestInfo{" +
                "netPbIndication=" + mNetPbIndication +
                "," + "netBitrate=" + mNetBitrate +
                ",}";
    }
}

/*
 * Bundles five on/off switches with an LprFecParams and a list of LprSdpExtInfo entries into one
 * mutable configuration object. The default constructor turns every switch on and creates a
 * default LprFecParams and an empty list. The full constructor and the setters store references as
 * given, and getSdpExtInfos returns the live list, so callers can add entries in place.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class LprSdpCapabilityCfg {

    @Keep
    private boolean mEnableLprSdk;

    @Keep
    private boolean mEnableNack;

    @Keep
    private boolean mEnableRtpExt;

    @Keep
    private boolean mEnableRtx;

    @Keep
    private boolean mEnableLprSupportCc;

    @Keep
    private LprFecParams mFecParams;

    /**
     * This field is a concrete ArrayList, and the same list object is shared between this config
     * and whoever passed it in or fetched it.
     */
    @Keep
    private ArrayList<LprSdpExtInfo> mSdpExtInfos;

    /**
     * Every switch starts true, and FEC inside the default LprFecParams is on as well, so a
     * default config needs setters only to turn features off.
     */
    public LprSdpCapabilityCfg() {
        mEnableLprSdk = true;
        mEnableNack = true;
        mEnableRtpExt = true;
        mEnableRtx = true;
        mEnableLprSupportCc = true;
        mFecParams = new LprFecParams();
        mSdpExtInfos = new ArrayList<LprSdpExtInfo>();
    }

    @Keep
    public LprSdpCapabilityCfg(boolean enableLprSdk,
            boolean enableNack,
            boolean enableRtpExt,
            boolean enableRtx,
            boolean enableLprSupportCc,
            LprFecParams fecParams,
            ArrayList<LprSdpExtInfo> sdpExtInfos
    ) {
        mEnableLprSdk = enableLprSdk;
        mEnableNack = enableNack;
        mEnableRtpExt = enableRtpExt;
        mEnableRtx = enableRtx;
        mEnableLprSupportCc = enableLprSupportCc;
        mFecParams = fecParams;
        mSdpExtInfos = sdpExtInfos;
    }

    public boolean getEnableLprSdk() {
        return mEnableLprSdk;
    }

    public boolean getEnableLprSupportCc() {
        return mEnableLprSupportCc;
    }

    public boolean getEnableNack() {
        return mEnableNack;
    }

    public boolean getEnableRtpExt() {
        return mEnableRtpExt;
    }

    public boolean getEnableRtx() {
        return mEnableRtx;
    }

    public LprFecParams getFecParams() {
        return mFecParams;
    }

    public ArrayList<LprSdpExtInfo> getSdpExtInfos() {
        return mSdpExtInfos;
    }

    public LprSdpCapabilityCfg setEnableLprSdk(boolean value) {
        mEnableLprSdk = value;
        return this;
    }

    public LprSdpCapabilityCfg setEnableLprSupportCc(boolean value) {
        mEnableLprSupportCc = value;
        return this;
    }

    public LprSdpCapabilityCfg setEnableNack(boolean value) {
        mEnableNack = value;
        return this;
    }

    public LprSdpCapabilityCfg setEnableRtpExt(boolean value) {
        mEnableRtpExt = value;
        return this;
    }

    public LprSdpCapabilityCfg setEnableRtx(boolean value) {
        mEnableRtx = value;
        return this;
    }

    public LprSdpCapabilityCfg setFecParams(LprFecParams value) {
        mFecParams = value;
        return this;
    }

    /**
     * No copy is made. After cfg.setSdpExtInfos(list) and then list.add(new LprSdpExtInfo(3,
     * "x")), cfg already holds that entry.
     */
    public LprSdpCapabilityCfg setSdpExtInfos(ArrayList<LprSdpExtInfo> value) {
        mSdpExtInfos = value;
        return this;
    }

    @Override
    public String toString() {
        return "LprSdpCapabilityCfg{"
            + "enableLprSdk=" + mEnableLprSdk + ","
            + "enableNack=" + mEnableNack + ","
            + "enableRtpExt=" + mEnableRtpExt + ","
            + "enableRtx=" + mEnableRtx + ","
            + "enableLprSupportCc=" + mEnableLprSupportCc + ","
            + "fecParams=" + mFecParams + ","
            + "sdpExtInfos=" + mSdpExtInfos + ","
            + "}";
    }
}

/*
 * Groups a send-side and a receive-side LprSdpInfo with two capability flags. The default
 * constructor gives each side its own empty LprSdpInfo and sets both flags false. The full
 * constructor and the setters store the given references unchanged, null included.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class LprInfo {

    @Keep
    private LprSdpInfo mLprSdkSendSdpInfo;

    @Keep
    private LprSdpInfo mLprSdkRecvSdpInfo;

    @Keep
    private boolean mSupportLprSdkFec;

    @Keep
    private boolean mSupportLprTransportCc;

    /**
     * Two separate LprSdpInfo objects are created, so adding codecs to the send description never
     * alters the receive one.
     */
    public LprInfo() {
        mLprSdkSendSdpInfo = new LprSdpInfo();
        mLprSdkRecvSdpInfo = new LprSdpInfo();
        mSupportLprSdkFec = false;
        mSupportLprTransportCc = false;
    }

    @Keep
    public LprInfo(LprSdpInfo lprSdkSendSdpInfo,
            LprSdpInfo lprSdkRecvSdpInfo,
            boolean supportLprSdkFec,
            boolean supportLprTransportCc
    ) {
        mLprSdkSendSdpInfo = lprSdkSendSdpInfo;
        mLprSdkRecvSdpInfo = lprSdkRecvSdpInfo;
        mSupportLprSdkFec = supportLprSdkFec;
        mSupportLprTransportCc = supportLprTransportCc;
    }

    public LprSdpInfo getLprSdkRecvSdpInfo() {
        return mLprSdkRecvSdpInfo;
    }

    public LprSdpInfo getLprSdkSendSdpInfo() {
        return mLprSdkSendSdpInfo;
    }

    public boolean getSupportLprSdkFec() {
        return mSupportLprSdkFec;
    }

    public boolean getSupportLprTransportCc() {
        return mSupportLprTransportCc;
    }

    /**
     * Getters and setters pass the same object, not a copy. After
     * getLprSdkSendSdpInfo().getCodecInfo().add(x), this LprInfo already holds x.
     */
    public LprInfo setLprSdkRecvSdpInfo(LprSdpInfo value) {
        mLprSdkRecvSdpInfo = value;
        return this;
    }

    public LprInfo setLprSdkSendSdpInfo(LprSdpInfo value) {
        mLprSdkSendSdpInfo = value;
        return this;
    }

    public LprInfo setSupportLprSdkFec(boolean value) {
        mSupportLprSdkFec = value;
        return this;
    }

    public LprInfo setSupportLprTransportCc(boolean value) {
        mSupportLprTransportCc = value;
        return this;
    }

    /**
     * Nested objects print through their own toString, so the output embeds the full LprSdpInfo
     * text, or null for a side set to null.
     */
    @Override
    public String toString() {
        return "LprInfo{"
            + "lprSdkSendSdpInfo=" + mLprSdkSendSdpInfo + ","
            + "lprSdkRecvSdpInfo=" + mLprSdkRecvSdpInfo + ","
            + "supportLprSdkFec=" + mSupportLprSdkFec + ","
            + "supportLprTransportCc=" + mSupportLprTransportCc + ","
            + "}";
    }
}

/*
 * Holds five strings about a USB client: its client id, model, version, mac and sn. An instance is
 * filled either all at once through the five-argument constructor or from the empty constructor by
 * chained setters, each of which replaces one field and returns the same object. Getters hand back
 * the stored strings unchanged, and toString lists all five.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
@SuppressWarnings("all")
public final class UsbInfo {
    /**
     * Starting every field at the empty string means getters on a fresh instance return "" rather
     * than null.
     */
    public UsbInfo() {
        this.mUsbClientId = "";
        this.mClientModel = "";
        this.mClientVersion = "";
        this.mMac = "";
        this.mSn = "";
    }

    @Keep
    public UsbInfo(@NonNull String usbClientId, @NonNull String clientModel, @NonNull String clientVersion, @NonNull String mac, @NonNull String sn) {
        this.mUsbClientId = usbClientId;
        this.mClientModel = clientModel;
        this.mClientVersion = clientVersion;
        this.mMac = mac;
        this.mSn = sn;
    }

    /**
     * Setters return this so calls can chain, e.g. new UsbInfo().setMac(m).setSn(s); nothing here
     * checks the argument, so a null passed in is stored as is.
     */
    public UsbInfo setUsbClientId(@NonNull String usbClientId) {
        this.mUsbClientId = usbClientId;
        return this;
    }

    public UsbInfo setClientModel(@NonNull String clientModel) {
        this.mClientModel = clientModel;
        return this;
    }

    public UsbInfo setClientVersion(@NonNull String clientVersion) {
        this.mClientVersion = clientVersion;
        return this;
    }

    public UsbInfo setMac(@NonNull String mac) {
        this.mMac = mac;
        return this;
    }

    public UsbInfo setSn(@NonNull String sn) {
        this.mSn = sn;
        return this;
    }

    @NonNull
    public String getUsbClientId() {
        return mUsbClientId;
    }

    @NonNull
    public String getClientModel() {
        return mClientModel;
    }

    @NonNull
    public String getClientVersion() {
        return mClientVersion;
    }

    @NonNull
    public String getMac() {
        return mMac;
    }

    @NonNull
    public String getSn() {
        return mSn;
    }

    /**
     * Writes each field as name=value followed by a comma, including the last; for example id "a"
     * with the rest empty gives UsbInfo{usbClientId=a,clientModel=,clientVersion=,mac=,sn=,}.
     */
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UsbInfo{");
        stringBuilder.append("usbClientId=");
        stringBuilder.append(mUsbClientId);

        stringBuilder.append(",");
        stringBuilder.append("clientModel=");
        stringBuilder.append(mClientModel);

        stringBuilder.append(",");
        stringBuilder.append("clientVersion=");
        stringBuilder.append(mClientVersion);

        stringBuilder.append(",");
        stringBuilder.append("mac=");
        stringBuilder.append(mMac);

        stringBuilder.append(",");
        stringBuilder.append("sn=");
        stringBuilder.append(mSn);

        stringBuilder.append(",");
        stringBuilder.append("}");
        return  stringBuilder.toString();
    }

    @Keep
    @NonNull
    private String mUsbClientId;

    @Keep
    @NonNull
    private String mClientModel;

    @Keep
    @NonNull
    private String mClientVersion;

    @Keep
    @NonNull
    private String mMac;

    @Keep
    @NonNull
    private String mSn;
}

/*
 * Carries identifying details of a USB-attached client as five strings: client id, model, version,
 * MAC address and serial number. Objects are mutable. Each getter returns its stored field, and
 * each setter assigns one field and returns this so updates can be chained. The default
 * constructor fills all five fields with empty strings, so a fresh instance returns no null from a
 * getter until a setter or the full constructor supplies one.
 */
package com.lanvilio.aqua.audio_device;

import androidx.annotation.Keep;

/**
 * 手机插拔usb设备传递信息
 *
 */
@Keep
public final class UsbInfo {
    /**
     * 客户端唯一标识
     */
    @Keep
    private String mUsbClientId;
    /**
     * 客户端型号
     */
    @Keep
    private String mClientModel;
    /**
     * 客户端版本号
     */
    @Keep
    private String mClientVersion;
    /**
     * mac地址
     */
    @Keep
    private String mMac;
    /**
     * sn
     */
    @Keep
    private String mSn;

    public UsbInfo() {
        mUsbClientId = "";
        mClientModel = "";
        mClientVersion = "";
        mMac = "";
        mSn = "";
    }

    /**
     * Argument order is id, model, version, mac, sn. All five are plain strings, so swapping two
     * of them still compiles and stores the values in the wrong fields.
     */
    @Keep
    public UsbInfo(String usbClientId, String clientModel, String clientVersion, String mac, String sn) {
        this.mUsbClientId = usbClientId;
        this.mClientModel = clientModel;
        this.mClientVersion = clientVersion;
        this.mMac = mac;
        this.mSn = sn;
    }

    /**
     * 获取客户端型号
     *
     * @return 客户端型号
     */
    public String getClientModel() {
        return mClientModel;
    }

    /**
     * 获取客户端版本号
     *
     * @return 客户端版本号
     */
    public String getClientVersion() {
        return mClientVersion;
    }

    /**
     * 获取mac地址
     *
     * @return mac地址
     */
    public String getMac() {
        return mMac;
    }

    /**
     * 获取sn
     *
     * @return sn
     */
    public String getSn() {
        return mSn;
    }

    /**
     * 获取客户端唯一标识
     *
     * @return 客户端唯一标识
     */
    public String getUsbClientId() {
        return mUsbClientId;
    }

    /**
     * 设置客户端型号
     *
     * @param clientModel 客户端型号
     */
    public UsbInfo setClientModel(String clientModel) {
        this.mClientModel = clientModel;
        return this;
    }

    /**
     * 设置客户端版本号
     *
     * @param clientVersion 客户端版本号
     */
    public UsbInfo setClientVersion(String clientVersion) {
        this.mClientVersion = clientVersion;
        return this;
    }

    /**
     * 设置mac地址
     *
     * @param mac mac地址
     */
    public UsbInfo setMac(String mac) {
        this.mMac = mac;
        return this;
    }

    /**
     * 设置sn
     *
     * @param sn sn
     */
    public UsbInfo setSn(String sn) {
        this.mSn = sn;
        return this;
    }

    /**
     * 设置客户端唯一标识
     *
     * @param usbClientId 客户端唯一标识
     */
    public UsbInfo setUsbClientId(String usbClientId) {
        this.mUsbClientId = usbClientId;
        return this;
    }

    @Override
    public String toString() {
        // Joins the five fields in declaration order as key=value pairs, each followed by a comma,
        // e.g. UsbInfo{usbClientId=a,clientModel=b,clientVersion=c,mac=d,sn=e,}.
        return "UsbInfo{" +
                "usbClientId=" + mUsbClientId + "," +
                "clientModel=" + mClientModel + "," +
                "clientVersion=" + mClientVersion + "," +
                "mac=" + mMac + "," +
                "sn=" + mSn + "," +
                "}";
    }
}

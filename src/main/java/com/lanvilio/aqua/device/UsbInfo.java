/*
 * Mutable record of five strings about a USB client: its id, model, version, mac and sn. Each
 * starts empty and is set either at once by the five-argument constructor or one at a time through
 * setters that return this for chaining. Getters return the stored value unchanged, and toString
 * prints all five.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"unused", "WeakerAccess"})
public final class UsbInfo {
    // constructor fields
    @Keep private String mUsbClientId = "";
    @Keep private String mClientModel = "";
    @Keep private String mClientVersion = "";
    @Keep private String mMac = "";
    @Keep private String mSn = "";
    
    // default constructor
    public UsbInfo() {
    }
    
    // All five parameters are Strings, so the compiler cannot catch swapped arguments. The order
    // is usbClientId, clientModel, clientVersion, mac, sn, and a null is stored as given.
    @Keep
    public UsbInfo(
        String usbClientId,
        String clientModel,
        String clientVersion,
        String mac,
        String sn
        ) {
        mUsbClientId = usbClientId;
        mClientModel = clientModel;
        mClientVersion = clientVersion;
        mMac = mac;
        mSn = sn;
    }
    
    public String getClientModel() {
        return mClientModel;
    }
    
    public String getClientVersion() {
        return mClientVersion;
    }
    
    public String getMac() {
        return mMac;
    }
    
    public String getSn() {
        return mSn;
    }
    
    public String getUsbClientId() {
        return mUsbClientId;
    }
    
    public UsbInfo setClientModel(String clientModel) {
        mClientModel = clientModel;
        return this;
    }
    
    public UsbInfo setClientVersion(String clientVersion) {
        mClientVersion = clientVersion;
        return this;
    }
    
    public UsbInfo setMac(String mac) {
        mMac = mac;
        return this;
    }
    
    public UsbInfo setSn(String sn) {
        mSn = sn;
        return this;
    }
    
    public UsbInfo setUsbClientId(String usbClientId) {
        mUsbClientId = usbClientId;
        return this;
    }
    
    // Prints, for example, UsbInfo{usbClientId=u1,clientModel=m,clientVersion=1,mac=,sn=,} when
    // mac and sn are still empty.
    public String toString() {
       return new StringBuilder()
            .append("UsbInfo{")
            .append("usbClientId=").append(mUsbClientId)
            .append(",clientModel=").append(mClientModel)
            .append(",clientVersion=").append(mClientVersion)
            .append(",mac=").append(mMac)
            .append(",sn=").append(mSn)
            .append(",")
            .append("}")
            .toString();
    }
}

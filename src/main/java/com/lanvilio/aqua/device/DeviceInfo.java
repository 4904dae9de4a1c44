/*
 * Mutable description of one camera, microphone or speaker as passed to and from Device. It holds
 * several string identifiers, a VId number, display names, flags for main, virtual, active-speaker
 * and frame-layout state, and the id of a related main device. Objects come from the ten-argument
 * constructor, or from the no-argument constructor followed by chained setters that each return
 * this. toString prints every field for logs.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"unused", "WeakerAccess"})
public final class DeviceInfo {
    // constructor fields
    @Keep private String mFriendlyName = "";
    @Keep private String mDeviceId = "";
    // mDeviceId, mId and mVId are separate identifiers kept side by side. Nothing here links them,
    // so setting one leaves the others unchanged.
    @Keep private String mId = "";
    @Keep private int mVId = 0;
    @Keep private boolean mIsMain = false;
    @Keep private String mDeviceName = "";
    @Keep private boolean mIsVirtualCam = false;
    @Keep private boolean mIsActiveSpeaker = false;
    @Keep private boolean mIsFrameLayout = false;
    // A plain string with no check that it names an existing device. It stays empty unless set.
    @Keep private String mRelateMainDeviceId = "";
    
    // default constructor
    public DeviceInfo() {
    }
    
    // The order of arguments must match the parameter list. Neighbouring parameters share types,
    // such as the three leading Strings and the three booleans after deviceName, so swapped
    // arguments still compile. Every value, null included, is stored as given.
    @Keep
    public DeviceInfo(
        String friendlyName,
        String deviceId,
        String id,
        int vId,
        boolean isMain,
        String deviceName,
        boolean isVirtualCam,
        boolean isActiveSpeaker,
        boolean isFrameLayout,
        String relateMainDeviceId
        ) {
        mFriendlyName = friendlyName;
        mDeviceId = deviceId;
        mId = id;
        mVId = vId;
        mIsMain = isMain;
        mDeviceName = deviceName;
        mIsVirtualCam = isVirtualCam;
        mIsActiveSpeaker = isActiveSpeaker;
        mIsFrameLayout = isFrameLayout;
        mRelateMainDeviceId = relateMainDeviceId;
    }
    
    public String getDeviceId() {
        return mDeviceId;
    }
    
    public String getDeviceName() {
        return mDeviceName;
    }
    
    public String getFriendlyName() {
        return mFriendlyName;
    }
    
    public String getId() {
        return mId;
    }
    
    public boolean getIsActiveSpeaker() {
        return mIsActiveSpeaker;
    }
    
    public boolean getIsFrameLayout() {
        return mIsFrameLayout;
    }
    
    public boolean getIsMain() {
        return mIsMain;
    }
    
    public boolean getIsVirtualCam() {
        return mIsVirtualCam;
    }
    
    public String getRelateMainDeviceId() {
        return mRelateMainDeviceId;
    }
    
    public int getVId() {
        return mVId;
    }
    
    public DeviceInfo setDeviceId(String deviceId) {
        mDeviceId = deviceId;
        return this;
    }
    
    public DeviceInfo setDeviceName(String deviceName) {
        mDeviceName = deviceName;
        return this;
    }
    
    public DeviceInfo setFriendlyName(String friendlyName) {
        mFriendlyName = friendlyName;
        return this;
    }
    
    public DeviceInfo setId(String id) {
        mId = id;
        return this;
    }
    
    public DeviceInfo setIsActiveSpeaker(boolean isActiveSpeaker) {
        mIsActiveSpeaker = isActiveSpeaker;
        return this;
    }
    
    public DeviceInfo setIsFrameLayout(boolean isFrameLayout) {
        mIsFrameLayout = isFrameLayout;
        return this;
    }
    
    public DeviceInfo setIsMain(boolean isMain) {
        mIsMain = isMain;
        return this;
    }
    
    public DeviceInfo setIsVirtualCam(boolean isVirtualCam) {
        mIsVirtualCam = isVirtualCam;
        return this;
    }
    
    public DeviceInfo setRelateMainDeviceId(String relateMainDeviceId) {
        mRelateMainDeviceId = relateMainDeviceId;
        return this;
    }
    
    public DeviceInfo setVId(int vId) {
        mVId = vId;
        return this;
    }
    
    // Example output:
    // DeviceInfo{friendlyName=Cam,deviceId=d1,id=1,vId=0,isMain=true,deviceName=Cam,isVirtualCam=false,isActiveSpeaker=false,isFrameLayout=false,relateMainDeviceId=,}.
    // An empty relateMainDeviceId leaves nothing after its equals sign, and the text always ends
    // in ",}".
    public String toString() {
       return new StringBuilder()
            .append("DeviceInfo{")
            .append("friendlyName=").append(mFriendlyName)
            .append(",deviceId=").append(mDeviceId)
            .append(",id=").append(mId)
            .append(",vId=").append(mVId)
            .append(",isMain=").append(mIsMain)
            .append(",deviceName=").append(mDeviceName)
            .append(",isVirtualCam=").append(mIsVirtualCam)
            .append(",isActiveSpeaker=").append(mIsActiveSpeaker)
            .append(",isFrameLayout=").append(mIsFrameLayout)
            .append(",relateMainDeviceId=").append(mRelateMainDeviceId)
            .append(",")
            .append("}")
            .toString();
    }
}

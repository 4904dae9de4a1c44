/*
 * Mutable holder for one capture device's settings: an id string, a CaptureFormat value, and a
 * maximum width, height and frame rate. An instance can be built at once with the five-argument
 * constructor, or from the no-argument constructor through setters that each return this for
 * chaining. toString renders every field for logs.
 */
package com.lanvilio.aqua.device;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings({"unused", "WeakerAccess"})
public final class CaptureInfo {
    // constructor fields
    @Keep private String mDeviceId = "";
    // With these defaults, an object from the no-argument constructor has a non-null id and zeroed
    // limits, and a format of 0, which equals CaptureFormat.None.
    @Keep private int mFormat = 0;
    @Keep private int mMaxWidth = 0;
    @Keep private int mMaxHeight = 0;
    @Keep private int mMaxFps = 0;
    
    // default constructor
    public CaptureInfo() {
    }
    
    // Unlike setFormat, format is an unannotated int here, so lint does not check it. Every
    // argument is stored as given, including a null deviceId.
    @Keep
    public CaptureInfo(
        String deviceId,
        int format,
        int maxWidth,
        int maxHeight,
        int maxFps
        ) {
        mDeviceId = deviceId;
        mFormat = format;
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mMaxFps = maxFps;
    }
    
    public String getDeviceId() {
        return mDeviceId;
    }
    
    public @CaptureFormat int getFormat() {
        return mFormat;
    }
    
    public int getMaxFps() {
        return mMaxFps;
    }
    
    public int getMaxHeight() {
        return mMaxHeight;
    }
    
    public int getMaxWidth() {
        return mMaxWidth;
    }
    
    public CaptureInfo setDeviceId(String deviceId) {
        mDeviceId = deviceId;
        return this;
    }
    
    public CaptureInfo setFormat(@CaptureFormat int format) {
        mFormat = format;
        return this;
    }
    
    public CaptureInfo setMaxFps(int maxFps) {
        mMaxFps = maxFps;
        return this;
    }
    
    public CaptureInfo setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        return this;
    }
    
    public CaptureInfo setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
        return this;
    }
    
    // The output always ends in ",}", for example
    // CaptureInfo{deviceId=cam0,format=1,maxWidth=1280,maxHeight=720,maxFps=30,}. A null deviceId
    // prints as the text null.
    public String toString() {
       return new StringBuilder()
            .append("CaptureInfo{")
            .append("deviceId=").append(mDeviceId)
            .append(",format=").append(mFormat)
            .append(",maxWidth=").append(mMaxWidth)
            .append(",maxHeight=").append(mMaxHeight)
            .append(",maxFps=").append(mMaxFps)
            .append(",")
            .append("}")
            .toString();
    }
}

/*
 * Extends the device description of DeviceConfig with touch control, a camera id, a session id, a
 * timestamp and a video-source type. Values come in through the eight-argument constructor or
 * through setters that each return this for chaining, and they go out through the getters and
 * toString. Nothing here checks the values against each other or against Resolution.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;

@Keep
public final class DeviceConfigEx {
    /**
     * Defaults are an empty device name and camera id, false for both switches and zero for every
     * number, so resolution starts as Resolution.Invalid and type as 0, the automatic choice.
     */
    public DeviceConfigEx() {
        mDeviceName = "";
        mResolution = 0;
        mEnableAnnotationEcho = false;
        mEnableTouchControl = false;
        mCameraId = "";
        mSessionId = 0;
        mTimeStamp = 0;
        mType = 0;
    }

    /**
     * Arguments are positional and several share a type: resolution, sessionId and type are all
     * int, so swapping two of them still compiles and only shows up as wrong values at runtime.
     */
    @Keep
    public DeviceConfigEx(String deviceName, int resolution, boolean enableAnnotationEcho, boolean enableTouchControl, String cameraId, int sessionId, long timeStamp, int type)
    {
        this.mDeviceName = deviceName;
        this.mResolution = resolution;
        this.mEnableAnnotationEcho = enableAnnotationEcho;
        this.mEnableTouchControl = enableTouchControl;
        this.mCameraId = cameraId;
        this.mSessionId = sessionId;
        this.mTimeStamp = timeStamp;
        this.mType = type;
    }

    //设备名称
    public  String getDeviceName() { return mDeviceName; }
    //分辨率 参考 Resolution
    public  int getResolution() { return mResolution; }
    //标注回显开启开关
    public  boolean getEnableAnnotationEcho() { return mEnableAnnotationEcho; }
    //触控板控制
    public  boolean getEnableTouchControl() { return mEnableTouchControl; }
    //摄像头id
    public  String getCameraId() { return mCameraId; }
    //sdk填
    public  int getSessionId() { return mSessionId; }
    //platform填,Other留空
    public  long getTimeStamp() { return mTimeStamp; }
    //type类型,当APP开启双路视频源时,需要给出每路视频类型，0：自动，1：第1路，2：第2路
    public  int getType() { return mType; }
    public DeviceConfigEx setDeviceName(String deviceName) { mDeviceName = deviceName; return this; }
    public DeviceConfigEx setResolution(int resolution) { mResolution = resolution; return this; }
    public DeviceConfigEx setEnableAnnotationEcho(boolean enableAnnotationEcho) { mEnableAnnotationEcho = enableAnnotationEcho; return this; }
    public DeviceConfigEx setEnableTouchControl(boolean enableTouchControl) { mEnableTouchControl = enableTouchControl; return this; }
    public DeviceConfigEx setCameraId(String cameraId) { mCameraId = cameraId; return this; }
    public DeviceConfigEx setSessionId(int sessionId) { mSessionId = sessionId; return this; }
    public DeviceConfigEx setTimeStamp(long timeStamp) { mTimeStamp = timeStamp; return this; }
    public DeviceConfigEx setType(int type) { mType = type; return this; }

    @Override
    public String toString()
    {StringBuilder builder = new StringBuilder(128);
        // A default object prints as
        // DeviceConfigEx{deviceName=,resolution=0,enableAnnotationEcho=false,enableTouchControl=false,cameraId=,sessionId=0,timeStamp=0,type=0,}.
        builder.append("DeviceConfigEx").append("{");
        builder.append("deviceName=").append(mDeviceName).append(",");
        builder.append("resolution=").append(mResolution).append(",");
        builder.append("enableAnnotationEcho=").append(mEnableAnnotationEcho).append(",");
        builder.append("enableTouchControl=").append(mEnableTouchControl).append(",");
        builder.append("cameraId=").append(mCameraId).append(",");
        builder.append("sessionId=").append(mSessionId).append(",");
        builder.append("timeStamp=").append(mTimeStamp).append(",");
        builder.append("type=").append(mType).append(",");
        builder.append("}");
        return builder.toString();
    }

    @Keep
    private String mDeviceName;

    @Keep
    private int mResolution;

    @Keep
    private boolean mEnableAnnotationEcho;

    @Keep
    private boolean mEnableTouchControl;

    @Keep
    private String mCameraId;

    @Keep
    private int mSessionId;

    /**
     * Stored as a long, unlike the other numbers, so values beyond the int range are kept whole.
     */
    @Keep
    private long mTimeStamp;

    @Keep
    private int mType;
}

/*
 * Describes one sharing device: its name, a resolution code and whether annotation echo is on. It
 * is built with the full constructor or with chained setters that each return this, and toString
 * prints the three fields for logs.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;

@Keep
public final class DeviceConfig {
    public DeviceConfig() {
        mDeviceName = "";
        // Resolution 0 is Resolution.Invalid, so a default config names no real resolution until
        // setResolution is called.
        mResolution = 0;
        mEnableAnnotationEcho = false;
    }

    @Keep
    public DeviceConfig(String deviceName, int resolution, boolean enableAnnotationEcho)
    {
        this.mDeviceName = deviceName;
        this.mResolution = resolution;
        this.mEnableAnnotationEcho = enableAnnotationEcho;
    }

    //设备名称
    public  String getDeviceName() { return mDeviceName; }
    //分辨率 参考 Resolution
    public  int getResolution() { return mResolution; }
    //标注回显开启开关
    public  boolean getEnableAnnotationEcho() { return mEnableAnnotationEcho; }
    public DeviceConfig setDeviceName(String deviceName) { mDeviceName = deviceName; return this; }
    public DeviceConfig setResolution(int resolution) { mResolution = resolution; return this; }
    public DeviceConfig setEnableAnnotationEcho(boolean enableAnnotationEcho) { mEnableAnnotationEcho = enableAnnotationEcho; return this; }

    @Override
    public String toString()
    {StringBuilder builder = new StringBuilder(128);
        // A default object prints as
        // DeviceConfig{deviceName=,resolution=0,enableAnnotationEcho=false,}, with the trailing
        // comma.
        builder.append("DeviceConfig").append("{");
        builder.append("deviceName=").append(mDeviceName).append(",");
        builder.append("resolution=").append(mResolution).append(",");
        builder.append("enableAnnotationEcho=").append(mEnableAnnotationEcho).append(",");
        builder.append("}");
        return builder.toString();
    }

    @Keep
    private String mDeviceName;

    @Keep
    private int mResolution;

    @Keep
    private boolean mEnableAnnotationEcho;
}

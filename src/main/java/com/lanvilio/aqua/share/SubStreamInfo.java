/*
 * Describes one sub-stream of a share: the owner's user id, a camera id, flags for annotation echo
 * and touch control, a start timestamp and a device name. The no-argument constructor fills
 * neutral defaults and the six-argument constructor sets every field at once. Each setter changes
 * one field and returns the same instance, so calls can be chained.
 */
package com.lanvilio.aqua.share;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class SubStreamInfo {

    /**
     * user id of share owner
     */
    @Keep private int mUserId;

    /**
     * camera id
     */
    @Keep private String mCameraId;

    /**
     * if support annotation
     */
    @Keep private boolean mEnableAnnotationEcho;

    /**
     * if support touch control
     */
    @Keep private boolean mEnableTouchControl;

    /**
     * share start timestamp
     */
    @Keep private long mTimeStamp;

    /**
     * device name
     */
    @Keep private String mDeviceName;

    /**
     * All strings start empty and both flags false, so a default instance yields no null from its
     * getters unless a setter later stores null.
     */
    public SubStreamInfo() {
        this.mUserId = 0;
        this.mCameraId = "";
        this.mEnableAnnotationEcho = false;
        this.mEnableTouchControl = false;
        this.mTimeStamp = 0;
        this.mDeviceName = "";
    }

    @Keep
    public SubStreamInfo(int userId, @NonNull String cameraId, boolean enableAnnotationEcho, boolean enableTouchControl, long timeStamp, @NonNull String deviceName) {
        this.mUserId = userId;
        this.mCameraId = cameraId;
        this.mEnableAnnotationEcho = enableAnnotationEcho;
        this.mEnableTouchControl = enableTouchControl;
        this.mTimeStamp = timeStamp;
        this.mDeviceName = deviceName;
    }

    public String getCameraId() {
        return mCameraId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public boolean getEnableAnnotationEcho() {
        return mEnableAnnotationEcho;
    }

    public boolean getEnableTouchControl() {
        return mEnableTouchControl;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public int getUserId() {
        return mUserId;
    }

    public SubStreamInfo setCameraId(@NonNull String cameraId) {
        this.mCameraId = cameraId;
        return this;
    }

    public SubStreamInfo setDeviceName(@NonNull String deviceName) {
        this.mDeviceName = deviceName;
        return this;
    }

    public SubStreamInfo setEnableAnnotationEcho(boolean enableAnnotationEcho) {
        this.mEnableAnnotationEcho = enableAnnotationEcho;
        return this;
    }

    public SubStreamInfo setEnableTouchControl(boolean enableTouchControl) {
        this.mEnableTouchControl = enableTouchControl;
        return this;
    }

    /**
     * The value is stored unchanged, and nothing here checks its range or unit.
     */
    public SubStreamInfo setTimeStamp(long timeStamp) {
        this.mTimeStamp = timeStamp;
        return this;
    }

    public SubStreamInfo setUserId(int userId) {
        this.mUserId = userId;
        return this;
    }

    /**
     * A default instance prints
     * SubStreamInfo{userId=0,cameraId=,enableAnnotationEcho=false,enableTouchControl=false,timeStamp=0,deviceName=,}
     * with a comma kept before the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubStreamInfo{");
        sb.append("userId=").append(mUserId).append(",");
        sb.append("cameraId=").append(mCameraId).append(",");
        sb.append("enableAnnotationEcho=").append(mEnableAnnotationEcho).append(",");
        sb.append("enableTouchControl=").append(mEnableTouchControl).append(",");
        sb.append("timeStamp=").append(mTimeStamp).append(",");
        sb.append("deviceName=").append(mDeviceName).append(",");
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Holds the settings for one content share as a mutable value object: content type, mode,
 * cooperation type, resolution, annotation code and echo flag, camera id, session id,
 * picture-in-picture window info, and two further flags. Callers build it either with the
 * no-argument constructor plus chained setters or with the all-fields constructor, then read it
 * back through getters. @Keep on the class, its fields and the full constructor keeps them through
 * code shrinking and renaming, so they stay reachable by their names.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.Keep;

import com.lanvilio.aqua.talk_common.PipWindowInfo;

@Keep
public final class ShareOptions {
    @Keep
    private boolean mServerCoop;
    @Keep
    private int mType;
    @Keep
    private int mMode;
    @Keep
    private int mShareCoopType;
    @Keep
    private int mResolution;
    @Keep
    private int mAnnotation;
    @Keep
    private boolean mEnableAnnotationEcho;
    @Keep
    private String mCameraId;
    @Keep
    private int mSessionId;
    @Keep
    private PipWindowInfo mPipInfo;
    @Keep
    private boolean mShareToBo;

    /**
     * Starts from defaults: an application share in mode 1, all other int codes 0, both flags
     * false and an empty camera id.
     */
    public ShareOptions() {
        mServerCoop = false;
        mType = ShareType.Application;
        mMode = 1;
        mShareCoopType = 0;
        mResolution = 0;
        mAnnotation = 0;
        mEnableAnnotationEcho = false;
        mCameraId = "";
        mSessionId = 0;
        // A new PipWindowInfo is created here, so getPipInfo returns a non-null value on a
        // default-built object unless setPipInfo(null) is called later.
        mPipInfo = new PipWindowInfo();
        mShareToBo = false;
    }

    /**
     * Takes every field in declaration order and stores each as given, with no range checks on the
     * int codes.
     */
    @Keep
    public ShareOptions(boolean serverCoop, int type, int mode, int shareCoopType,
                        int resolution, int annotation, boolean enableAnnotationEcho,
                        String cameraId, int sessionId, PipWindowInfo pipInfo,
                        boolean shareToBo) {
        mServerCoop = serverCoop;
        mType = type;
        mMode = mode;
        mShareCoopType = shareCoopType;
        mResolution = resolution;
        mAnnotation = annotation;
        mEnableAnnotationEcho = enableAnnotationEcho;
        mCameraId = cameraId;
        mSessionId = sessionId;
        // The PipWindowInfo reference is kept, not copied, so later changes made through the
        // caller's instance show up here.
        mPipInfo = pipInfo;
        mShareToBo = shareToBo;
    }

    //Getters
    public int getAnnotation() {
        return mAnnotation;
    }

    public String getCameraId() {
        return mCameraId;
    }

    public boolean getEnableAnnotationEcho() {
        return mEnableAnnotationEcho;
    }

    public int getMode() {
        return mMode;
    }

    public PipWindowInfo getPipInfo() {
        return mPipInfo;
    }

    public int getResolution() {
        return mResolution;
    }

    public boolean getServerCoop() {
        return mServerCoop;
    }

    public int getSessionId() {
        return mSessionId;
    }

    public int getShareCoopType() {
        return mShareCoopType;
    }

    public boolean getShareToBo() {
        return mShareToBo;
    }

    public int getType() {
        return mType;
    }

    //Setters
    public ShareOptions setAnnotation(int value) {
        mAnnotation = value;
        // Each setter returns this so calls can chain, for example new
        // ShareOptions().setType(ShareType.Desktop).setMode(2).
        return this;
    }

    public ShareOptions setCameraId(String value) {
        mCameraId = value;
        return this;
    }

    public ShareOptions setEnableAnnotationEcho(boolean value) {
        mEnableAnnotationEcho = value;
        return this;
    }

    public ShareOptions setMode(int value) {
        mMode = value;
        return this;
    }

    public ShareOptions setPipInfo(PipWindowInfo value) {
        mPipInfo = value;
        return this;
    }

    public ShareOptions setResolution(int value) {
        mResolution = value;
        return this;
    }

    public ShareOptions setServerCoop(boolean value) {
        mServerCoop = value;
        return this;
    }

    public ShareOptions setSessionId(int value) {
        mSessionId = value;
        return this;
    }

    public ShareOptions setShareCoopType(int value) {
        mShareCoopType = value;
        return this;
    }

    public ShareOptions setShareToBo(boolean value) {
        mShareToBo = value;
        return this;
    }

    public ShareOptions setType(int value) {
        mType = value;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field as name=value pairs in declaration order; a null camera id or pip
        // info prints as the text null.
        return "ShareOptions{" +
                "serverCoop=" + mServerCoop +
                ",type=" + mType +
                ",mode=" + mMode +
                ",shareCoopType=" + mShareCoopType +
                ",resolution=" + mResolution +
                ",annotation=" + mAnnotation +
                ",enableAnnotationEcho=" + mEnableAnnotationEcho +
                ",cameraId=" + mCameraId +
                ",sessionId=" + mSessionId +
                ",pipInfo=" + mPipInfo +
                ",shareToBo=" + mShareToBo +
                ",}";
        }
}

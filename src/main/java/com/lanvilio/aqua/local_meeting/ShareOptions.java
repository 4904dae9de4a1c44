/*
 * A mutable set of share options that mixes booleans, int codes and a camera id string. Each field
 * has a getter and a setter that returns this, so options can be built in one chained expression.
 * The int fields are plain ints: nothing here checks them against ShareType, ShareMode or the
 * other constant sets, so any int can be stored and read back unchanged.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public final class ShareOptions {
    @Keep
    private boolean mServerCoop = (false);
    /**
     * Type and mode default to ShareType.Application and ShareMode.HighDefinition, both 1, so a
     * default-built object already names a type and a mode rather than Invalid.
     */
    @Keep
    private int mType = (int) (ShareType.Application);
    @Keep
    private int mMode = (int) (ShareMode.HighDefinition);
    /**
     * These three ints default to 0, the number that ShareCoopType, ResolutionLevel and Annotation
     * each name Invalid.
     */
    @Keep
    private int mShareCoopType = (int) (0);
    @Keep
    private int mResolution = (int) (0);
    @Keep
    private int mAnnotation = (int) (0);
    @Keep
    private boolean mEnableAnnotationEcho = (false);
    @Keep
    private String mCameraId = ("");
    @Keep
    private int mSessionId = (int) (0);

    public ShareOptions() {
    }

    /**
     * The first parameter, support_server_coop, fills mServerCoop, which getServerCoop and
     * setServerCoop access. The remaining parameters map one to one onto the fields in declaration
     * order, with no range checks.
     */
    @Keep
    public ShareOptions(final boolean support_server_coop, final int type, final int mode, final int share_coop_type, final int resolution, final int annotation, final boolean enable_annotation_echo, final String camera_id, final int session_id) {
        this.mServerCoop = support_server_coop;
        this.mType = type;
        this.mMode = mode;
        this.mShareCoopType = share_coop_type;
        this.mResolution = resolution;
        this.mAnnotation = annotation;
        this.mEnableAnnotationEcho = enable_annotation_echo;
        this.mCameraId = camera_id;
        this.mSessionId = session_id;
    }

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

    public int getType() {
        return mType;
    }

    public ShareOptions setAnnotation(final int value) {
        this.mAnnotation = value;
        return this;
    }

    public ShareOptions setCameraId(final String value) {
        this.mCameraId = value;
        return this;
    }

    public ShareOptions setEnableAnnotationEcho(final boolean value) {
        this.mEnableAnnotationEcho = value;
        return this;
    }

    public ShareOptions setMode(final int value) {
        this.mMode = value;
        return this;
    }

    public ShareOptions setResolution(final int value) {
        this.mResolution = value;
        return this;
    }

    public ShareOptions setServerCoop(final boolean value) {
        this.mServerCoop = value;
        return this;
    }

    public ShareOptions setSessionId(final int value) {
        this.mSessionId = value;
        return this;
    }

    public ShareOptions setShareCoopType(final int value) {
        this.mShareCoopType = value;
        return this;
    }

    public ShareOptions setType(final int value) {
        this.mType = value;
        return this;
    }

    /**
     * Prints all nine fields in declaration order. A default instance gives
     * "ShareOptions{serverCoop=false,type=1,mode=1,shareCoopType=0,resolution=0,annotation=0,enableAnnotationEcho=false,cameraId=,sessionId=0,}".
     */
    @Override
    public String toString() {
        return "ShareOptions{"
        +"serverCoop="+mServerCoop+","
        +"type="+mType+","
        +"mode="+mMode+","
        +"shareCoopType="+mShareCoopType+","
        +"resolution="+mResolution+","
        +"annotation="+mAnnotation+","
        +"enableAnnotationEcho="+mEnableAnnotationEcho+","
        +"cameraId="+mCameraId+","
        +"sessionId="+mSessionId+","
        +"}";
    }
}

/*
 * Holds every attribute of one video frame as plain fields with getters and chainable setters:
 * frame id, format, plane list, a long hardware buffer value, frame type, size, mode, color
 * aspects, render rectangle, two MaskInfo values, user data, face list, residuals and several int
 * or boolean settings. It does no checking or computation, so values pass through exactly as
 * given. One constructor takes all twenty values by position, and the other fills non-null empty
 * objects and mostly zero defaults. Nested objects and lists are shared by reference, so the frame
 * and whoever built or read it see the same instances.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.lanvilio.aqua.video.types.ImgAttrColorAspects;
import com.lanvilio.aqua.video.types.PlaneData;
import com.lanvilio.aqua.video.types.ScreenRect;
@Keep
public final class VideoFrame {
    /**
     * Stores each argument as given, with no check or copy. A null object or list stays null here,
     * unlike with the no-arg constructor, and the caller's lists become this frame's state. Height
     * comes before width, and both are plain ints, so swapping them still compiles.
     */
    @Keep
    public VideoFrame(long frameId, int format, ArrayList<PlaneData> planes, long hardwareBuffer, int frameType, int height, int width, int mode, ImgAttrColorAspects colorAspects, ScreenRect renderRect, MaskInfo mask, MaskInfo gray, UserDatas userDatas, ArrayList<FaceInfo> faceInfos, ImageResiduals residuals, int productId, boolean mirror, int focusMode, int flags, DynamicRegion dynamicRegion) {
        this.mFrameId = frameId;
        this.mFormat = format;
        this.mPlanes = planes;
        this.mHardwareBuffer = hardwareBuffer;
        this.mFrameType = frameType;
        this.mHeight = height;
        this.mWidth = width;
        this.mMode = mode;
        this.mColorAspects = colorAspects;
        this.mRenderRect = renderRect;
        this.mMask = mask;
        this.mGray = gray;
        this.mUserDatas = userDatas;
        this.mFaceInfos = faceInfos;
        this.mResiduals = residuals;
        this.mProductId = productId;
        this.mMirror = mirror;
        this.mFocusMode = focusMode;
        this.mFlags = flags;
        this.mDynamicRegion = dynamicRegion;
    }

    /**
     * Produces an empty frame whose reference fields each hold a fresh non-null object or empty
     * list. Getters on a default frame therefore never return null until a setter supplies one.
     */
    public VideoFrame() {
        this.mFrameId = 0;
        // Format starts at -1 rather than 0, the only negative default here, so a default frame
        // can be told apart from one explicitly given format 0.
        this.mFormat = -1;
        this.mPlanes = new ArrayList<PlaneData>();
        this.mHardwareBuffer = 0;
        this.mFrameType = 0;
        this.mHeight = 0;
        this.mWidth = 0;
        this.mMode = 0;
        this.mColorAspects = new ImgAttrColorAspects();
        this.mRenderRect = new ScreenRect();
        this.mMask = new MaskInfo();
        this.mGray = new MaskInfo();
        this.mUserDatas = new UserDatas();
        this.mFaceInfos = new ArrayList<FaceInfo>();
        this.mResiduals = new ImageResiduals();
        this.mProductId = 0;
        this.mMirror = false;
        // Focus mode starts at 1, not 0, so a default frame and one built with the full
        // constructor passing 0 report different focus modes.
        this.mFocusMode = 1;
        this.mFlags = 0;
        this.mDynamicRegion = new DynamicRegion();
    }

    @Keep
    private long mFrameId;

    @Keep
    private int mFormat;

    @Keep
    private ArrayList<PlaneData> mPlanes;

    @Keep
    private long mHardwareBuffer;

    @Keep
    private int mFrameType;

    @Keep
    private int mHeight;

    @Keep
    private int mWidth;

    @Keep
    private int mMode;

    @Keep
    private ImgAttrColorAspects mColorAspects;

    @Keep
    private ScreenRect mRenderRect;

    @Keep
    private MaskInfo mMask;

    @Keep
    private MaskInfo mGray;

    @Keep
    private UserDatas mUserDatas;

    @Keep
    private ArrayList<FaceInfo> mFaceInfos;

    @Keep
    private ImageResiduals mResiduals;

    @Keep
    private int mProductId;

    @Keep
    private boolean mMirror;

    @Keep
    private int mFocusMode;

    @Keep
    private int mFlags;

    @Keep
    private DynamicRegion mDynamicRegion;

    public long getFrameId() {
        return this.mFrameId;
    }

    public int getFormat() {
        return this.mFormat;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing planes through the result
     * changes this frame. The same holds for getFaceInfos and every object-typed getter.
     */
    public ArrayList<PlaneData> getPlanes() {
        return this.mPlanes;
    }

    public long getHardwareBuffer() {
        return this.mHardwareBuffer;
    }

    public int getFrameType() {
        return this.mFrameType;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public int getMode() {
        return this.mMode;
    }

    public ImgAttrColorAspects getColorAspects() {
        return this.mColorAspects;
    }

    public ScreenRect getRenderRect() {
        return this.mRenderRect;
    }

    public MaskInfo getMask() {
        return this.mMask;
    }

    public MaskInfo getGray() {
        return this.mGray;
    }

    public UserDatas getUserDatas() {
        return this.mUserDatas;
    }

    public ArrayList<FaceInfo> getFaceInfos() {
        return this.mFaceInfos;
    }

    public ImageResiduals getResiduals() {
        return this.mResiduals;
    }

    public int getProductId() {
        return this.mProductId;
    }

    public boolean getMirror() {
        return this.mMirror;
    }

    public int getFocusMode() {
        return this.mFocusMode;
    }

    public int getFlags() {
        return this.mFlags;
    }

    public DynamicRegion getDynamicRegion() {
        return this.mDynamicRegion;
    }

    /**
     * Each setter assigns one field and returns this, so calls chain: new
     * VideoFrame().setWidth(1920).setHeight(1080) yields one frame with both sizes set. Setters
     * accept null, as the constructor does.
     */
    public VideoFrame setFrameId(long frameId) {
        this.mFrameId = frameId;
        return this;
    }

    public VideoFrame setFormat(int format) {
        this.mFormat = format;
        return this;
    }

    public VideoFrame setPlanes(ArrayList<PlaneData> planes) {
        this.mPlanes = planes;
        return this;
    }

    public VideoFrame setHardwareBuffer(long hardwareBuffer) {
        this.mHardwareBuffer = hardwareBuffer;
        return this;
    }

    public VideoFrame setFrameType(int frameType) {
        this.mFrameType = frameType;
        return this;
    }

    public VideoFrame setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public VideoFrame setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    public VideoFrame setMode(int mode) {
        this.mMode = mode;
        return this;
    }

    public VideoFrame setColorAspects(ImgAttrColorAspects colorAspects) {
        this.mColorAspects = colorAspects;
        return this;
    }

    public VideoFrame setRenderRect(ScreenRect renderRect) {
        this.mRenderRect = renderRect;
        return this;
    }

    public VideoFrame setMask(MaskInfo mask) {
        this.mMask = mask;
        return this;
    }

    public VideoFrame setGray(MaskInfo gray) {
        this.mGray = gray;
        return this;
    }

    public VideoFrame setUserDatas(UserDatas userDatas) {
        this.mUserDatas = userDatas;
        return this;
    }

    public VideoFrame setFaceInfos(ArrayList<FaceInfo> faceInfos) {
        this.mFaceInfos = faceInfos;
        return this;
    }

    public VideoFrame setResiduals(ImageResiduals residuals) {
        this.mResiduals = residuals;
        return this;
    }

    public VideoFrame setProductId(int productId) {
        this.mProductId = productId;
        return this;
    }

    public VideoFrame setMirror(boolean mirror) {
        this.mMirror = mirror;
        return this;
    }

    public VideoFrame setFocusMode(int focusMode) {
        this.mFocusMode = focusMode;
        return this;
    }

    public VideoFrame setFlags(int flags) {
        this.mFlags = flags;
        return this;
    }

    public VideoFrame setDynamicRegion(DynamicRegion dynamicRegion) {
        this.mDynamicRegion = dynamicRegion;
        return this;
    }

    /**
     * Joins every field in declaration order as name=value, using each nested object's own
     * toString and printing null for a null reference. Every entry, the last included, is followed
     * by a comma before the closing brace.
     */
    public String toString() {
        return "VideoFrame{frameId=" + this.mFrameId + ",format=" + this.mFormat + ",planes=" + this.mPlanes + ",hardwareBuffer=" + this.mHardwareBuffer + ",frameType=" + this.mFrameType + ",height=" + this.mHeight + ",width=" + this.mWidth + ",mode=" + this.mMode + ",colorAspects=" + this.mColorAspects + ",renderRect=" + this.mRenderRect + ",mask=" + this.mMask + ",gray=" + this.mGray + ",userDatas=" + this.mUserDatas + ",faceInfos=" + this.mFaceInfos + ",residuals=" + this.mResiduals + ",productId=" + this.mProductId + ",mirror=" + this.mMirror + ",focusMode=" + this.mFocusMode + ",flags=" + this.mFlags + ",dynamicRegion=" + this.mDynamicRegion + ",}";
    }
}

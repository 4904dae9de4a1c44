/*
 * Holds one video frame record as plain mutable fields: a channel id, a type and a frame type, a
 * source stamp, a sample rate, a short width and height, and two RecDataBuffer references for the
 * frame and its mask frame. The no-argument constructor fills in defaults and allocates two fresh
 * buffers. The full constructor stores whatever references it is given, null included. Each setter
 * returns this so calls can be chained, and no getter or setter checks or copies anything. @Keep
 * on the class, its fields and the full constructor stops shrinkers from removing or renaming
 * them.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class RecVideoData {
    @Keep
    // 通道id
    private  int mCcid;

    @Keep
    private  int mType;

    @Keep
    // 帧类型
    private  int mFrameType;

    @Keep
    // 时间戳
    private  int mSrcStamp;

    @Keep
    // 采样赫兹
    private  int mSampleRate;

    @Keep
    // 宽度
    private  short mWidth;

    @Keep
    // 高度
    private  short mHeight;

    @Keep
    // 视频帧
    private RecDataBuffer mFrame;

    @Keep
    // 分割帧
    private RecDataBuffer mMaskFrame;


    public RecVideoData() {
        this.mCcid = 0;
        // The type defaults to 1 rather than 0, unlike every other numeric field set here.
        this.mType = (int)1;
        this.mFrameType = (int)0;
        this.mSrcStamp = 0;
        this.mSampleRate = 0;
        this.mWidth = (short)0;
        this.mHeight = (short)0;
        // Both buffers start as new objects, so a record built this way returns non-null from
        // getFrame and getMaskFrame until a setter or the other constructor puts null there.
        this.mFrame = new RecDataBuffer();
        this.mMaskFrame = new RecDataBuffer();
    }

    @Keep
    public RecVideoData(int ccid, int type, int frameType, int srcStamp, int sampleRate, short width, short height, RecDataBuffer frame, RecDataBuffer maskFrame) {
        this.mCcid = ccid;
        this.mType = type;
        this.mFrameType = frameType;
        this.mSrcStamp = srcStamp;
        this.mSampleRate = sampleRate;
        this.mWidth = width;
        this.mHeight = height;
        this.mFrame = frame;
        this.mMaskFrame = maskFrame;
    }


    public int getCcid() {
        return mCcid;
    }

    public RecDataBuffer getFrame() {
        return mFrame;
    }

    public int getFrameType() {
        return mFrameType;
    }

    public short getHeight() {
        return mHeight;
    }

    public RecDataBuffer getMaskFrame() {
        return mMaskFrame;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getSrcStamp() {
        return mSrcStamp;
    }

    public int getType() {
        return mType;
    }

    public short getWidth() {
        return mWidth;
    }

    public RecVideoData setCcid(int ccid) {
        this.mCcid = ccid;
        return this;
    }

    public RecVideoData setFrame(RecDataBuffer frame) {
        this.mFrame = frame;
        return this;
    }

    public RecVideoData setFrameType(int frameType) {
        this.mFrameType = frameType;
        return this;
    }

    /**
     * Width and height are shorts, so a caller holding an int must cast, and values above 32767
     * wrap: (short)40000 becomes -25536.
     */
    public RecVideoData setHeight(short height) {
        this.mHeight = height;
        return this;
    }

    public RecVideoData setMaskFrame(RecDataBuffer maskFrame) {
        this.mMaskFrame = maskFrame;
        return this;
    }

    public RecVideoData setSampleRate(int sampleRate) {
        this.mSampleRate = sampleRate;
        return this;
    }

    public RecVideoData setSrcStamp(int srcStamp) {
        this.mSrcStamp = srcStamp;
        return this;
    }

    public RecVideoData setType(int type) {
        this.mType = type;
        return this;
    }

    public RecVideoData setWidth(short width) {
        this.mWidth = width;
        return this;
    }

    @Override
    public String toString() {
        // A null buffer prints as null, and the text always ends with a trailing comma before the
        // closing brace.
        return "RecVideoData{" +
                "ccid=" + mCcid +
                "," + "type=" + mType +
                "," + "frameType=" + mFrameType +
                "," + "srcStamp=" + mSrcStamp +
                "," + "sampleRate=" + mSampleRate +
                "," + "width=" + mWidth +
                "," + "height=" + mHeight +
                "," + "frame=" + mFrame +
                "," + "maskFrame=" + mMaskFrame +
                ",}";
    }
}

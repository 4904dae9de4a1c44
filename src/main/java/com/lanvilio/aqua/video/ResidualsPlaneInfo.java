/*
 * Describes one plane as a stride, a buffer length and a buffer value held in a long, with
 * chainable setters and a zero-filled default. The class only stores the long; it never reads,
 * allocates or frees anything through it, and nothing checks that the length and stride agree.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class ResidualsPlaneInfo {
    @Keep
    // 跨距
    private  int mStride;

    @Keep
    // 缓冲长度
    private  int mBufferLen;

    @Keep
    // 缓冲
    private  long mBuffer;


    public ResidualsPlaneInfo() {
        this.mStride = 0;
        this.mBufferLen = 0;
        this.mBuffer = 0;
    }

    @Keep
    public ResidualsPlaneInfo(int stride, int bufferLen, long buffer) {
        this.mStride = stride;
        this.mBufferLen = bufferLen;
        this.mBuffer = buffer;
    }


    public long getBuffer() {
        return mBuffer;
    }

    public int getBufferLen() {
        return mBufferLen;
    }

    public int getStride() {
        return mStride;
    }

    public ResidualsPlaneInfo setBuffer(long buffer) {
        this.mBuffer = buffer;
        return this;
    }

    public ResidualsPlaneInfo setBufferLen(int bufferLen) {
        this.mBufferLen = bufferLen;
        return this;
    }

    public ResidualsPlaneInfo setStride(int stride) {
        this.mStride = stride;
        return this;
    }

    /**
     * Prints the long as a decimal number, e.g.
     * ResidualsPlaneInfo{stride=64,bufferLen=4096,buffer=0,}.
     */
    @Override
    public String toString() {
        return "ResidualsPlaneInfo{" +
                "stride=" + mStride +
                "," + "bufferLen=" + mBufferLen +
                "," + "buffer=" + mBuffer +
                ",}";
    }
}

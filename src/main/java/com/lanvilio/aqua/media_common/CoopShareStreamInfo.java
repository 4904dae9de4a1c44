/*
 * Bundles a Stream with a share role and two boolean flags describing one cooperative-share
 * stream. Values come from the full constructor or from chained setters that return this. The
 * Stream is stored and returned by reference, so edits to it are shared with the caller.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 协作共享流信息
 */
@Keep
public final class CoopShareStreamInfo {
    @Keep
    private  Stream mStream;

    @Keep
    public CoopShareStreamInfo(
            Stream stream,
            int role,
            boolean screenBaseAxis,
            boolean coopshareTransV2
    ) {
        this.mStream = stream;
        this.mRole = role;
        this.mScreenBaseAxis = screenBaseAxis;
        this.mCoopshareTransV2 = coopshareTransV2;
    }

    /**
     * Defaults: a new Stream, role 0 and both flags false.
     */
    public CoopShareStreamInfo() {
        mStream = new Stream();
        mRole = 0;
        mScreenBaseAxis = false;
        mCoopshareTransV2 = false;
    }

    @Keep
    private  int mRole;

    @Keep
    private  boolean mScreenBaseAxis;

    @Keep
    private  boolean mCoopshareTransV2;


    /**
     * 媒体信息
     */
    public Stream getStream() { return mStream; }

    public CoopShareStreamInfo setStream(Stream v) {
        this.mStream = v;
        return this;
    }


    /**
     * 协作共享角色
     */
    public int getRole() { return mRole; }

    public CoopShareStreamInfo setRole(int v) {
        this.mRole = v;
        return this;
    }


    /**
     * 是否以屏幕为坐标基准
     */
    public boolean getScreenBaseAxis() { return mScreenBaseAxis; }

    public CoopShareStreamInfo setScreenBaseAxis(boolean v) {
        this.mScreenBaseAxis = v;
        return this;
    }


    /**
     * v2协作流
     */
    public boolean getCoopshareTransV2() { return mCoopshareTransV2; }

    public CoopShareStreamInfo setCoopshareTransV2(boolean v) {
        this.mCoopshareTransV2 = v;
        return this;
    }


    @NonNull
    @Override
    public String toString() {
        // The Stream prints through its own toString, or as null after setStream(null), and the
        // booleans print as true or false, each value followed by a comma.
        StringBuilder builder = new StringBuilder(100);
        builder.append("CoopShareStreamInfo{")
                .append("stream=").append(mStream).append(",")
                .append("role=").append(mRole).append(",")
                .append("screenBaseAxis=").append(mScreenBaseAxis).append(",")
                .append("coopshareTransV2=").append(mCoopshareTransV2).append(",")
                .append("}");
        return builder.toString();
    }
}

/*
 * Describes a call handover: the target to hand the call to, a replaces string, and whether the
 * call is muted and on hold. It is a mutable bean with chaining setters. The no-argument
 * constructor starts from empty strings and both flags false, and the full constructor stores its
 * arguments without checks.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

/**
 * 移交信息
 */
@Keep
public final class ReplacesInfo {
    /**
     * 移交目标
     */
    @Keep
    private String mTarget;
    /**
     * replaces str
     */
    @Keep
    private String mReplaces;
    /**
     * mute状态
     */
    @Keep
    private boolean mMute;
    /**
     * 保持状态
     */
    @Keep
    private boolean mHold;

    public ReplacesInfo() {
        mTarget = "";
        mReplaces = "";
        mMute = false;
        mHold = false;
    }

    /**
     * The argument order is target, replaces, mute, hold; both flags are plain boolean parameters,
     * so swapping them still compiles.
     */
    @Keep
    public ReplacesInfo(String target, String replaces, boolean mute, boolean hold) {
        this.mTarget = target;
        this.mReplaces = replaces;
        this.mMute = mute;
        this.mHold = hold;
    }

    /**
     * 获取保持状态
     */
    public boolean getHold() {
        return mHold;
    }

    /**
     * 获取mute状态
     */
    public boolean getMute() {
        return mMute;
    }

    /**
     * 获取replaces str
     */
    public String getReplaces() {
        return mReplaces;
    }

    /**
     * 获取移交目标
     */
    public String getTarget() {
        return mTarget;
    }

    /**
     * 设置保持状态
     */
    public ReplacesInfo setHold(boolean hold) {
        this.mHold = hold;
        return this;
    }

    /**
     * 设置mute状态
     */
    public ReplacesInfo setMute(boolean mute) {
        this.mMute = mute;
        return this;
    }

    /**
     * 设置replaces str
     */
    public ReplacesInfo setReplaces(String replaces) {
        this.mReplaces = replaces;
        return this;
    }

    /**
     * 设置移交目标
     */
    public ReplacesInfo setTarget(String target) {
        this.mTarget = target;
        return this;
    }

    @Override
    public String toString() {
        // Prints the flags as true or false; a default instance gives
        // ReplacesInfo{target=,replaces=,mute=false,hold=false,}.
        return "ReplacesInfo{" +
                "target=" + mTarget +
                "," + "replaces=" + mReplaces +
                "," + "mute=" + mMute +
                "," + "hold=" + mHold +
                "," + '}';
    }
}

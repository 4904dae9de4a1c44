/*
 * Holds options for content sharing: a coop flag and a share type that takes a ShareType value.
 * The defaults are false and 0, and 0 is ShareType.Invalid, so a default instance names no valid
 * share type. Setters return the instance for chaining.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

/**
 * 共享选项
 */
@Keep
public final class ShareOptions {
    @Keep
    private boolean mShareCoop;
    /**
     * 共享类型
     */
    @Keep
    private int mShareType;

    public ShareOptions() {
        mShareCoop = false;
        mShareType = 0;
    }

    @Keep
    public ShareOptions(boolean shareCoop, int shareType) {
        this.mShareCoop = shareCoop;
        this.mShareType = shareType;
    }

    public boolean getShareCoop() {
        return mShareCoop;
    }

    /**
     * 获取共享类型
     *
     * @see ShareType
     */
    public int getShareType() {
        return mShareType;
    }

    public ShareOptions setShareCoop(boolean shareCoop) {
        this.mShareCoop = shareCoop;
        return this;
    }

    /**
     * 设置共享类型
     * 可选， 请参考ShareType
     */
    public ShareOptions setShareType(int shareType) {
        this.mShareType = shareType;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints as ShareOptions{shareCoop=false,shareType=0,}.
        return "ShareOptions{" +
                "shareCoop=" + mShareCoop +
                "," + "shareType=" + mShareType +
                "," + '}';
    }
}

/*
 * Carries per-frame attributes: a priority, a long timestamp and two int flags. Every field starts
 * at zero in the no-argument constructor. Each setter returns the same instance, so calls chain,
 * for example new MediaFrameAttr().setKeyFlag(1).setPriority(2).
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class MediaFrameAttr {
    @Keep
    private int mPriority;

    /**
     * No unit is applied or checked here; the value is stored and printed exactly as passed.
     */
    @Keep
    private long mTimestamp;

    /**
     * The flags are ints, not booleans, so nothing limits them to 0 or 1; any int is stored as
     * given.
     */
    @Keep
    private int mKeyFlag;

    @Keep
    private int mCursorImageFlag;

    public MediaFrameAttr() {
        mPriority = 0;
        mTimestamp = 0;
        mKeyFlag = 0;
        mCursorImageFlag = 0;
    }

    @Keep
    public MediaFrameAttr(int priority, long timestamp, int keyFlag, int cursorImageFlag) {
        mPriority = priority;
        mTimestamp = timestamp;
        mKeyFlag = keyFlag;
        mCursorImageFlag = cursorImageFlag;
    }

    public int getCursorImageFlag() {
        return mCursorImageFlag;
    }

    public int getKeyFlag() {
        return mKeyFlag;
    }

    public int getPriority() {
        return mPriority;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public MediaFrameAttr setCursorImageFlag(int cursorImageFlag) {
        mCursorImageFlag = cursorImageFlag;
        return this;
    }

    public MediaFrameAttr setKeyFlag(int keyFlag) {
        mKeyFlag = keyFlag;
        return this;
    }

    public MediaFrameAttr setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public MediaFrameAttr setTimestamp(long timestamp) {
        mTimestamp = timestamp;
        return this;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order; the default instance gives
        // MediaFrameAttr{priority=0,timestamp=0,keyFlag=0,cursorImageFlag=0,}.
        final StringBuffer sb = new StringBuffer("MediaFrameAttr{");
        sb.append("priority=").append(mPriority).append(',');
        sb.append("timestamp=").append(mTimestamp).append(',');
        sb.append("keyFlag=").append(mKeyFlag).append(',');
        sb.append("cursorImageFlag=").append(mCursorImageFlag).append(',');
        sb.append('}');
        return sb.toString();
    }
}

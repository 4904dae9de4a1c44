/*
 * Pairs an int type with an int duration; the type is a plain int with no check against the
 * DumpDurationType constants, so any number is stored, both default to zero, and setters return
 * this.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class DumpDuration {
    @Keep
    private int mType;
    @Keep
    private int mDuration;

    public DumpDuration() {
        mType = 0;
        mDuration = 0;
    }

    @Keep
    public DumpDuration(int type, int duration) {
        mType = type;
        mDuration = duration;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getType() {
        return mType;
    }

    public DumpDuration setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public DumpDuration setType(int type) {
        mType = type;
        return this;
    }

    @Override
    public String toString() {
        return "DumpDuration{type=" + mType + ",duration=" + mDuration + ",}";
    }
}

/*
 * Mutable background settings for recording: a path and a transparentFreeCell flag.
 * Recording.updateBackgroundInfo takes one together with a layout id. Setters return this for
 * chaining.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

@Keep
public final class RecordBackgroundInfo {

    @Keep
    private String mPath;

    @Keep
    private boolean mTransparentFreeCell;

    /**
     * Defaults to an empty path and a false flag; the path is never null unless a setter or the
     * other constructor passes null.
     */
    public RecordBackgroundInfo() {
        mPath = "";
        mTransparentFreeCell = false;
    }

    @Keep
    public RecordBackgroundInfo(String path, boolean transparentFreeCell) {
        mPath = path;
        mTransparentFreeCell = transparentFreeCell;
    }

    public String getPath() {
        return mPath;
    }

    public boolean getTransparentFreeCell() {
        return mTransparentFreeCell;
    }

    public RecordBackgroundInfo setPath(String value) {
        mPath = value;
        return this;
    }

    /**
     * Only the flag is replaced; the path set earlier is kept.
     */
    public RecordBackgroundInfo setTransparentFreeCell(boolean value) {
        mTransparentFreeCell = value;
        return this;
    }

    @Override
    public String toString() {
        return "RecordBackgroundInfo{path=" + mPath + ",transparentFreeCell=" + mTransparentFreeCell+ ",}";
    }
}

/*
 * Holds one cursor sample as a mutable value object: a frame id, an int format, a CursorData
 * payload, four int bounds, monitor width and height, visible and shape-change flags, and a
 * hot-spot point. Each setter returns the same object, so updates chain, as in new
 * CursorFrame().setVisible(true).setLeft(10); no method checks or links one field to another.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class CursorFrame {
    @Keep
    private long mFrameId;
    @Keep
    private int mFormat;
    @Keep
    private CursorData mData;
    @Keep
    private int mLeft;
    @Keep
    private int mRight;
    @Keep
    private int mTop;
    @Keep
    private int mBottom;
    @Keep
    private int mMonitorWidth;
    @Keep
    private int mMonitorHeight;
    @Keep
    private boolean mVisible;
    @Keep
    private boolean mShapeChange;
    @Keep
    private int mHotSpotX;
    @Keep
    private int mHotSpotY;

    /**
     * Defaults are mFormat -1, every other number zero, both flags false, and mData a fresh
     * CursorData, so getData() returns non-null until setData or the full constructor is given
     * null.
     */
    public CursorFrame() {
        mFrameId = 0L;
        mFormat = -1;
        mData = new CursorData();
        mLeft = 0;
        mRight = 0;
        mTop = 0;
        mBottom = 0;
        mMonitorWidth = 0;
        mMonitorHeight = 0;
        mVisible = false;
        mShapeChange = false;
        mHotSpotX = 0;
        mHotSpotY = 0;
    }

    /**
     * Stores each argument as given with no checks; data is kept by reference, so the caller and
     * this frame share one CursorData object.
     */
    @Keep
    public CursorFrame(long frameId, int format, CursorData data, int left, int right, int top, int bottom, int monitorWidth, int monitorHeight, boolean visible, boolean shapeChange, int hotSpotX, int hotSpotY) {
        mFrameId = frameId;
        mFormat = format;
        mData = data;
        // The four bounds are independent ints; nothing enforces left <= right or top <= bottom,
        // or keeps them inside the monitor width and height.
        mLeft = left;
        mRight = right;
        mTop = top;
        mBottom = bottom;
        mMonitorWidth = monitorWidth;
        mMonitorHeight = monitorHeight;
        mVisible = visible;
        mShapeChange = shapeChange;
        mHotSpotX = hotSpotX;
        mHotSpotY = hotSpotY;
    }

    public int getBottom() {
        return mBottom;
    }

    public CursorData getData() {
        return mData;
    }

    public int getFormat() {
        return mFormat;
    }

    public long getFrameId() {
        return mFrameId;
    }

    public int getHotSpotX() {
        return mHotSpotX;
    }

    public int getHotSpotY() {
        return mHotSpotY;
    }

    public int getLeft() {
        return mLeft;
    }

    public int getMonitorHeight() {
        return mMonitorHeight;
    }

    public int getMonitorWidth() {
        return mMonitorWidth;
    }

    public int getRight() {
        return mRight;
    }

    public boolean getShapeChange() {
        return mShapeChange;
    }

    public int getTop() {
        return mTop;
    }

    public boolean getVisible() {
        return mVisible;
    }

    public CursorFrame setBottom(int bottom) {
        mBottom = bottom;
        return this;
    }

    public CursorFrame setData(CursorData data) {
        mData = data;
        return this;
    }

    public CursorFrame setFormat(int format) {
        mFormat = format;
        return this;
    }

    public CursorFrame setFrameId(long frameId) {
        mFrameId = frameId;
        return this;
    }

    public CursorFrame setHotSpotX(int hotSpotX) {
        mHotSpotX = hotSpotX;
        return this;
    }

    public CursorFrame setHotSpotY(int hotSpotY) {
        mHotSpotY = hotSpotY;
        return this;
    }

    public CursorFrame setLeft(int left) {
        mLeft = left;
        return this;
    }

    public CursorFrame setMonitorHeight(int monitorHeight) {
        mMonitorHeight = monitorHeight;
        return this;
    }

    public CursorFrame setMonitorWidth(int monitorWidth) {
        mMonitorWidth = monitorWidth;
        return this;
    }

    public CursorFrame setRight(int right) {
        mRight = right;
        return this;
    }

    public CursorFrame setShapeChange(boolean shapeChange) {
        mShapeChange = shapeChange;
        return this;
    }

    public CursorFrame setTop(int top) {
        mTop = top;
        return this;
    }

    public CursorFrame setVisible(boolean visible) {
        mVisible = visible;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order; mData prints through its own
        // toString, or as null.
        return "CursorFrame{frameId=" + mFrameId + ",format=" + mFormat + ",data=" + mData + ",left=" + mLeft + ",right=" + mRight + ",top=" + mTop + ",bottom=" + mBottom + ",monitorWidth=" + mMonitorWidth + ",monitorHeight=" + mMonitorHeight + ",visible=" + mVisible + ",shapeChange=" + mShapeChange + ",hotSpotX=" + mHotSpotX + ",hotSpotY=" + mHotSpotY + ",}";
    }
}

/*
 * Bundles a cursor snapshot: an id, a visibility flag, an int type, an edge-based RecPosition, the
 * monitor size as two shorts and a RecDataBuffer frame. The default constructor builds fresh
 * nested objects, so position and frame are non-null until a setter or the other constructor
 * supplies null. Setters return the same instance for chaining.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class RecCursorData {
    @Keep
    private int mCcid;

    @Keep
    private boolean mVisible;

    @Keep
    private int mType;

    @Keep
    private RecPosition mPosition;

    /**
     * Monitor width and height are shorts, limited to 32767. A caller with a larger int must cast,
     * and (short) 40000 wraps to -25536.
     */
    @Keep
    private short mMonitorWidth;

    @Keep
    private short mMonitorHeight;

    @Keep
    private RecDataBuffer mFrame;

    public RecCursorData() {
        mCcid = 0;
        mVisible = false;
        // The type field is the only one with a non-zero default: 30, not 0.
        mType = 30;
        mPosition = new RecPosition();
        mMonitorWidth = 0;
        mMonitorHeight = 0;
        mFrame = new RecDataBuffer();
    }

    @Keep
    public RecCursorData(int ccid, boolean visible, int type, RecPosition position, short monitorWidth, short monitorHeight, RecDataBuffer frame) {
        mCcid = ccid;
        mVisible = visible;
        mType = type;
        mPosition = position;
        mMonitorWidth = monitorWidth;
        mMonitorHeight = monitorHeight;
        mFrame = frame;
    }

    public int getCcid() {
        return mCcid;
    }

    public RecDataBuffer getFrame() {
        return mFrame;
    }

    public short getMonitorHeight() {
        return mMonitorHeight;
    }

    public short getMonitorWidth() {
        return mMonitorWidth;
    }

    public RecPosition getPosition() {
        return mPosition;
    }

    public int getType() {
        return mType;
    }

    public boolean getVisible() {
        return mVisible;
    }

    public RecCursorData setCcid(int ccid) {
        mCcid = ccid;
        return this;
    }

    public RecCursorData setFrame(RecDataBuffer frame) {
        mFrame = frame;
        return this;
    }

    public RecCursorData setMonitorHeight(short monitorHeight) {
        mMonitorHeight = monitorHeight;
        return this;
    }

    public RecCursorData setMonitorWidth(short monitorWidth) {
        mMonitorWidth = monitorWidth;
        return this;
    }

    public RecCursorData setPosition(RecPosition position) {
        mPosition = position;
        return this;
    }

    public RecCursorData setType(int type) {
        mType = type;
        return this;
    }

    public RecCursorData setVisible(boolean visible) {
        mVisible = visible;
        return this;
    }

    @Override
    public String toString() {
        // Field order is ccid, visible, type, position, monitor width, monitor height, frame, with
        // the nested objects printed by their own toString.
        final StringBuffer sb = new StringBuffer("RecCursorData{");
        sb.append("ccid=").append(mCcid).append(',');
        sb.append("visible=").append(mVisible).append(',');
        sb.append("type=").append(mType).append(',');
        sb.append("position=").append(mPosition).append(',');
        sb.append("monitorWidth=").append(mMonitorWidth).append(',');
        sb.append("monitorHeight=").append(mMonitorHeight).append(',');
        sb.append("frame=").append(mFrame).append(',');
        sb.append('}');
        return sb.toString();
    }
}

/*
 * Describes one region by a start position, a width, a height and an id, all plain ints held in a
 * mutable object with chained setters.
 */
package com.lanvilio.aqua.video_ai;

import androidx.annotation.Keep;

@Keep
public final class RoiInfo {

    @Keep
    private int mStartX;

    @Keep
    private int mStartY;

    @Keep
    private int mRectWidth;

    @Keep
    private int mRectHeight;

    @Keep
    private int mId;

    /**
     * A default region has every field at 0.
     */
    public RoiInfo() {
        this.mStartX = 0;
        this.mStartY = 0;
        this.mRectWidth = 0;
        this.mRectHeight = 0;
        this.mId = 0;
    }

    /**
     * Stores the five ints exactly as given; nothing rejects negative or zero values.
     */
    @Keep
    public RoiInfo(int startX, int startY, int rectWidth, int rectHeight, int id) {
        this.mStartX = startX;
        this.mStartY = startY;
        this.mRectWidth = rectWidth;
        this.mRectHeight = rectHeight;
        this.mId = id;
    }

    public int getId() {
        return mId;
    }

    public int getRectHeight() {
        return mRectHeight;
    }

    public int getRectWidth() {
        return mRectWidth;
    }

    public int getStartX() {
        return mStartX;
    }

    public int getStartY() {
        return mStartY;
    }

    /**
     * Each setter changes one field and returns this, so new RoiInfo().setStartX(10).setStartY(20)
     * yields a region starting at 10, 20 with zero width and height.
     */
    public RoiInfo setId(int value) {
        this.mId = value;
        return this;
    }

    public RoiInfo setRectHeight(int value) {
        this.mRectHeight = value;
        return this;
    }

    public RoiInfo setRectWidth(int value) {
        this.mRectWidth = value;
        return this;
    }

    public RoiInfo setStartX(int value) {
        this.mStartX = value;
        return this;
    }

    public RoiInfo setStartY(int value) {
        this.mStartY = value;
        return this;
    }

    @Override
    public String toString() {
        // For new RoiInfo(10, 20, 30, 40, 1) this gives
        // RoiInfo{startX=10,startY=20,rectWidth=30,rectHeight=40,id=1,}.
        return "RoiInfo{"
                + "startX=" + mStartX + ","
                + "startY=" + mStartY + ","
                + "rectWidth=" + mRectWidth + ","
                + "rectHeight=" + mRectHeight + ","
                + "id=" + mId + ","
                + "}";
    }
}

/*
 * Describes a rectangle tied to a source id by its top-left corner plus width and height, all ints
 * and all zero by default. It stores size rather than far edges, unlike RecPosition, so a box at
 * (10, 20) that is 100 wide and 50 tall is new PositionInfo(id, 10, 20, 100, 50).
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;

@Keep
public final class PositionInfo {
    @Keep
    private int mSourceId;

    @Keep
    private int mTopX;

    @Keep
    private int mTopY;

    @Keep
    private int mWidth;

    @Keep
    private int mHeight;

    public PositionInfo() {
        mSourceId = 0;
        mTopX = 0;
        mTopY = 0;
        mWidth = 0;
        mHeight = 0;
    }

    @Keep
    public PositionInfo(int sourceId, int topX, int topY, int width, int height) {
        mSourceId = sourceId;
        mTopX = topX;
        mTopY = topY;
        mWidth = width;
        mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getSourceId() {
        return mSourceId;
    }

    public int getTopX() {
        return mTopX;
    }

    public int getTopY() {
        return mTopY;
    }

    public int getWidth() {
        return mWidth;
    }

    public PositionInfo setHeight(int height) {
        mHeight = height;
        return this;
    }

    public PositionInfo setSourceId(int sourceId) {
        mSourceId = sourceId;
        return this;
    }

    public PositionInfo setTopX(int topX) {
        mTopX = topX;
        return this;
    }

    public PositionInfo setTopY(int topY) {
        mTopY = topY;
        return this;
    }

    public PositionInfo setWidth(int width) {
        mWidth = width;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints PositionInfo{sourceId=0,topX=0,topY=0,width=0,height=0,}.
        final StringBuffer sb = new StringBuffer("PositionInfo{");
        sb.append("sourceId=").append(mSourceId).append(',');
        sb.append("topX=").append(mTopX).append(',');
        sb.append("topY=").append(mTopY).append(',');
        sb.append("width=").append(mWidth).append(',');
        sb.append("height=").append(mHeight).append(',');
        sb.append('}');
        return sb.toString();
    }
}

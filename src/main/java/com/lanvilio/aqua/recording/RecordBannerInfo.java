/*
 * Mutable banner settings for recording: style, text, horizontal and vertical anchor, size,
 * background color and font color. The int fields hold BannerType, BannerPosX, BannerPosY and
 * BannerColor values, but nothing here checks them. Recording.updateBannerInfo takes one together
 * with a layout id. Setters return this for chaining.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

@Keep
public final class RecordBannerInfo {

    @Keep
    private int mType;

    @Keep
    private String mContent;

    @Keep
    private int mPosX;

    @Keep
    private int mPosY;

    /**
     * No range check is applied; the no-argument constructor sets it to 34.
     */
    @Keep
    private int mSize;

    @Keep
    private int mBackgroundColor;

    @Keep
    private int mFontColor;


    /**
     * Defaults to a Banner style (0), centered horizontally (posX 1), at the bottom (posY 2), size
     * 34, with a Black background (1) and White text (2).
     */
    public RecordBannerInfo() {
        mType = 0;
        mContent = "";
        mPosX = 1;
        mPosY = 2;
        mSize = 34;
        mBackgroundColor = 1;
        mFontColor = 2;
    }

    /**
     * Copies every argument as given, with no validation against the annotation types.
     */
    @Keep
    public RecordBannerInfo(int type, String content, int posX, int posY, int size, int backgroundColor, int fontColor) {
        mType = type;
        mContent = content;
        mPosX = posX;
        mPosY = posY;
        mSize = size;
        mBackgroundColor = backgroundColor;
        mFontColor = fontColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getContent() {
        return mContent;
    }

    public int getFontColor() {
        return mFontColor;
    }

    public int getPosX() {
        return mPosX;
    }

    public int getPosY() {
        return mPosY;
    }

    public int getSize() {
        return mSize;
    }

    public int getType() {
        return mType;
    }

    /**
     * Expects a BannerColor value; any int is accepted.
     */
    public RecordBannerInfo setBackgroundColor(int value) {
        mBackgroundColor = value;
        return this;
    }

    public RecordBannerInfo setContent(String value) {
        mContent = value;
        return this;
    }

    public RecordBannerInfo setFontColor(int value) {
        mFontColor = value;
        return this;
    }

    public RecordBannerInfo setPosX(int value) {
        mPosX = value;
        return this;
    }

    public RecordBannerInfo setPosY(int value) {
        mPosY = value;
        return this;
    }

    public RecordBannerInfo setSize(int value) {
        mSize = value;
        return this;
    }

    public RecordBannerInfo setType(int value) {
        mType = value;
        return this;
    }

    @Override
    public String toString() {
        // Prints all seven raw ints and the text; a null content shows as "null".
        return "RecordBannerInfo{type=" + mType + ",content=" + mContent + ",posX=" + mPosX + ",posY=" + mPosY+ ",size=" + mSize+ ",backgroundColor=" + mBackgroundColor+ ",fontColor=" + mFontColor+ ",}";
    }
}

/*
 * Describes one local image to upload as a sticker: an absolute path plus a pixel width and
 * height. ImSticker.addStickers takes a list of these, and its callback returns AddResultInfo
 * entries. Setters return this so a request can be built in one expression.
 */
package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

@Keep
public final class StickerAddParam {
    public StickerAddParam() {
        mAbsoluteLocalPath = "";
        // The default size is 0 by 0 with an empty path, unlike StickerFileInfo, whose size
        // defaults to -1.
        mWidth = 0;
        mHeight = 0;
    }

    @Keep
    public StickerAddParam(String absoluteLocalPath, int width, int height) {
        mAbsoluteLocalPath = absoluteLocalPath;
        mWidth = width;
        mHeight = height;
    }

    //上传的表情的绝对路径
    @Keep
    private String mAbsoluteLocalPath;

    //图片宽度
    @Keep
    private int mWidth;

    //图片高度
    @Keep
    private int mHeight;

    public String getAbsoluteLocalPath() {
        return mAbsoluteLocalPath;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public StickerAddParam setAbsoluteLocalPath(String absoluteLocalPath) {
        mAbsoluteLocalPath = absoluteLocalPath;
        return this;
    }

    public StickerAddParam setHeight(int height) {
        mHeight = height;
        return this;
    }

    public StickerAddParam setWidth(int width) {
        mWidth = width;
        return this;
    }

    @Override
    public String toString() {
        return "StickerAddParam{" +
                "absoluteLocalPath=" + mAbsoluteLocalPath +
                ",width=" + mWidth +
                ",height=" + mHeight +
                ",}";
    }
}

/*
 * Describes one sticker image file on disk: its file id, absolute local path, width, height and
 * extension. StickerInfo holds one of these as its file, and StickerSetStickerInfo holds two, one
 * for the original and one for the thumbnail. Sizes are stored as long, not int, and -1 marks a
 * size that is not known. Setters return this for chaining.
 */
package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

/**
 * 表情文件信息
 */
@Keep
public final class StickerFileInfo {
    public StickerFileInfo() {
        mStickerFileId = "";
        mAbsoluteLocalPath = "";
        // Both sizes start at -1, so a default instance reads as an unknown size with an empty id,
        // path and suffix.
        mWidth = -1;
        mHeight = -1;
        mSuffix = "";
    }
    
    /**
     * The parameters come in the order id, path, width, height, suffix. Width and height are both
     * long, so swapping them still compiles without any warning.
     */
    @Keep
    public StickerFileInfo(String stickerFileId, String absoluteLocalPath, long width, long height, String suffix) {
        mStickerFileId = stickerFileId;
        mAbsoluteLocalPath = absoluteLocalPath;
        mWidth = width;
        mHeight = height;
        mSuffix = suffix;
    }
    
    /**
     * 表情文件id
     */
    @Keep
    private String mStickerFileId;
    
    /**
     * 本地磁盘路径
     */
    @Keep
    private String mAbsoluteLocalPath;
    
    /**
     * 图片宽度 -1是未知宽度
     */
    @Keep
    private long mWidth;
    
    /**
     * 图片高度 -1是未知高度
     */
    @Keep
    private long mHeight;
    
    /**
     * 扩展名，gif、webp
     */
    @Keep
    private String mSuffix;
    
    public String getAbsoluteLocalPath() {
        return mAbsoluteLocalPath;
    }
    
    public long getHeight() {
        return mHeight;
    }
    
    public String getStickerFileId() {
        return mStickerFileId;
    }
    
    public String getSuffix() {
        return mSuffix;
    }
    
    public long getWidth() {
        return mWidth;
    }
    
    public StickerFileInfo setAbsoluteLocalPath(String absoluteLocalPath) {
        mAbsoluteLocalPath = absoluteLocalPath;
        return this;
    }
    
    public StickerFileInfo setHeight(long height) {
        mHeight = height;
        return this;
    }
    
    public StickerFileInfo setStickerFileId(String stickerFileId) {
        mStickerFileId = stickerFileId;
        return this;
    }
    
    public StickerFileInfo setSuffix(String suffix) {
        mSuffix = suffix;
        return this;
    }
    
    public StickerFileInfo setWidth(long width) {
        mWidth = width;
        return this;
    }
    
    @Override
    public String toString() {
        // For a default instance this gives
        // StickerFileInfo{stickerFileId=,absoluteLocalPath=,width=-1,height=-1,suffix=,}.
        return "StickerFileInfo{" +
                "stickerFileId=" + mStickerFileId +
                ",absoluteLocalPath=" + mAbsoluteLocalPath +
                ",width=" + mWidth +
                ",height=" + mHeight +
                ",suffix=" + mSuffix +
                ",}";
    }
}

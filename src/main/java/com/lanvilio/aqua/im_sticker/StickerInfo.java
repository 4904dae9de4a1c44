/*
 * Pairs a sticker id with a version number and the StickerFileInfo for its image.
 * ImSticker.getStickerList returns a list of these. Setters return this for chaining.
 */
package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

/**
 * 表情信息
 */
@Keep
public final class StickerInfo {
    public StickerInfo() {
        mStickerId = "";
        mVersion = -1;
        // A default instance gets its own new StickerFileInfo, so getStickerFile stays non-null
        // until a setter or the full constructor stores null.
        mStickerFile = new StickerFileInfo();
    }
    
    @Keep
    public StickerInfo(String stickerId, long version, StickerFileInfo stickerFile) {
        mStickerId = stickerId;
        mVersion = version;
        mStickerFile = stickerFile;
    }
    
    /**
     * 表情文件信息
     */
    @Keep
    private StickerFileInfo mStickerFile;
    
    /**
     * 大表情id、emoji表情标识
     */
    @Keep
    private String mStickerId;
    
    /**
     * 附带的版本信息
     */
    @Keep
    private long mVersion;
    
    public StickerFileInfo getStickerFile() {
        return mStickerFile;
    }
    
    public String getStickerId() {
        return mStickerId;
    }
    
    public long getVersion() {
        return mVersion;
    }
    
    public StickerInfo setStickerFile(StickerFileInfo stickerFile) {
        mStickerFile = stickerFile;
        return this;
    }
    
    public StickerInfo setStickerId(String stickerId) {
        mStickerId = stickerId;
        return this;
    }
    
    public StickerInfo setVersion(long version) {
        mVersion = version;
        return this;
    }
    
    @Override
    public String toString() {
        // The nested file is printed through StickerFileInfo.toString, or as null if the field
        // holds null.
        return "StickerInfo{" +
                "stickerId=" + mStickerId +
                ",version=" + mVersion +
                ",stickerFile=" + mStickerFile +
                ",}";
    }
}

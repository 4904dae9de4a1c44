/*
 * Describes one sticker inside a sticker set: the id of the set it belongs to, a text description,
 * its sort position in the set, and two StickerFileInfo records, one for the original image and
 * one for the thumbnail. ImSticker.getSetStickerListByStickerSetId returns a list of these.
 * Setters return this for chaining.
 */
package com.lanvilio.aqua.im_sticker;

import androidx.annotation.Keep;

/**
 * 表情集合下的表情信息
 */
@Keep
public final class StickerSetStickerInfo {
    /**
     * 表情集合id
     */
    @Keep
    private long mStickerSetId;

    public StickerSetStickerInfo() {
        // Set id and position default to -1. Each file field gets its own new StickerFileInfo, so
        // in a default instance the two never share one object.
        mStickerSetId = -1;
        mDesc = "";
        mPosition = -1;
        mOriginFile = new StickerFileInfo();
        mThumbFile = new StickerFileInfo();
    }

    @Keep
    public StickerSetStickerInfo(long stickerSetId, String desc, long position, StickerFileInfo originFile, StickerFileInfo thumbFile) {
        mStickerSetId = stickerSetId;
        mDesc = desc;
        mPosition = position;
        mOriginFile = originFile;
        mThumbFile = thumbFile;
    }

    /**
     * 表情集合下的表情描述
     */
    @Keep
    private String mDesc;

    /**
     * 本地表情文件信息
     */
    @Keep
    private StickerFileInfo mOriginFile;

    /**
     * 表情集合下排序位置
     */
    @Keep
    private long mPosition;

    /**
     * 本地表情缩略图文件信息
     */
    @Keep
    private StickerFileInfo mThumbFile;

    public String getDesc() {
        return mDesc;
    }

    public StickerFileInfo getOriginFile() {
        return mOriginFile;
    }

    public long getPosition() {
        return mPosition;
    }

    public long getStickerSetId() {
        return mStickerSetId;
    }

    public StickerFileInfo getThumbFile() {
        return mThumbFile;
    }

    public StickerSetStickerInfo setDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StickerSetStickerInfo setOriginFile(StickerFileInfo originFile) {
        mOriginFile = originFile;
        return this;
    }

    public StickerSetStickerInfo setPosition(long position) {
        mPosition = position;
        return this;
    }

    public StickerSetStickerInfo setStickerSetId(long stickerSetId) {
        mStickerSetId = stickerSetId;
        return this;
    }

    public StickerSetStickerInfo setThumbFile(StickerFileInfo thumbFile) {
        mThumbFile = thumbFile;
        return this;
    }

    @Override
    public String toString() {
        // Both nested files print through StickerFileInfo.toString, which shows width=-1 and
        // height=-1 for default files.
        return "StickerSetStickerInfo{" +
                "stickerSetId=" + mStickerSetId +
                ",desc=" + mDesc +
                ",position=" + mPosition +
                ",originFile=" + mOriginFile +
                ",thumbFile=" + mThumbFile +
                ",}";
    }
}

/*
 * Mutable record of a path, whether it exists, and its size as a long; setters return this for
 * chaining, and nothing ties the existence flag to the size.
 */
package com.lanvilio.aqua.fusion_transfer;

import androidx.annotation.Keep;

/**
 *
 *  fields:
 *   filePath
 *   isExist
 *   fileSize
 */

@Keep
public final class FileSizeInfo {

    @Keep
    private String mFilePath;

    @Keep
    private boolean mIsExist;

    @Keep
    private long mFileSize;

    /**
     * Defaults describe nothing found: an empty path, not existing, and size 0.
     */
    public FileSizeInfo() {
        mFilePath = "";
        mIsExist = false;
        mFileSize = 0;
    }

    /**
     * Values are stored unchecked, so a negative size, or isExist false with a nonzero size, is
     * kept exactly as given.
     */
    @Keep
    public FileSizeInfo(
        String filePath,
        boolean isExist,
        long fileSize
    ) {
        mFilePath = filePath;
        mIsExist = isExist;
        mFileSize = fileSize;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public boolean getIsExist() {
        return mIsExist;
    }

    public FileSizeInfo setFilePath(
        String filePath
    ) {
        mFilePath = filePath;
        return this;
    }

    public FileSizeInfo setFileSize(
        long fileSize
    ) {
        mFileSize = fileSize;
        return this;
    }

    public FileSizeInfo setIsExist(
        boolean isExist
    ) {
        mIsExist = isExist;
        return this;
    }

    /**
     * A default instance prints FileSizeInfo{filePath=,isExist=false,fileSize=0,}, with a trailing
     * comma after the last field.
     */
    @Override
    public String toString() {
        return "FileSizeInfo{"
            + "filePath=" + mFilePath + ","
            + "isExist=" + mIsExist + ","
            + "fileSize=" + mFileSize + ","
            + "}";
    }

}

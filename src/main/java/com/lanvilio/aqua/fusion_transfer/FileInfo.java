/*
 * Mutable pair of a path and a directory flag; the no-arg constructor gives an empty path and
 * false, and each setter returns this so calls chain.
 */
package com.lanvilio.aqua.fusion_transfer;

import androidx.annotation.Keep;

/**
 *
 *  fields:
 *   filePath
 *   isDir
 */

@Keep
public final class FileInfo {

    @Keep
    private String mFilePath;

    @Keep
    private boolean mIsDir;

    public FileInfo() {
        mFilePath = "";
        mIsDir = false;
    }

    /**
     * filePath is stored as given, with no null check, so getFilePath may later return null.
     */
    @Keep
    public FileInfo(
        String filePath,
        boolean isDir
    ) {
        mFilePath = filePath;
        mIsDir = isDir;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public boolean getIsDir() {
        return mIsDir;
    }

    public FileInfo setFilePath(
        String filePath
    ) {
        mFilePath = filePath;
        return this;
    }

    public FileInfo setIsDir(
        boolean isDir
    ) {
        mIsDir = isDir;
        return this;
    }

    /**
     * Output keeps a trailing comma; a default instance prints FileInfo{filePath=,isDir=false,}.
     */
    @Override
    public String toString() {
        return "FileInfo{"
            + "filePath=" + mFilePath + ","
            + "isDir=" + mIsDir + ","
            + "}";
    }

}

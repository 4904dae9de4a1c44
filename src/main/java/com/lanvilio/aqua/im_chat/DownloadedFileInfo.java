/*
 * Records one downloaded file: a long file sequence, a name, an absolute local path, an extension,
 * a size in bytes and a download time. The default constructor sets the sequence to -1, the
 * strings to empty and the size and time to 0. The six-argument constructor and the chaining
 * setters store values without checks.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class DownloadedFileInfo {
    public DownloadedFileInfo() {
        // With the sequence at -1 and the size and time at 0, a default object can be told apart
        // by its sequence, while its size and time simply read as zero.
        mFileSeq = -1;
        mName = "";
        mAbsoluteLocalPath = "";
        mExt = "";
        mSizeBytes = 0;
        mDownloadTime = 0;
    }

    /**
     * The arguments run sequence, name, path, extension, size, time; the size and time are both
     * long, so swapping them compiles without error.
     */
    @Keep
    public DownloadedFileInfo(long fileSeq, String name, String absoluteLocalPath, String ext, long sizeBytes, long downloadTime) {
        mFileSeq = fileSeq;
        mName = name;
        mAbsoluteLocalPath = absoluteLocalPath;
        mExt = ext;
        mSizeBytes = sizeBytes;
        mDownloadTime = downloadTime;
    }

    public String getAbsoluteLocalPath() {
        return mAbsoluteLocalPath;
    }

    public long getDownloadTime() {
        return mDownloadTime;
    }

    public String getExt() {
        return mExt;
    }

    public long getFileSeq() {
        return mFileSeq;
    }

    public String getName() {
        return mName;
    }

    public long getSizeBytes() {
        return mSizeBytes;
    }

    public DownloadedFileInfo setAbsoluteLocalPath(String absoluteLocalPath) {
        mAbsoluteLocalPath = absoluteLocalPath;
        return this;
    }

    public DownloadedFileInfo setDownloadTime(long downloadTime) {
        mDownloadTime = downloadTime;
        return this;
    }

    public DownloadedFileInfo setExt(String ext) {
        mExt = ext;
        return this;
    }

    public DownloadedFileInfo setFileSeq(long fileSeq) {
        mFileSeq = fileSeq;
        return this;
    }

    public DownloadedFileInfo setName(String name) {
        mName = name;
        return this;
    }

    public DownloadedFileInfo setSizeBytes(long sizeBytes) {
        mSizeBytes = sizeBytes;
        return this;
    }

    @Override
    public String toString() {
        // With fileSeq 7, name "a", path "/d/a.txt", ext "txt", size 2048 and time 0, this returns
        // DownloadedFileInfo{fileSeq=7,name=a,absoluteLocalPath=/d/a.txt,ext=txt,sizeBytes=2048,downloadTime=0,}.
        return "DownloadedFileInfo{"
                + "fileSeq=" + mFileSeq
                + ",name=" + mName
                + ",absoluteLocalPath=" + mAbsoluteLocalPath
                + ",ext=" + mExt
                + ",sizeBytes=" + mSizeBytes
                + ",downloadTime=" + mDownloadTime
                + ",}";
    }


    @Keep
    private long mFileSeq;
    @Keep
    private String mName;
    @Keep
    private String mAbsoluteLocalPath;
    @Keep
    private String mExt;
    @Keep
    private long mSizeBytes;
    /**
     * The download time is a long whose unit and reference point are set by whoever fills it; this
     * class only stores it.
     */
    @Keep
    private long mDownloadTime;
};

/*
 * Mutable record of one upgrade package, the type UpgradeObserver.onNewVersion receives: version
 * text, release date and note, file name, URL, MD5 text, size, force and prompt flags, local
 * download path, a via code and a session id. Build it empty and fill it through chained setters,
 * each of which assigns one field and returns this, or use the twelve-argument constructor. No
 * value is validated or parsed, and strings and ints are stored exactly as given, including null.
 */
package com.lanvilio.aqua.upgrade;

import androidx.annotation.Keep;

@Keep
public final class PackageInfo {
    @Keep
    private String mClientVersion;
    @Keep
    private String mReleaseDate;
    @Keep
    private String mReleaseNote;
    @Keep
    private String mFileName;
    @Keep
    private String mFileUrl;
    @Keep
    private String mFileMd5;
    @Keep
    private int mFileSize;
    @Keep
    private boolean mForceUpdate;
    @Keep
    private boolean mPrompt;
    @Keep
    private String mDownloadedFilePath;
    @Keep
    private int mVia;
    @Keep
    private String mSessionId;

    /**
     * Every string starts as the empty string rather than null, numbers at 0 and flags at false,
     * so getters on a fresh instance never return null.
     */
    public PackageInfo() {
        mClientVersion = "";
        mReleaseDate = "";
        mReleaseNote = "";
        mFileName = "";
        mFileUrl = "";
        mFileMd5 = "";
        mFileSize = 0;
        mForceUpdate = false;
        mPrompt = false;
        mDownloadedFilePath = "";
        mVia = 0;
        mSessionId = "";
    }

    /**
     * Arguments are positional and eight of them are Strings, so swapping two, for example
     * fileName and fileUrl, compiles and silently stores each in the other's field; null arguments
     * are kept as null.
     */
    @Keep
    public PackageInfo(String clientVersion, String releaseDate, String releaseNote, String fileName, String fileUrl, String fileMd5, int fileSize, boolean forceUpdate, boolean prompt, String downloadedFilePath, int via, String sessionId) {
        mClientVersion = clientVersion;
        mReleaseDate = releaseDate;
        mReleaseNote = releaseNote;
        mFileName = fileName;
        mFileUrl = fileUrl;
        mFileMd5 = fileMd5;
        mFileSize = fileSize;
        mForceUpdate = forceUpdate;
        mPrompt = prompt;
        mDownloadedFilePath = downloadedFilePath;
        mVia = via;
        mSessionId = sessionId;
    }

    public String getClientVersion() {
        return mClientVersion;
    }

    public String getDownloadedFilePath() {
        return mDownloadedFilePath;
    }

    public String getFileMd5() {
        return mFileMd5;
    }

    public String getFileName() {
        return mFileName;
    }

    /**
     * mFileSize is an int, so it tops out at 2147483647 and a larger value can't be stored.
     */
    public int getFileSize() {
        return mFileSize;
    }

    public String getFileUrl() {
        return mFileUrl;
    }

    public boolean getForceUpdate() {
        return mForceUpdate;
    }

    public boolean getPrompt() {
        return mPrompt;
    }

    public String getReleaseDate() {
        return mReleaseDate;
    }

    public String getReleaseNote() {
        return mReleaseNote;
    }

    public String getSessionId() {
        return mSessionId;
    }

    /**
     * The via value is a plain int; nothing here restricts it to ViaMethod's Polling 0 or Push 1.
     */
    public int getVia() {
        return mVia;
    }

    public PackageInfo setClientVersion(String clientVersion) {
        mClientVersion = clientVersion;
        return this;
    }

    public PackageInfo setDownloadedFilePath(String downloadedFilePath) {
        mDownloadedFilePath = downloadedFilePath;
        return this;
    }

    public PackageInfo setFileMd5(String fileMd5) {
        mFileMd5 = fileMd5;
        return this;
    }

    public PackageInfo setFileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public PackageInfo setFileSize(int fileSize) {
        mFileSize = fileSize;
        return this;
    }

    public PackageInfo setFileUrl(String fileUrl) {
        mFileUrl = fileUrl;
        return this;
    }

    public PackageInfo setForceUpdate(boolean forceUpdate) {
        mForceUpdate = forceUpdate;
        return this;
    }

    public PackageInfo setPrompt(boolean prompt) {
        mPrompt = prompt;
        return this;
    }

    public PackageInfo setReleaseDate(String releaseDate) {
        mReleaseDate = releaseDate;
        return this;
    }

    public PackageInfo setReleaseNote(String releaseNote) {
        mReleaseNote = releaseNote;
        return this;
    }

    public PackageInfo setSessionId(String sessionId) {
        mSessionId = sessionId;
        return this;
    }

    public PackageInfo setVia(int via) {
        mVia = via;
        return this;
    }

    /**
     * Fields are joined in declaration order with no quoting, so a null string prints as null and
     * an empty one leaves nothing after its equals sign, for example fileName= on a fresh
     * instance.
     */
    @Override
    public String toString() {
        return "PackageInfo{" +
                "clientVersion=" + mClientVersion +
                ",releaseDate=" + mReleaseDate +
                ",releaseNote=" + mReleaseNote +
                ",fileName=" + mFileName +
                ",fileUrl=" + mFileUrl +
                ",fileMd5=" + mFileMd5 +
                ",fileSize=" + mFileSize +
                ",forceUpdate=" + mForceUpdate +
                ",prompt=" + mPrompt +
                ",downloadedFilePath=" + mDownloadedFilePath +
                ",via=" + mVia +
                ",sessionId=" + mSessionId +
                ",}";
    }
}

/*
 * Holds the description of one downloadable client package in seventeen fields: fifteen strings
 * identifying the client, channel, release and file, an int file size and a boolean force flag. An
 * instance is built empty by the no-argument constructor or filled in one call by the full
 * constructor. Setters then change single fields and return the same object, so calls chain.
 * toString prints every field in constructor order. Nothing here validates, parses or copies
 * values; each getter returns exactly the reference that was stored.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class PackageInfo
{
    /**
     * Sets every string to the empty string, the size to 0 and the flag to false, so getters on a
     * fresh instance never return null and toString shows an empty value instead of "null".
     */
    public PackageInfo() {
        mClientId = "";
        mClientName = "";
        mClientModel = "";
        mClientType = "";
        mClientArch = "";
        mClientPlatform = "";
        mUpdateChannel = "";
        mCustomId = "";
        mClientVersion = "";
        mReleaseDate = "";
        mReleaseNote = "";
        mFileName = "";
        mFileUrl = "";
        mFileMd5 = "";
        mFileSize = 0;
        mFrequency = "";
        mForceUpdate = false;
    }

    /**
     * Arguments are positional and fifteen of them are Strings, so two swapped strings still
     * compile and silently land in the wrong fields; keep the order clientId through fileMd5, then
     * fileSize, frequency, forceUpdate. Values are stored as given, so a null here stays null and
     * prints as "null".
     */
    @Keep
    public PackageInfo(String clientId,
                       String clientName,
                       String clientModel,
                       String clientType,
                       String clientArch,
                       String clientPlatform,
                       String updateChannel,
                       String customId,
                       String clientVersion,
                       String releaseDate,
                       String releaseNote,
                       String fileName,
                       String fileUrl,
                       String fileMd5,
                       int fileSize,
                       String frequency,
                       boolean forceUpdate) {
        mClientId = clientId;
        mClientName = clientName;
        mClientModel = clientModel;
        mClientType = clientType;
        mClientArch = clientArch;
        mClientPlatform = clientPlatform;
        mUpdateChannel = updateChannel;
        mCustomId = customId;
        mClientVersion = clientVersion;
        mReleaseDate = releaseDate;
        mReleaseNote = releaseNote;
        mFileName = fileName;
        mFileUrl = fileUrl;
        mFileMd5 = fileMd5;
        mFileSize = fileSize;
        mFrequency = frequency;
        mForceUpdate = forceUpdate;
    }

    public String getClientArch() {
        return mClientArch;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getClientModel() {
        return mClientModel;
    }

    public String getClientName() {
        return mClientName;
    }

    public String getClientPlatform() {
        return mClientPlatform;
    }

    public String getClientType() {
        return mClientType;
    }

    public String getClientVersion() {
        return mClientVersion;
    }

    public String getCustomId() {
        return mCustomId;
    }

    public String getFileMd5() {
        return mFileMd5;
    }

    public String getFileName() {
        return mFileName;
    }

    /**
     * The size is an int, so it holds at most 2147483647; nothing in this class checks its range
     * or sign.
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

    public String getFrequency() {
        return mFrequency;
    }

    public String getReleaseDate() {
        return mReleaseDate;
    }

    public String getReleaseNote() {
        return mReleaseNote;
    }

    public String getUpdateChannel() {
        return mUpdateChannel;
    }

    /**
     * Each setter overwrites one field and returns this, so a default instance can be filled as
     * new PackageInfo().setClientId(a).setFileSize(n); no setter rejects null.
     */
    public PackageInfo setClientArch(String clientArch) {
        mClientArch = clientArch;
        return this;
    }

    public PackageInfo setClientId(String clientId) {
        mClientId = clientId;
        return this;
    }

    public PackageInfo setClientModel(String clientModel) {
        mClientModel = clientModel;
        return this;
    }

    public PackageInfo setClientName(String clientName) {
        mClientName = clientName;
        return this;
    }

    public PackageInfo setClientPlatform(String clientPlatform) {
        mClientPlatform = clientPlatform;
        return this;
    }

    public PackageInfo setClientType(String clientType) {
        mClientType = clientType;
        return this;
    }

    public PackageInfo setClientVersion(String clientVersion) {
        mClientVersion = clientVersion;
        return this;
    }

    public PackageInfo setCustomId(String customId) {
        mCustomId = customId;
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

    public PackageInfo setFrequency(String frequency) {
        mFrequency = frequency;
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

    public PackageInfo setUpdateChannel(String updateChannel) {
        mUpdateChannel = updateChannel;
        return this;
    }

    /**
     * Appends name=value pairs in constructor order, separated by commas and closed with ",}". A
     * default instance gives PackageInfo{clientId=,clientName=, ...
     * ,fileSize=0,frequency=,forceUpdate=false,}.
     */
    public String toString() {
        return new StringBuilder("PackageInfo{")
                .append("clientId=").append(mClientId)
                .append(",clientName=").append(mClientName)
                .append(",clientModel=").append(mClientModel)
                .append(",clientType=").append(mClientType)
                .append(",clientArch=").append(mClientArch)
                .append(",clientPlatform=").append(mClientPlatform)
                .append(",updateChannel=").append(mUpdateChannel)
                .append(",customId=").append(mCustomId)
                .append(",clientVersion=").append(mClientVersion)
                .append(",releaseDate=").append(mReleaseDate)
                .append(",releaseNote=").append(mReleaseNote)
                .append(",fileName=").append(mFileName)
                .append(",fileUrl=").append(mFileUrl)
                .append(",fileMd5=").append(mFileMd5)
                .append(",fileSize=").append(mFileSize)
                .append(",frequency=").append(mFrequency)
                .append(",forceUpdate=").append(mForceUpdate)
                .append(",}").toString();
    }

    /**
     * The fields have no initializers and both constructors assign each one. A new constructor
     * must do the same, or its strings start as null and the size as 0.
     */
    @Keep
    private String mClientId;
    @Keep
    private String mClientName;
    @Keep
    private String mClientModel;
    @Keep
    private String mClientType;
    @Keep
    private String mClientArch;
    @Keep
    private String mClientPlatform;
    @Keep
    private String mUpdateChannel;
    @Keep
    private String mCustomId;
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
    private String mFrequency;
    @Keep
    private boolean mForceUpdate;
}

/*
 * Holds one file record made of a URL, an absolute local path and an integer transfer status, with
 * chained setters and a toString for logging. The class, its fields and the three-argument
 * constructor carry @Keep, so code shrinkers keep them and their names.
 */
package com.lanvilio.aqua.app_center;

import androidx.annotation.Keep;

@Keep
public final class LocalFileInfo {
    @Keep
    private String mUrl;
    @Keep
    private String mAbsoluteLocalPath;
    @Keep
    private int mTransferStatus;

    /**
     * Starts with empty strings and status 0, so a default-built object's getters return non-null
     * strings until a null is set.
     */
    public LocalFileInfo() {
        mUrl = "";
        mAbsoluteLocalPath = "";
        mTransferStatus = 0;
    }

    @Keep
    public LocalFileInfo(String url, String absoluteLocalPath, int transferStatus) {
        mUrl = url;
        mAbsoluteLocalPath = absoluteLocalPath;
        mTransferStatus = transferStatus;
    }

    public String getAbsoluteLocalPath() {
        return mAbsoluteLocalPath;
    }

    public int getTransferStatus() {
        return mTransferStatus;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Each setter returns this, so calls chain, e.g. new
     * LocalFileInfo().setUrl(u).setTransferStatus(2) leaves the path as an empty string.
     */
    public LocalFileInfo setAbsoluteLocalPath(String value) {
        mAbsoluteLocalPath = value;
        return this;
    }

    public LocalFileInfo setTransferStatus(int value) {
        mTransferStatus = value;
        return this;
    }

    public LocalFileInfo setUrl(String value) {
        mUrl = value;
        return this;
    }

    @Override
    public String toString() {
        return "LocalFileInfo{" + "url=" + mUrl + "," + "absoluteLocalPath=" + mAbsoluteLocalPath + "," + "transferStatus=" + mTransferStatus + "," + "}";
    }
}

/*
 * Carries one download request as three strings: a URL, plus the directory and file name to store
 * it under. The no-arg constructor fills all three with empty strings. Setters return this so a
 * request can be built by chaining, and getters hand back the stored values.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class DownloadInfo {
    @Keep
    public DownloadInfo(String url, String storePath, String storeName) {
        mUrl = url;
        mStorePath = storePath;
        mStoreName = storeName;
    }

    public DownloadInfo() {
        mUrl = "";
        mStorePath = "";
        mStoreName = "";
    }

    public String getStoreName() {
        return mStoreName;
    }

    public String getStorePath() {
        return mStorePath;
    }

    public String getUrl() {
        return mUrl;
    }

    public DownloadInfo setStoreName(String storeName) {
        mStoreName = storeName;
        return this;
    }

    public DownloadInfo setStorePath(String storePath) {
        mStorePath = storePath;
        return this;
    }

    public DownloadInfo setUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * Prints the fields as url, storePath, storeName, each followed by a comma; a default instance
     * prints DownloadInfo{url=,storePath=,storeName=,}.
     */
    @Override
    public String toString() {
        String str = "DownloadInfo{";
        str += "url=" + mUrl + ",";
        str += "storePath=" + mStorePath + ",";
        str += "storeName=" + mStoreName + ",";
        return str + "}";
    }

    @Keep
    private String mStoreName;
    @Keep
    private String mStorePath;
    @Keep
    private String mUrl;
}

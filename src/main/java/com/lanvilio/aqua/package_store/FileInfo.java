/*
 * Mutable description of one downloadable file: name, url, byte size and an md5 string.
 * PackageStore.downloadFile takes one of these. PackageProfile and LatestPackage each hold one.
 * Setters return this for chaining.
 */
package com.lanvilio.aqua.package_store;

import androidx.annotation.Keep;

@Keep
public final class FileInfo {
    @Keep
    private String mName;
    @Keep
    private String mUrl;
    @Keep
    private long mSize;
    @Keep
    private String mMd5;

    /**
     * Defaults to empty strings and size 0L, so fields are non-null until a setter passes null.
     */
    public FileInfo() {
        super();
        this.mName = "";
        this.mUrl = "";
        this.mSize = 0L;
        this.mMd5 = "";
    }

    /**
     * Assigns the values directly; nothing checks that size is non-negative or that md5 has any
     * format.
     */
    @Keep
    public FileInfo(String name, String url, long size, String md5) {
        super();
        this.mName = name;
        this.mUrl = url;
        this.mSize = size;
        this.mMd5 = md5;
    }

    public String getMd5() {
        return this.mMd5;
    }

    public String getName() {
        return this.mName;
    }

    public long getSize() {
        return this.mSize;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public FileInfo setMd5(String md5) {
        this.mMd5 = md5;
        return this;
    }

    public FileInfo setName(String name) {
        this.mName = name;
        return this;
    }

    public FileInfo setSize(long size) {
        this.mSize = size;
        return this;
    }

    public FileInfo setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    /**
     * Example: new FileInfo("a.zip", "", 5L, "") prints FileInfo{name=a.zip,url=,size=5,md5=,},
     * because the final format call adds a trailing ",}".
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("FileInfo{name=");
        result.append(mName);
        result.append(",url=");
        result.append(mUrl);
        result.append(",size=");
        result.append(mSize);
        result.append(",md5=");
        result.append(mMd5);
        result.append(String.format(",%s}", ""));
        return result.toString();
    }
}

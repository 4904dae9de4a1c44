/*
 * Holds a cache file's display name and path, as delivered by AnnotationFile's cache-file queries.
 * getFilePath gives the string that deleteAnnotationCacheFile expects.
 */
package com.lanvilio.aqua.annotation_file;

import androidx.annotation.Keep;

@Keep
public final class CacheFileInfo {
    @Keep
    private String mDisplayName;

    @Keep
    private String mFilePath;

    /**
     * Both fields start as empty strings rather than null, so a default-built object is safe to
     * print or compare.
     */
    public CacheFileInfo() {
        mDisplayName = "";
        mFilePath = "";
    }

    @Keep
    public CacheFileInfo(final String displayName, final String filePath) {
        mDisplayName = displayName;
        mFilePath = filePath;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getFilePath() {
        return mFilePath;
    }

    /**
     * Setters return this so calls chain, e.g. new
     * CacheFileInfo().setDisplayName("a").setFilePath("/x").
     */
    public CacheFileInfo setDisplayName(final String displayName) {
        mDisplayName = displayName;
        return this;
    }

    public CacheFileInfo setFilePath(final String filePath) {
        mFilePath = filePath;
        return this;
    }

    /**
     * Output keeps a trailing comma before the brace, e.g.
     * CacheFileInfo{displayName=a,filePath=/x,}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CacheFileInfo{");
        sb.append("displayName=").append(mDisplayName).append(",");
        sb.append("filePath=").append(mFilePath).append(",");
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Carries one url string plus a list of NetDiskUrl entries. AnnotationFile.saveToNetDisk and
 * getNetDiskFileUrl hand it to their callbacks.
 */
package com.lanvilio.aqua.annotation_file;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class NetDiskUrls {
    @Keep
    private String mUrl;

    @Keep
    private ArrayList<NetDiskUrl> mUrls;

    /**
     * Empty string and empty list defaults keep both getters non-null on a default-built object.
     */
    public NetDiskUrls() {
        mUrl = "";
        mUrls = new ArrayList<>();
    }

    /**
     * The list is kept by reference rather than copied, so caller and object share it.
     */
    @Keep
    public NetDiskUrls(final String url, final ArrayList<NetDiskUrl> urls) {
        mUrl = url;
        mUrls = urls;
    }

    public String getUrl() {
        return mUrl;
    }

    public ArrayList<NetDiskUrl> getUrls() {
        return mUrls;
    }

    public NetDiskUrls setUrl(final String url) {
        mUrl = url;
        return this;
    }

    public NetDiskUrls setUrls(final ArrayList<NetDiskUrl> urls) {
        mUrls = urls;
        return this;
    }

    /**
     * Prints the single url, then the list via its own toString, e.g. NetDiskUrls{url=a,urls=[],}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetDiskUrls{");
        sb.append("url=").append(mUrl).append(",");
        sb.append("urls=").append(mUrls).append(",");
        sb.append("}");
        return sb.toString();
    }
}

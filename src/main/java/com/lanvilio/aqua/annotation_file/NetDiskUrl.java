/*
 * One URL paired with an int network type, used as the element of the lists in NetDiskUrls and
 * NetDiskFileUrls.
 */
package com.lanvilio.aqua.annotation_file;

import androidx.annotation.Keep;

@Keep
public final class NetDiskUrl {
    @Keep
    private String mUrl;

    @Keep
    private int mNetworkType;

    /**
     * Defaults to an empty URL and network type 0, the same value as NetworkType.All.
     */
    public NetDiskUrl() {
        mUrl = "";
        mNetworkType = 0;
    }

    @Keep
    public NetDiskUrl(final String url, final int networkType) {
        mUrl = url;
        mNetworkType = networkType;
    }

    public int getNetworkType() {
        return mNetworkType;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Returns this so calls chain, e.g. new
     * NetDiskUrl().setUrl("u").setNetworkType(NetworkType.Intranet) gives url u with type 1.
     */
    public NetDiskUrl setNetworkType(final int networkType) {
        mNetworkType = networkType;
        return this;
    }

    public NetDiskUrl setUrl(final String url) {
        mUrl = url;
        return this;
    }

    /**
     * Trailing comma kept, e.g. NetDiskUrl{url=u,networkType=2,}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetDiskUrl{");
        sb.append("url=").append(mUrl).append(",");
        sb.append("networkType=").append(mNetworkType).append(",");
        sb.append("}");
        return sb.toString();
    }
}

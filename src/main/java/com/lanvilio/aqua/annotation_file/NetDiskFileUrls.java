/*
 * Pairs an int file type with its list of NetDiskUrl entries. AnnotationFile.getShareUrl delivers
 * a list of these through its callback.
 */
package com.lanvilio.aqua.annotation_file;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class NetDiskFileUrls {
    @Keep
    private int mFileType;

    @Keep
    private ArrayList<NetDiskUrl> mUrls;

    /**
     * Defaults to type 0 and an empty ArrayList, so getUrls on a default-built object can be
     * iterated without a null check.
     */
    public NetDiskFileUrls() {
        mFileType = 0;
        mUrls = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getUrls.
     */
    @Keep
    public NetDiskFileUrls(final int fileType, final ArrayList<NetDiskUrl> urls) {
        mFileType = fileType;
        mUrls = urls;
    }

    public int getFileType() {
        return mFileType;
    }

    public ArrayList<NetDiskUrl> getUrls() {
        return mUrls;
    }

    public NetDiskFileUrls setFileType(final int fileType) {
        mFileType = fileType;
        return this;
    }

    public NetDiskFileUrls setUrls(final ArrayList<NetDiskUrl> urls) {
        mUrls = urls;
        return this;
    }

    /**
     * The list's own toString nests each NetDiskUrl's format, e.g.
     * NetDiskFileUrls{fileType=1,urls=[NetDiskUrl{url=u,networkType=0,}],}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetDiskFileUrls{");
        sb.append("fileType=").append(mFileType).append(",");
        sb.append("urls=").append(mUrls).append(",");
        sb.append("}");
        return sb.toString();
    }
}

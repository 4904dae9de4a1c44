/*
 * Carries an identifier, a URL and a path for one background image as mutable strings with
 * chainable setters. The no-argument constructor sets every field to an empty string, while the
 * kept constructor stores its arguments unchanged.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 *
 * @Description 获取到的背景图文件实体
 */

@Keep
public final class BackgroundFile {
    /**
     * @Description 背景图文件标识ID (本地文件时为空)
     */
    public String getFileId() {
        return mFileId;
    }

    /**
     * @Description 背景图文件路径
     */
    public String getFilePath() {
        return mFilePath;
    }

    /**
     * @Description 背景图文件url (本地文件时为空)
     */
    public String getFileUrl() {
        return mFileUrl;
    }

    /**
     * @Description 背景图文件标识ID (本地文件时为空)
     */
    public BackgroundFile setFileId(String fileId) {
        mFileId = fileId;
        return this;
    }

    /**
     * @Description 背景图文件路径
     */
    public BackgroundFile setFilePath(String filePath) {
        mFilePath = filePath;
        return this;
    }

    /**
     * @Description 背景图文件url (本地文件时为空)
     */
    public BackgroundFile setFileUrl(String fileUrl) {
        mFileUrl = fileUrl;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints fields in id, URL, path order, with a comma before the closing brace, e.g.
        // "BackgroundFile{fileId=7,fileUrl=,filePath=/bg.png,}".
        return "BackgroundFile{" +
                "fileId=" + mFileId +
                "," +"fileUrl=" + mFileUrl +
                "," +"filePath=" + mFilePath +
                "," + "}";
    }

    public BackgroundFile() {
        mFileId = "";
        mFileUrl = "";
        mFilePath = "";
    }

    /**
     * Parameter order is id, URL, then path, which differs from the getter order above. Swapping
     * two of the string arguments still compiles but fills the wrong fields.
     */
    @Keep
    public BackgroundFile(String fileId,
                         String fileUrl,
                         String filePath) {
        mFileId = fileId;
        mFileUrl = fileUrl;
        mFilePath = filePath;
    }

    @Keep
    private String mFileId;
    @Keep
    private String mFileUrl;
    @Keep
    private String mFilePath;
};

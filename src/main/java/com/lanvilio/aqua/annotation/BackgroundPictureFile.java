/*
 * Pairs a uuid string with a file path in a mutable value. Setters return this for chaining, and
 * both strings start empty, not null.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class BackgroundPictureFile {
    public BackgroundPictureFile() {}

    /**
     * Takes the uuid first and the path second. Because both are strings, passing them swapped
     * still compiles.
     */
    @Keep
    public BackgroundPictureFile(String uuid, String filePath) {
        this.mUuid = uuid;
        this.mFilePath = filePath;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getUuid() {
        return mUuid;
    }

    public BackgroundPictureFile setFilePath(String filePath) {
        this.mFilePath = filePath;
        return this;
    }

    public BackgroundPictureFile setUuid(String uuid) {
        this.mUuid = uuid;
        return this;
    }

    @Override
    public String toString() {
        return "BackgroundPictureFile{" +
                "uuid=" + mUuid + "," +
                "filePath=" + mFilePath + "," +
                "}";
    }

    @Keep
    private String mUuid = "";

    @Keep
    private String mFilePath = "";
}

/*
 * Mutable triple of an int id, a prefix and a name, set by the constructor or chained setters and
 * read back unchanged.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

@Keep
public final class TranscodeFileInfo {
    @Keep
    private int mId = 0;
    /**
     * Prefix and name start empty; toString prints both bare, so a default instance shows
     * TranscodeFileInfo{id=0,prefix=,name=,}.
     */
    @Keep
    private String mPrefix = "";
    @Keep
    private String mName = "";

    public TranscodeFileInfo() {
    }

    @Keep
    public TranscodeFileInfo(int id, String prefix, String name) {
        this.mId = id;
        this.mPrefix = prefix;
        this.mName = name;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getPrefix() {
        return mPrefix;
    }

    /**
     * Returns this, e.g. new TranscodeFileInfo().setId(1).setName("a") for one-line construction.
     */
    public TranscodeFileInfo setId(int id) {
        this.mId = id;
        return this;
    }

    public TranscodeFileInfo setName(String name) {
        this.mName = name;
        return this;
    }

    public TranscodeFileInfo setPrefix(String prefix) {
        this.mPrefix = prefix;
        return this;
    }

    @Override
    public String toString() {
        return "TranscodeFileInfo{" +
                "id=" + mId + "," +
                "prefix=" + mPrefix + "," +
                "name=" + mName + "," +
                "}";
    }
}

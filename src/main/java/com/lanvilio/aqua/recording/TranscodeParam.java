/*
 * Pairs a path with a list of TranscodeFileInfo entries; the list is stored and returned by
 * reference, never copied.
 */
package com.lanvilio.aqua.recording;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class TranscodeParam {
    @Keep
    private String mPath = "";
    /**
     * Starts as an empty list, so a default instance can be filled via getFileInfos().add(...);
     * the constructor or setFileInfos may replace it with null.
     */
    @Keep
    private ArrayList<TranscodeFileInfo> mFileInfos = new ArrayList<>();

    public TranscodeParam() {
    }

    @Keep
    public TranscodeParam(String path, ArrayList<TranscodeFileInfo> fileInfos) {
        this.mPath = path;
        this.mFileInfos = fileInfos;
    }

    public ArrayList<TranscodeFileInfo> getFileInfos() {
        return mFileInfos;
    }

    public String getPath() {
        return mPath;
    }

    public TranscodeParam setFileInfos(ArrayList<TranscodeFileInfo> fileInfos) {
        this.mFileInfos = fileInfos;
        return this;
    }

    public TranscodeParam setPath(String path) {
        this.mPath = path;
        return this;
    }

    @Override
    public String toString() {
        // Prints the list through ArrayList.toString, e.g.
        // fileInfos=[TranscodeFileInfo{id=1,prefix=,name=a,}].
        return "TranscodeParam{" +
                "path=" + mPath + "," +
                "fileInfos=" + mFileInfos + "," +
                "}";
    }
}

/*
 * Bundles the arguments for AnnotationFile.saveToFile2: target path, an int format, and the
 * isCover and isUpgradeMeeting flags. Each has a getter and a chaining setter, so callers can
 * start from the defaults and change only some fields.
 */
package com.lanvilio.aqua.annotation_file;

import androidx.annotation.Keep;

@Keep
public final class SaveToFileParams {
    @Keep
    private String mFilePath;

    @Keep
    private int mFormat;

    @Keep
    private boolean mIsCover;

    @Keep
    private boolean mIsUpgradeMeeting;

    /**
     * Defaults are an empty path, format 1 and both flags false. A caller usually at least sets
     * the path before the object is passed to saveToFile2.
     */
    public SaveToFileParams() {
        mFilePath = "";
        mFormat = 1;
        mIsCover = false;
        mIsUpgradeMeeting = false;
    }

    @Keep
    public SaveToFileParams(final String filePath, final int format, final boolean isCover,
            final boolean isUpgradeMeeting/** 会议升格*/) {
        mFilePath = filePath;
        mFormat = format;
        mIsCover = isCover;
        mIsUpgradeMeeting = isUpgradeMeeting;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public int getFormat() {
        return mFormat;
    }

    public boolean getIsCover() {
        return mIsCover;
    }

    public boolean getIsUpgradeMeeting() {
        return mIsUpgradeMeeting;
    }

    public SaveToFileParams setFilePath(final String filePath) {
        mFilePath = filePath;
        return this;
    }

    /**
     * Chaining example: new SaveToFileParams().setFilePath("p").setFormat(2).setIsCover(true) ends
     * with path p, format 2, isCover true and isUpgradeMeeting false.
     */
    public SaveToFileParams setFormat(final int format) {
        mFormat = format;
        return this;
    }

    public SaveToFileParams setIsCover(final boolean isCover) {
        mIsCover = isCover;
        return this;
    }

    public SaveToFileParams setIsUpgradeMeeting(final boolean isUpgradeMeeting) {
        mIsUpgradeMeeting = isUpgradeMeeting;
        return this;
    }

    /**
     * Example of a default object:
     * SaveToFileParams{filePath=,format=1,isCover=false,isUpgradeMeeting=false,}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SaveToFileParams{");
        sb.append("filePath=").append(mFilePath).append(",");
        sb.append("format=").append(mFormat).append(",");
        sb.append("isCover=").append(mIsCover).append(",");
        sb.append("isUpgradeMeeting=").append(mIsUpgradeMeeting).append(",");
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Holds the values passed along when creating a video message: an original flag, three absolute
 * local paths (key frame, video and original video), and the duration, width and height. The
 * no-argument constructor sets the flag to false, the paths to empty strings and the three numbers
 * to -1. The seven-argument constructor and the chaining setters accept values without checks. The
 * class only stores the paths as strings and never opens the files.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

@Keep
public final class CreateVideoMessageParam {
    public CreateVideoMessageParam() {
        mIsOriginal = false;
        mAbsoluteLocalKeyFramePath = "";
        mAbsoluteLocalVideoPath = "";
        mAbsoluteOriginalVideoPath = "";
        // Duration, width and height start at -1 rather than 0, so code reading them can compare
        // with -1 to see that no value was supplied.
        mDuration = -1;
        mWidth = -1;
        mHeight = -1;
    }

    /**
     * The order matters here: the key frame path comes first, then the local video path, then the
     * original video path, and width comes before height. Since these are all Strings or all ints,
     * swapping two of them still compiles.
     */
    @Keep
    public CreateVideoMessageParam(boolean isOriginal, String absoluteLocalKeyFramePath, String absoluteLocalVideoPath, String absoluteOriginalVideoPath, int duration, int width, int height) {
        mIsOriginal = isOriginal;
        mAbsoluteLocalKeyFramePath = absoluteLocalKeyFramePath;
        mAbsoluteLocalVideoPath = absoluteLocalVideoPath;
        mAbsoluteOriginalVideoPath = absoluteOriginalVideoPath;
        mDuration = duration;
        mWidth = width;
        mHeight = height;
    }

    public String getAbsoluteLocalKeyFramePath() {
        return mAbsoluteLocalKeyFramePath;
    }

    public String getAbsoluteLocalVideoPath() {
        return mAbsoluteLocalVideoPath;
    }

    public String getAbsoluteOriginalVideoPath() {
        return mAbsoluteOriginalVideoPath;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getHeight() {
        return mHeight;
    }

    public boolean getIsOriginal() {
        return mIsOriginal;
    }

    public int getWidth() {
        return mWidth;
    }

    public CreateVideoMessageParam setAbsoluteLocalKeyFramePath(String absoluteLocalKeyFramePath) {
        mAbsoluteLocalKeyFramePath = absoluteLocalKeyFramePath;
        return this;
    }

    public CreateVideoMessageParam setAbsoluteLocalVideoPath(String absoluteLocalVideoPath) {
        mAbsoluteLocalVideoPath = absoluteLocalVideoPath;
        return this;
    }

    public CreateVideoMessageParam setAbsoluteOriginalVideoPath(String absoluteOriginalVideoPath) {
        mAbsoluteOriginalVideoPath = absoluteOriginalVideoPath;
        return this;
    }

    public CreateVideoMessageParam setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public CreateVideoMessageParam setHeight(int height) {
        mHeight = height;
        return this;
    }

    public CreateVideoMessageParam setIsOriginal(boolean isOriginal) {
        mIsOriginal = isOriginal;
        return this;
    }

    public CreateVideoMessageParam setWidth(int width) {
        mWidth = width;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints as
        // CreateVideoMessageParam{isOriginal=false,absoluteLocalKeyFramePath=,absoluteLocalVideoPath=,absoluteOriginalVideoPath=,duration=-1,width=-1,height=-1,}.
        return "CreateVideoMessageParam{"
                + "isOriginal=" + mIsOriginal
                + ",absoluteLocalKeyFramePath=" + mAbsoluteLocalKeyFramePath
                + ",absoluteLocalVideoPath=" + mAbsoluteLocalVideoPath
                + ",absoluteOriginalVideoPath=" + mAbsoluteOriginalVideoPath
                + ",duration=" + mDuration
                + ",width=" + mWidth
                + ",height=" + mHeight
                + ",}";
    }


    @Keep
    private boolean mIsOriginal;
    @Keep
    private String mAbsoluteLocalKeyFramePath;
    @Keep
    private String mAbsoluteLocalVideoPath;
    @Keep
    private String mAbsoluteOriginalVideoPath;
    /**
     * Duration is a plain int stored as given, so any unit conversion is up to the code that fills
     * it.
     */
    @Keep
    private int mDuration;
    @Keep
    private int mWidth;
    @Keep
    private int mHeight;
};

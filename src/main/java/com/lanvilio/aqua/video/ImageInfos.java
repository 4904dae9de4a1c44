/*
 * Mutable holder of three strings, set through the constructor or chained setters and read through
 * getters; each field starts as an empty string rather than null.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
final public class ImageInfos {

    @NonNull
    @Keep
    private String mImageUrl = "";

    @NonNull
    @Keep
    private String mRoiData = "";

    @NonNull
    @Keep
    private String mFaceTrace = "";

    public ImageInfos() {
    }

    @Keep
    public ImageInfos(@NonNull String imageUrl, @NonNull String roiData, @NonNull String faceTrace) {
        mImageUrl = imageUrl;
        mRoiData = roiData;
        mFaceTrace = faceTrace;
    }

    @NonNull
    public String getFaceTrace() {
        return this.mFaceTrace;
    }

    @NonNull
    public String getImageUrl() {
        return this.mImageUrl;
    }

    @NonNull
    public String getRoiData() {
        return this.mRoiData;
    }

    public ImageInfos setFaceTrace(@NonNull String faceTrace) {
        this.mFaceTrace = faceTrace;

        return this;
    }

    public ImageInfos setImageUrl(@NonNull String imageUrl) {
        this.mImageUrl = imageUrl;

        return this;
    }

    public ImageInfos setRoiData(@NonNull String roiData) {
        this.mRoiData = roiData;

        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Values are joined without quotes or escaping, so a comma inside a string cannot be told
        // apart from the field separator.
        return "ImageInfos{" +
                "imageUrl=" + mImageUrl +
                ",roiData=" + mRoiData +
                ",faceTrace=" + mFaceTrace +
                ",}";
    }
}

/*
 * Holds a formula image as width, height, channel count and a byte array of image data, together
 * with a LaTeX string; all start at zero or empty. Values come from the five-argument constructor
 * or from chained setters. No field is validated against another.
 */
package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class FormulaImg {
    public FormulaImg() {}

    @Keep
    public FormulaImg(int width, int height, byte[] imageData, String latex, int channels) {
        this.mWidth = width;
        this.mHeight = height;
        // Keeps the caller's array reference, so later changes to that array are seen through
        // getImageData.
        this.mImageData = imageData;
        this.mLatex = latex;
        this.mChannels = channels;
    }

    public int getChannels() {
        return mChannels;
    }

    public int getHeight() {
        return mHeight;
    }

    public byte[] getImageData() {
        return mImageData;
    }

    public String getLatex() {
        return mLatex;
    }

    public int getWidth() {
        return mWidth;
    }

    public FormulaImg setChannels(int channels) {
        this.mChannels = channels;
        return this;
    }

    public FormulaImg setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public FormulaImg setImageData(byte[] imageData) {
        this.mImageData = imageData;
        return this;
    }

    public FormulaImg setLatex(String latex) {
        this.mLatex = latex;
        return this;
    }

    public FormulaImg setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    @Override
    public String toString() {
        // The image data prints in the array's default Object form, for example [B@ followed by a
        // hash, not as its bytes.
        return "FormulaImg{" +
                "width=" + mWidth + "," +
                "height=" + mHeight + "," +
                "imageData=" + mImageData + "," +
                "latex=" + mLatex + "," +
                "channels=" + mChannels + "," +
                "}";
    }

    @Keep
    private int mWidth = 0;

    @Keep
    private int mHeight = 0;

    @Keep
    private byte[] mImageData = new byte[0];

    @Keep
    private String mLatex = "";

    @Keep
    private int mChannels = 0;
}

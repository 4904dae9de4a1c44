/*
 * Mutable set of four int colour attributes: range, primaries, transfer and matrix coefficients.
 * Each is written by the constructor or a chained setter and returned unchanged; no field is
 * checked against any constant set, and all start at 0.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
final public class ImgAttrColorAspects {

    /**
     * Each of the four defaults of 0 equals the Unspecified constant of the like-named ImgAttr
     * annotation, though no code here links them.
     */
    @Keep
    private int mRange = 0;

    @Keep
    private int mPrimaries = 0;

    @Keep
    private int mTransfer = 0;

    @Keep
    private int mMatrixCoeffs = 0;

    public ImgAttrColorAspects() {
    }

    /**
     * Argument order is range, primaries, transfer, matrixCoeffs; all are int, so a misordered
     * call still compiles.
     */
    @Keep
    public ImgAttrColorAspects(int range, int primaries, int transfer, int matrixCoeffs) {
        mRange = range;
        mPrimaries = primaries;
        mTransfer = transfer;
        mMatrixCoeffs = matrixCoeffs;
    }

    public int getMatrixCoeffs() {
        return this.mMatrixCoeffs;
    }

    public int getPrimaries() {
        return this.mPrimaries;
    }

    public int getRange() {
        return this.mRange;
    }

    public int getTransfer() {
        return this.mTransfer;
    }

    public ImgAttrColorAspects setMatrixCoeffs(int matrixCoeffs) {
        this.mMatrixCoeffs = matrixCoeffs;

        return this;
    }

    public ImgAttrColorAspects setPrimaries(int primaries) {
        this.mPrimaries = primaries;

        return this;
    }

    public ImgAttrColorAspects setRange(int range) {
        this.mRange = range;

        return this;
    }

    public ImgAttrColorAspects setTransfer(int transfer) {
        this.mTransfer = transfer;

        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // A default instance prints
        // "ImgAttrColorAspects{range=0,primaries=0,transfer=0,matrixCoeffs=0,}".
        return "ImgAttrColorAspects{" +
                "range=" + mRange +
                ",primaries=" + mPrimaries +
                ",transfer=" + mTransfer +
                ",matrixCoeffs=" + mMatrixCoeffs +
                ",}";
    }
}

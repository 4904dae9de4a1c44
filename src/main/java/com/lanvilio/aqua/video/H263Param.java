/*
 * Mutable parameter holder with seven fields, set through a full constructor or chained setters
 * that each return this, and read back by plain getters. No range or consistency check runs
 * between fields; each value is stored exactly as passed. @Keep keeps the class, fields and
 * constructor through minification.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
final public class H263Param {

    @Keep
    private int mEnable = 0;

    @Keep
    private int mCapMpi = 0;

    /**
     * A signed byte: a caller passing 200 must cast it, which stores -56, and getH263fs and
     * toString then report -56.
     */
    @Keep
    private byte mH263fs = 0;

    @Keep
    private int mCustomWidth = 0;

    @Keep
    private int mCustomHight = 0;

    /**
     * Unlike the other numeric fields, this and mPixelAspectCode start at 1, so an instance from
     * the no-argument constructor reports 1 for both.
     */
    @Keep
    private int mStandardMpi = 1;

    @Keep
    private int mPixelAspectCode = 1;

    public H263Param() {
    }

    /**
     * Arguments follow field order, enable first and pixelAspectCode last; swapping two of the int
     * arguments still compiles.
     */
    @Keep
    public H263Param(int enable, int capMpi, byte h263fs, int customWidth, int customHight, int standardMpi, int pixelAspectCode) {
        mEnable = enable;
        mCapMpi = capMpi;
        mH263fs = h263fs;
        mCustomWidth = customWidth;
        mCustomHight = customHight;
        mStandardMpi = standardMpi;
        mPixelAspectCode = pixelAspectCode;
    }

    public int getCapMpi() {
        return this.mCapMpi;
    }

    public int getCustomHight() {
        return this.mCustomHight;
    }

    public int getCustomWidth() {
        return this.mCustomWidth;
    }

    public int getEnable() {
        return this.mEnable;
    }

    public byte getH263fs() {
        return this.mH263fs;
    }

    public int getPixelAspectCode() {
        return this.mPixelAspectCode;
    }

    public int getStandardMpi() {
        return this.mStandardMpi;
    }

    public H263Param setCapMpi(int capMpi) {
        this.mCapMpi = capMpi;

        return this;
    }

    public H263Param setCustomHight(int customHight) {
        this.mCustomHight = customHight;

        return this;
    }

    public H263Param setCustomWidth(int customWidth) {
        this.mCustomWidth = customWidth;

        return this;
    }

    public H263Param setEnable(int enable) {
        this.mEnable = enable;

        return this;
    }

    public H263Param setH263fs(byte h263fs) {
        this.mH263fs = h263fs;

        return this;
    }

    public H263Param setPixelAspectCode(int pixelAspectCode) {
        this.mPixelAspectCode = pixelAspectCode;

        return this;
    }

    public H263Param setStandardMpi(int standardMpi) {
        this.mStandardMpi = standardMpi;

        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // A no-argument instance prints
        // "H263Param{enable=0,capMpi=0,h263fs=0,customWidth=0,customHight=0,standardMpi=1,pixelAspectCode=1,}".
        return "H263Param{" +
                "enable=" + mEnable +
                ",capMpi=" + mCapMpi +
                ",h263fs=" + mH263fs +
                ",customWidth=" + mCustomWidth +
                ",customHight=" + mCustomHight +
                ",standardMpi=" + mStandardMpi +
                ",pixelAspectCode=" + mPixelAspectCode +
                ",}";
    }
}

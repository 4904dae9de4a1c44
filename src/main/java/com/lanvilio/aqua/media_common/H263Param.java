/*
 * Groups a parameter set of seven values: an int enable, capMpi, a byte h263fs, a custom width and
 * customHight, standardMpi and pixelAspectCode. Each setter stores its argument and returns this,
 * so a chain of setters fills the object. toString prints the fields in declaration order.
 */
package com.lanvilio.aqua.media_common;

import androidx.annotation.Keep;

@Keep
public final class H263Param
{

    @Keep
    public H263Param() {
    }

    @Override
    public String toString() {
        return "H263Param{" +
                "enable=" + mEnable + "," +
                "capMpi=" + mCapMpi + "," +
                "h263fs=" + mH263fs + "," +
                "customWidth=" + mCustomWidth + "," +
                "customHight=" + mCustomHight + "," +
                "standardMpi=" + mStandardMpi + "," +
                "pixelAspectCode=" + mPixelAspectCode + "," +
                "}";
    }

    /**
     * Enable is an int, not a boolean, and the class puts no limit on the values it holds.
     */
    @Keep
    public int getEnable() {
        return mEnable;
    }

    @Keep
    public H263Param setEnable(final int enable) {
        this.mEnable = enable;
        return this;
    }

    @Keep
    public int getCapMpi() {
        return mCapMpi;
    }

    @Keep
    public H263Param setCapMpi(final int capMpi) {
        this.mCapMpi = capMpi;
        return this;
    }

    @Keep
    public byte getH263fs() {
        return mH263fs;
    }

    /**
     * Takes a byte, so an int argument needs a cast. Values above 127 wrap to negatives; for
     * example, (byte) 200 becomes -56.
     */
    @Keep
    public H263Param setH263fs(final byte h263fs) {
        this.mH263fs = h263fs;
        return this;
    }

    @Keep
    public int getCustomWidth() {
        return mCustomWidth;
    }

    @Keep
    public H263Param setCustomWidth(final int customWidth) {
        this.mCustomWidth = customWidth;
        return this;
    }

    @Keep
    public int getCustomHight() {
        return mCustomHight;
    }

    @Keep
    public H263Param setCustomHight(final int customHight) {
        this.mCustomHight = customHight;
        return this;
    }

    @Keep
    public int getStandardMpi() {
        return mStandardMpi;
    }

    @Keep
    public H263Param setStandardMpi(final int standardMpi) {
        this.mStandardMpi = standardMpi;
        return this;
    }

    @Keep
    public int getPixelAspectCode() {
        return mPixelAspectCode;
    }

    @Keep
    public H263Param setPixelAspectCode(final int pixelAspectCode) {
        this.mPixelAspectCode = pixelAspectCode;
        return this;
    }

    @Keep
    private int mEnable = 0;

    @Keep
    private int mCapMpi = 0;

    @Keep
    private byte mH263fs = 0;

    @Keep
    private int mCustomWidth = 0;

    @Keep
    private int mCustomHight = 0;

    /**
     * Defaults to 1, as does mPixelAspectCode, while the other five fields start at 0.
     */
    @Keep
    private int mStandardMpi = 1;

    @Keep
    private int mPixelAspectCode = 1;


    /**
     * Copies each argument straight into its field with no checks. The defaults of 1 for
     * standardMpi and pixelAspectCode apply only when the no-argument constructor is used.
     */
    @Keep
    public H263Param(final int enable, final int capMpi, final byte h263fs, final int customWidth, final int customHight, final int standardMpi, final int pixelAspectCode) {
        this.mEnable = enable;
        this.mCapMpi = capMpi;
        this.mH263fs = h263fs;
        this.mCustomWidth = customWidth;
        this.mCustomHight = customHight;
        this.mStandardMpi = standardMpi;
        this.mPixelAspectCode = pixelAspectCode;
    }
}

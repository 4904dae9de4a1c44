/*
 * Mutable holder for a residuals type, a plane count, a list of ResidualsPlaneInfo and a mode,
 * written by the constructor or chained setters and read by getters. The list reference is stored
 * and handed back as is, so callers and this object share it.
 */
package com.lanvilio.aqua.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
final public class ImageResiduals {

    /**
     * Plain int; nothing here ties it to the ImgResidualsType constants or checks its range.
     */
    @Keep
    private int mResidualsType = 0;

    /**
     * Kept separately from mResidualsInfoArry; neither the constructor nor the setters compare
     * this count with the list's size, so the two can differ.
     */
    @Keep
    private int mResidualsPlaneArryNum = 0;

    @NonNull
    @Keep
    private ArrayList<ResidualsPlaneInfo> mResidualsInfoArry = new ArrayList<>();

    @Keep
    private int mMode = 0;

    public ImageResiduals() {
    }

    @Keep
    public ImageResiduals(int residualsType, int residualsPlaneArryNum, @NonNull ArrayList<ResidualsPlaneInfo> residualsInfoArry, int mode) {
        mResidualsType = residualsType;
        mResidualsPlaneArryNum = residualsPlaneArryNum;
        mResidualsInfoArry = residualsInfoArry;
        mMode = mode;
    }

    public int getMode() {
        return this.mMode;
    }

    @NonNull
    public ArrayList<ResidualsPlaneInfo> getResidualsInfoArry() {
        return this.mResidualsInfoArry;
    }

    public int getResidualsPlaneArryNum() {
        return this.mResidualsPlaneArryNum;
    }

    public int getResidualsType() {
        return this.mResidualsType;
    }

    public ImageResiduals setMode(int mode) {
        this.mMode = mode;

        return this;
    }

    public ImageResiduals setResidualsInfoArry(@NonNull ArrayList<ResidualsPlaneInfo> residualsInfoArry) {
        this.mResidualsInfoArry = residualsInfoArry;

        return this;
    }

    public ImageResiduals setResidualsPlaneArryNum(int residualsPlaneArryNum) {
        this.mResidualsPlaneArryNum = residualsPlaneArryNum;

        return this;
    }

    public ImageResiduals setResidualsType(int residualsType) {
        this.mResidualsType = residualsType;

        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // The list part uses ArrayList.toString, giving "residualsInfoArry=[]" when the list is
        // empty.
        return "ImageResiduals{" +
                "residualsType=" + mResidualsType +
                ",residualsPlaneArryNum=" + mResidualsPlaneArryNum +
                ",residualsInfoArry=" + mResidualsInfoArry +
                ",mode=" + mMode +
                ",}";
    }
}

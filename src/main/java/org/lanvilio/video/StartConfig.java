/*
 * Holds the start options for the base module: a blur background image path, a mirror flag,
 * whitening, retouching and freckle-removal degrees, and enable flags for blur, beautify and
 * backlight. Every field has a matching getter and setter. toString renders them as the JSON
 * object that Modules nests under start_config.
 */
package org.lanvilio.video;

import java.io.Serializable;

class StartConfig implements Serializable {
    /**
     * Null until set, so toString writes the quoted text "null" for it.
     */
    private String mBlurBackgroundImgPath = null;
    private boolean mMirror = false;
    /**
     * The three degree values start at 0, are not range-checked by their setters, and are written
     * unquoted as JSON numbers.
     */
    private int mWhiteningDegree = 0;
    private int mRetouchingDegree = 0;
    private int mRemoveFreckleDegree = 0;
    /**
     * All three feature flags start disabled.
     */
    private boolean mBlurEnable = false;
    private boolean mBeautifyEnable = false;
    private boolean mBacklightEnable = false;


    public StartConfig() {
    }

    public String getBlurBackgroundImgPath() {
        return mBlurBackgroundImgPath;
    }

    public boolean getMirror() {
        return mMirror;
    }

    public int getRemoveFreckleDegree() {
        return mRemoveFreckleDegree;
    }

    public int getRetouchingDegree() {
        return mRetouchingDegree;
    }

    public int getWhiteningDegree() {
        return mWhiteningDegree;
    }

    public boolean isBacklightEnable() {
        return mBacklightEnable;
    }

    public boolean isBeautifyEnable() {
        return mBeautifyEnable;
    }

    public boolean isBlurEnable() {
        return mBlurEnable;
    }


    public void setBacklightEnable(boolean backlightEnable) {
        this.mBacklightEnable = backlightEnable;
    }

    public void setBeautifyEnable(boolean beautifyEnable) {
        this.mBeautifyEnable = beautifyEnable;
    }

    public void setBlurBackgroundImgPath(String blurBackgroundImgPath) {
        this.mBlurBackgroundImgPath = blurBackgroundImgPath;
    }

    public void setBlurEnable(boolean blurEnable) {
        this.mBlurEnable = blurEnable;
    }

    public void setMirror(boolean mirror) {
        this.mMirror = mirror;
    }

    public void setRemoveFreckleDegree(int removeFreckleDegree) {
        this.mRemoveFreckleDegree = removeFreckleDegree;
    }

    public void setRetouchingDegree(int retouchingDegree) {
        this.mRetouchingDegree = retouchingDegree;
    }

    public void setWhiteningDegree(int whiteningDegree) {
        this.mWhiteningDegree = whiteningDegree;
    }

    @Override
    public String toString() {
        // Only the image path is quoted. The flags are written as true or false, e.g. a fresh
        // instance gives "mirror" : false and "whitening_degree" : 0.
        return "{" +
                "\"blur_background_img_path\" : \"" + mBlurBackgroundImgPath + '\"' +
                ", \"mirror\" : " + mMirror +
                ", \"whitening_degree\" : " + mWhiteningDegree +
                ", \"retouching_degree\" : " + mRetouchingDegree +
                ", \"remove_freckle_degree\" : " + mRemoveFreckleDegree +
                ", \"blur_enable\" : " + mBlurEnable +
                ", \"beautify_enable\" : " + mBeautifyEnable +
                ", \"backlight_enable\" : " + mBacklightEnable +
                '}';
    }
}

/*
 * Holds the display options for a site name in seven mutable fields: on/off switches for the name
 * and for custom styling, a font size, font and background colors, and vertical and horizontal
 * positions. Values are set either all at once through the annotated constructor, or one at a time
 * through setters that return the same instance so calls chain, e.g. new
 * SiteNameSetting().setSiteNameOn(true).setFontSize(12). Getters return the fields as stored, and
 * no setter checks ranges, so any int is kept as given.
 */
package com.lanvilio.aqua.meeting_setting;

import androidx.annotation.Keep;

@Keep
public final class SiteNameSetting {
    @Keep
    private boolean mSiteNameOn;

    @Keep
    private boolean mCustomStyleOn;

    @Keep
    private int mFontSize;

    @Keep
    private int mFontColor;

    @Keep
    private int mBackgroundColor;

    /**
     * Stored as a plain unannotated int, so values outside VerticalPosition's 0 to 2 are accepted
     * here too.
     */
    @Keep
    private int mVerticalPosition;

    @Keep
    private int mHorizontalPosition;

    /**
     * Starts with both switches off and every number at 0.
     */
    public SiteNameSetting() {
        mSiteNameOn = false;
        mCustomStyleOn = false;
        mFontSize = 0;
        mFontColor = 0;
        mBackgroundColor = 0;
        mVerticalPosition = 0;
        mHorizontalPosition = 0;
    }

    @Keep
    public SiteNameSetting(boolean siteNameOn, boolean customStyleOn, int fontSize, 
        int fontColor, int backgroundColor, int verticalPosition, int horizontalPosition) {
        mSiteNameOn = siteNameOn;
        mCustomStyleOn = customStyleOn;
        mFontSize = fontSize;
        mFontColor = fontColor;
        mBackgroundColor = backgroundColor;
        mVerticalPosition = verticalPosition;
        mHorizontalPosition = horizontalPosition;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public boolean getCustomStyleOn() {
        return mCustomStyleOn;
    }

    public int getFontColor() {
        return mFontColor;
    }

    public int getFontSize() {
        return mFontSize;
    }

    public int getHorizontalPosition() {
        return mHorizontalPosition;
    }

    public boolean getSiteNameOn() {
        return mSiteNameOn;
    }

    public int getVerticalPosition() {
        return mVerticalPosition;
    }

    public SiteNameSetting setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        return this;
    }

    public SiteNameSetting setCustomStyleOn(boolean customStyleOn) {
        mCustomStyleOn = customStyleOn;
        return this;
    }

    public SiteNameSetting setFontColor(int fontColor) {
        mFontColor = fontColor;
        return this;
    }

    public SiteNameSetting setFontSize(int fontSize) {
        mFontSize = fontSize;
        return this;
    }

    public SiteNameSetting setHorizontalPosition(int horizontalPosition) {
        mHorizontalPosition = horizontalPosition;
        return this;
    }

    public SiteNameSetting setSiteNameOn(boolean siteNameOn) {
        mSiteNameOn = siteNameOn;
        return this;
    }

    public SiteNameSetting setVerticalPosition(int verticalPosition) {
        mVerticalPosition = verticalPosition;
        return this;
    }

    /**
     * Prints every field in declaration order with a comma after each, e.g. a default instance
     * gives
     * SiteNameSetting{siteNameOn=false,customStyleOn=false,fontSize=0,fontColor=0,backgroundColor=0,verticalPosition=0,horizontalPosition=0,}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SiteNameSetting{");
        sb.append("siteNameOn=").append(mSiteNameOn).append(",");
        sb.append("customStyleOn=").append(mCustomStyleOn).append(",");
        sb.append("fontSize=").append(mFontSize).append(",");
        sb.append("fontColor=").append(mFontColor).append(",");
        sb.append("backgroundColor=").append(mBackgroundColor).append(",");
        sb.append("verticalPosition=").append(mVerticalPosition).append(",");
        sb.append("horizontalPosition=").append(mHorizontalPosition).append(",");
        sb.append("}");
        return sb.toString();
    }
}

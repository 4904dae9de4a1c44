/*
 * Holds the start options for the filter module: names, alpha levels and enable flags for border,
 * filter, beauty, highlight and GIF effects. toString renders them as the JSON object that
 * FilterModules nests under start_config. Only the border, filter and GIF settings have getters,
 * so the beauty and highlight values can be set but only read back through toString.
 */
package org.lanvilio.video;

import java.io.Serializable;

class FilterStartConfig implements Serializable {
    private String borderName;
    private String filterName;
    private String beautName;
    private String highlightName;
    /**
     * The alphas are plain ints that no setter range-checks, and they are written unquoted.
     */
    private int filterAlpha;
    private int beautyAlpha;
    private boolean borderEnable;
    private boolean filterEnable;
    private boolean gifEnable;
    private boolean beautyEnable;
    private boolean highlightEnable;


    /**
     * The strings start as "" rather than null, so toString writes "" for them instead of the
     * quoted text "null". The numeric and boolean assignments repeat the Java defaults.
     */
    public FilterStartConfig() {
        borderName = "";
        filterName = "";
        beautName = "";
        highlightName = "";
        filterAlpha = 0;
        beautyAlpha = 0;
        borderEnable = false;
        filterEnable = false;
        gifEnable = false;
        beautyEnable = false;
        highlightEnable = false;

    }

    public String getBorderName() {
        return borderName;
    }

    /**
     * Returns filterAlpha and pairs with setFilteAlpha.
     */
    public int getFilteAlpha() {
        return filterAlpha;
    }

    public String getFilterName() {
        return filterName;
    }

    public boolean isBorderEnable() {
        return borderEnable;
    }

    public boolean isFilterEnable() {
        return filterEnable;
    }

    public boolean isGifEnable() {
        return gifEnable;
    }

    public void setBeautName(String beautName) {
        this.beautName = beautName;
    }

    public void setBeautyAlpha(int beautyAlpha) {
        this.beautyAlpha = beautyAlpha;
    }

    public void setBeautyEnable(boolean beautyEnable) {
        this.beautyEnable = beautyEnable;
    }

    public void setBorderEnable(boolean mBorderEnable) {
        this.borderEnable = mBorderEnable;
    }

    public void setBorderName(String mBorderName) {
        this.borderName = mBorderName;
    }

    public void setFilteAlpha(int filteAlpha) {
        this.filterAlpha = filteAlpha;
    }

    public void setFilterEnable(boolean filterEnable) {
        this.filterEnable = filterEnable;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setGifEnable(boolean gifEnable) {
        this.gifEnable = gifEnable;
    }

    public void setHighlightEnable(boolean highlightEnable) {
        this.highlightEnable = highlightEnable;
    }

    public void setHighlightName(String highlightName) {
        this.highlightName = highlightName;
    }

    @Override
    public String toString() {
        // beautName is written under the key beauty_path and highlightName under highlight_path,
        // and the booleans are written unquoted as true or false.
        return "{" +
                "\"border_name\" : \"" + borderName + '\"' +
                ", \"filter_name\" : \"" + filterName + '\"' +
                ", \"beauty_path\" : \"" + beautName + '\"' +
                ", \"highlight_path\" : \"" + highlightName + '\"' +
                ", \"border_enable\" : " + borderEnable +
                ", \"filter_alpha\" : " + filterAlpha +
                ", \"filter_enable\" : " + filterEnable +
                ", \"beauty_enable\" : " + beautyEnable +
                ", \"beauty_alpha\" : " + beautyAlpha +
                ", \"highlight_enable\" : " + highlightEnable +
                ", \"gif_enable\" : " + gifEnable +
                '}';
    }
}

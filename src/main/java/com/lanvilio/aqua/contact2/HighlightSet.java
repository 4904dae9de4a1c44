package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

/**
 * A default instance is disabled with empty pre and post tags. Setters return this so calls chain,
 * e.g. new HighlightSet().setEnable(true).setPreTag("<").setPostTag(">").
 */
@Keep
public final class HighlightSet {
    @Keep
    // True if highlights are activated for SDK data query.
    private boolean mEnable = false;

    @Keep
    // Field char-- define the char prefix in front of the highlighted part of field content, and it's empty by default.
    private String mPreTag = "";

    @Keep
    // Field char-- define the char postfix of the highlighted part of field content, and it's empty by default.
    private String mPostTag = "";

    public HighlightSet(){
    }

    /**
     * There is no null check, so passing null for a tag replaces the "" default with null.
     */
    @Keep
    public HighlightSet(boolean enable, String preTag, String postTag){
        mEnable = enable;
        mPreTag = preTag;
        mPostTag = postTag;
    }

    public boolean getEnable(){
        return mEnable;
    }

    public String getPostTag(){
        return mPostTag;
    }

    public String getPreTag(){
        return mPreTag;
    }

    public HighlightSet setEnable(boolean enable){
        mEnable = enable;
        return this;
    }

    public HighlightSet setPostTag(String postTag){
        mPostTag = postTag;
        return this;
    }

    public HighlightSet setPreTag(String preTag){
        mPreTag = preTag;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("HighlightSet");
        buffer.append("{");
        buffer.append("enable=").append(mEnable).append(",");
        buffer.append("preTag=").append(mPreTag).append(",");
        buffer.append("postTag=").append(mPostTag).append(",");
        buffer.append("}");
        return buffer.toString();
    }

}

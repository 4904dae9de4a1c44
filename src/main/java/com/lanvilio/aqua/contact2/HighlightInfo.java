/*
 * Holds one search highlight, which pairs a field key with that field's content as highlighted
 * text. Both values start empty, and the chained setters replace either one.
 */
package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

@Keep
public final class HighlightInfo {
    @Keep
    // Field key.
    private String mFieldKey = "";

    @Keep
    // Field content highlighted.
    private String mContentHighlighted = "";

    public HighlightInfo(){
    }

    /**
     * Stores both arguments as given, with no null check, so a null later prints as "null" in
     * toString.
     */
    @Keep
    public HighlightInfo(String fieldKey, String contentHighlighted){
        mFieldKey = fieldKey;
        mContentHighlighted = contentHighlighted;
    }

    public String getContentHighlighted(){
        return mContentHighlighted;
    }

    public String getFieldKey(){
        return mFieldKey;
    }

    public HighlightInfo setContentHighlighted(String contentHighlighted){
        mContentHighlighted = contentHighlighted;
        return this;
    }

    public HighlightInfo setFieldKey(String fieldKey){
        mFieldKey = fieldKey;
        return this;
    }

    /**
     * For ("name", "[abc]") this yields HighlightInfo{fieldKey=name,contentHighlighted=[abc],}.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("HighlightInfo");
        buffer.append("{");
        buffer.append("fieldKey=").append(mFieldKey).append(",");
        buffer.append("contentHighlighted=").append(mContentHighlighted).append(",");
        buffer.append("}");
        return buffer.toString();
    }

}

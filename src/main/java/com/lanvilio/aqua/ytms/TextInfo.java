/*
 * Pairs a text string with a link string, both empty by default. They can be set in a chain and
 * print as TextInfo{text=...,link=...,}.
 */
package com.lanvilio.aqua.ytms;

import androidx.annotation.Keep;

@Keep
public final class TextInfo
{
    public TextInfo() {
        mText = "";
        mLink = "";
    }

    /**
     * Text comes first, then link. Both are Strings, so swapping them compiles unnoticed.
     */
    @Keep
    public TextInfo(String text, String link) {
        mText = text;
        mLink = link;
    }

    public String getLink() {
        return mLink;
    }

    public String getText() {
        return mText;
    }

    public TextInfo setLink(String link) {
        mLink = link;
        return this;
    }

    public TextInfo setText(String text) {
        mText = text;
        return this;
    }

    public String toString() {
        return new StringBuilder("TextInfo{")
                .append("text=").append(mText)
                .append(",link=").append(mLink)
                .append(",}").toString();
    }

    @Keep
    private String mText;
    @Keep
    private String mLink;
}

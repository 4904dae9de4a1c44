/*
 * Holds one int index and one string; BizMatchContent keeps a list of these objects, and both the
 * constructor and the setters store values as given.
 */
package com.lanvilio.aqua.contact_search;

import androidx.annotation.Keep;

@Keep
public final class MatchContent {
    @Keep
    private int mMatchedIndexInKeyword;
    @Keep
    private String mMatchedContentInSourceContent;

    /**
     * The index starts at -1, a value no list or string index can take, while the string starts
     * empty.
     */
    public MatchContent() {
        mMatchedIndexInKeyword = -1;
        mMatchedContentInSourceContent = "";
    }

    /**
     * Stores both arguments unchanged, with no range check on the index and no null check on the
     * string.
     */
    @Keep
    public MatchContent(int matchedIndexInKeyword, String matchedContentInSourceContent) {
        this.mMatchedIndexInKeyword = matchedIndexInKeyword;
        this.mMatchedContentInSourceContent = matchedContentInSourceContent;
    }

    public String getMatchedContentInSourceContent() {
        return mMatchedContentInSourceContent;
    }

    public int getMatchedIndexInKeyword() {
        return mMatchedIndexInKeyword;
    }

    public MatchContent setMatchedContentInSourceContent(String matchedContentInSourceContent) {
        this.mMatchedContentInSourceContent = matchedContentInSourceContent;
        return this;
    }

    /**
     * Returns this, so calls chain: new
     * MatchContent().setMatchedIndexInKeyword(0).setMatchedContentInSourceContent(s).
     */
    public MatchContent setMatchedIndexInKeyword(int matchedIndexInKeyword) {
        this.mMatchedIndexInKeyword = matchedIndexInKeyword;
        return this;
    }

    /**
     * For new MatchContent(2, "ab") this prints
     * MatchContent{matchedIndexInKeyword=2,matchedContentInSourceContent=ab,}.
     */
    public String toString() {
        return "MatchContent{" +
               "matchedIndexInKeyword=" + this.mMatchedIndexInKeyword + "," +
               "matchedContentInSourceContent=" + this.mMatchedContentInSourceContent + "," +
               "}";
    }
}

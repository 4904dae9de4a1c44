/*
 * Pairs an int index with the matched text taken from the source content, as a mutable record with
 * chainable setters. The no-argument constructor sets the index to -1 and the text to an empty
 * string, values that differ from any zero-based index and from any non-empty match.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

@Keep
public final class MatchContent {
    @Keep
    public MatchContent(int matchedIndexInKeyword, String matchedContentInSourceContent) {
        mMatchedIndexInKeyword = matchedIndexInKeyword;
        mMatchedContentInSourceContent = matchedContentInSourceContent;
    }
    public MatchContent() {
        mMatchedIndexInKeyword = -1;
        mMatchedContentInSourceContent = "";
    }

    public String getMatchedContentInSourceContent() { return this.mMatchedContentInSourceContent; }

    public int getMatchedIndexInKeyword() { return this.mMatchedIndexInKeyword; }

    public MatchContent setMatchedContentInSourceContent(String value) {
        this.mMatchedContentInSourceContent = value;
        return this;
    }

    public MatchContent setMatchedIndexInKeyword(int value) {
        this.mMatchedIndexInKeyword = value;
        return this;
    }

    @Override
    public String toString() {
        // Output ends with ",}", the same trailing pattern the other records in these packages
        // use.
        return "MatchContent{matchedIndexInKeyword=" + mMatchedIndexInKeyword + ",matchedContentInSourceContent=" + mMatchedContentInSourceContent + ",}";
    }

    @Keep
    private String mMatchedContentInSourceContent;

    @Keep
    private int mMatchedIndexInKeyword;

}
